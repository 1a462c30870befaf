/*
 * True when the cart's order has any item; null if order or items is null.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.domain.cart.OrderCart

object CartHasItemsPredicate : (OrderCart) -> Boolean? {
    override fun invoke(t: OrderCart): Boolean? = t.order?.items?.any() // There are not 0 items
}
