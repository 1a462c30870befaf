/*
 * Holds one option chosen on a cart item, with a mutable removal flag, prices, quantity and
 * calories.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartItemOption(
        val id: Int,
        val variantID: Int,
        val name: String,
        val variantName: String,
        val optionGroupName: String,
        var itemRemoved: Boolean,
        var originalUnitPrice: Double?,
        var sellingPrice: Double?,
        val inStock: Boolean?,
        var quantity: Int,
        var calorieCount: Int?
) : ViewStateMarker {
    /**
     * Starts empty and is set separately from the constructor values.
     */
    var tagIds: Set<Int> = emptySet()

    /** [itemRemoved] under the name the option comparator reads. */
    val isItemRemoved: Boolean
        get() = itemRemoved
}
