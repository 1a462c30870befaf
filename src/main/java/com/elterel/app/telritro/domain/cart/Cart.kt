/*
 * Mutable cart or order record that can be used as view state; most fields are nullable so it can
 * be filled in piecemeal.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.ui.order.PickupInformation

class Cart : ViewStateMarker {
    var orderDate: String? = null
    var total: Double? = null
    var cartErrors: Array<CartItemError>? = null
    var cartId: Int? = null
    var itemCount: Int? = null
    var itemList: String? = null
    /**
     * Starts as CartStatus.none rather than null, so callers always get a status.
     */
    var status: CartStatus = CartStatus.none
    var isFavorite: Boolean = false
    private var isSelected: Boolean = false

    var pickupInformation: PickupInformation? = null
}
