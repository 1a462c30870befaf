/*
 * Cart states looked up by ordinal, so reordering cases changes the mapping: fromOrdinal(8) gives
 * onlotready and 9 gives null.
 */
package com.elterel.app.telritro.domain.cart

enum class CartStatus {
    none,
    pending,
    systemCancelled,
    submitted,
    abandonded,
    fulfilled,
    cancelled,
    inprocess,
    onlotready;

    companion object {
        val map = values().associateBy(CartStatus::ordinal)
        fun fromOrdinal(ordinal: Int?) = map[ordinal]
    }
}
