/*
 * Mutable item detail screen state holding the item, fixed quantity bounds of 1 to 10, a selected
 * position starting at -1 and account state starting as GUEST.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

import app.menu.rules.ItemDetail

class MenuDetailState {

    lateinit var itemDetail : ItemDetail
    val minQuantity: Int = 1
    val maxQuantity: Int = 10
    var selectedPosition: Int = -1
    var userState : AccountState = AccountState.GUEST
}
