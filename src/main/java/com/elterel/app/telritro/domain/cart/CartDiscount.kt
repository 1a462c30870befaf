/*
 * One discount on a cart line item, matched by lineItemId, with amounts that default to zero.
 */
package com.elterel.app.telritro.domain.cart

class CartDiscount {
    var lineItemId: Int = 0
    var appliedDiscountAmount: Double = 0.0
    var discountType: String? = null
    var originalRewardDiscount: Double = 0.0
}
