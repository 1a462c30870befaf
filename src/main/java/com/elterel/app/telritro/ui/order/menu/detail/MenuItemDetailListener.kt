/*
 * Callback by which option rows report a menu option's new quantity.
 */
package com.elterel.app.telritro.ui.order.menu.detail

import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption

interface MenuItemDetailListener {
    fun onItemQuantityChanged(item: BaseMenuOption, quantity: Int)
}
