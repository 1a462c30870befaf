/*
 * Holds one cart line: its identifiers, names, prices, calorie count and a mutable quantity, with
 * its chosen options attached after construction.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartItem(
        val id: Int,
        val globalID: Int,
        val qtID: Long,
        val name: String,
        val variantName: String,
        val originalUnitPrice: Double?,
        val sellingPrice: Double?,
        var quantity: Int,
        val calorieCount: Int?
) : ViewStateMarker {
    var options: Set<CartItemOption> = emptySet()
}
