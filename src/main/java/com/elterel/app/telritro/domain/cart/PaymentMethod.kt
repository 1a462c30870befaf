/*
 * Ways an order can be paid, plus a lookup from an ordinal back to its constant.
 */
package com.elterel.app.telritro.domain.cart

enum class PaymentMethod {
    instore,
    creditcard,
    ach;

    companion object {
        private val map = PaymentMethod.values().associateBy(PaymentMethod::ordinal)
        /**
         * fromOrdinal(0) gives instore; 3 or null gives null.
         */
        infix fun fromOrdinal(ordinal: Int?) = map[ordinal]
    }
}
