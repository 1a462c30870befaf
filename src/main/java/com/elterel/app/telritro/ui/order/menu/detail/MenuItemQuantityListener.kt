/*
 * Extends the quantity callback with a way to read the current quantity.
 */
package com.elterel.app.telritro.ui.order.menu.detail

interface MenuItemQuantityListener : MenuItemDetailListener {
    fun getQuantity(): Int
}
