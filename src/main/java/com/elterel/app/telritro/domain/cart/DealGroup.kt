/*
 * Holds one deal group of a cart. CartMapper fills it, and its items are also appended to the
 * cart's own item list.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class DealGroup : ViewStateMarker {
    var dealGroupID: Int = 0
    var dealGroupSequenceID: Int? = null
    var description: String? = null
    var price: Double? = null
    var refund: Boolean? = null
    var void: Boolean? = null
    var items: Array<CartItem> = emptyArray()
}
