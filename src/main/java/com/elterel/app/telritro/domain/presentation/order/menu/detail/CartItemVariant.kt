/*
 * Data record of one item variant with ids, stock, regular and sale price, calories and selection.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

data class CartItemVariant(val id: Long, val globalId: Int, val qtId: Long, val name: String, val adaDescription: String,
                           val inStock: Boolean, val price: Float, val salePrice: Float, val calories: Int?, var isSelected: Boolean) {
}
