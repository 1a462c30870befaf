package com.elterel.app.telritro.ui.order.cart

import com.elterel.app.telritro.domain.cart.CartItemOption

/**
 * Orders options by removed (zero quantity) first, then lower price, group name, name, removed
 * flag and variant name.
 */
class CartItemComparator : Comparator<CartItemOption> {
    override fun compare(a: CartItemOption, b: CartItemOption): Int {
        // The first differing field decides. A null price counts as 0.0, so it sorts with free
        // options ahead of, say, 0.50.
        return when {

            // Place any removed options first.
            ((a.quantity == 0) != (b.quantity == 0)) -> (a.quantity == 0).comp()

            // Price adds are toward the end
            (a.sellingPrice != b.sellingPrice) -> ((a.sellingPrice ?: 0.0) < (b.sellingPrice ?: 0.0)).comp()

            // Order by group name next
            (a.optionGroupName != b.optionGroupName) -> (a.optionGroupName < b.optionGroupName).comp()

            // Then order by name
            (a.name != b.name) -> (a.name < b.name).comp()

            (a.isItemRemoved != b.isItemRemoved) -> (a.isItemRemoved).comp()

            (a.variantName != b.variantName) -> (a.variantName < b.variantName).comp()

            else -> 0
        }
    }
}

// True sorts the first item ahead, false behind.
private fun Boolean.comp() = if (this) -1 else 1
