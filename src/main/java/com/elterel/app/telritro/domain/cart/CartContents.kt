/*
 * Groups a cart's deal groups, items and discounts; each array starts empty and is never null.
 */
package com.elterel.app.telritro.domain.cart

class CartContents {
    var deals: Array<DealGroup> = emptyArray()
    var items: Array<CartItem> = emptyArray()
    var discounts: Array<CartDiscount> = emptyArray()
}
