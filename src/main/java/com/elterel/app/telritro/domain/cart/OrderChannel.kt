/*
 * Channels an order can come through, plus a lookup from an ordinal back to its constant.
 */
package com.elterel.app.telritro.domain.cart

enum class OrderChannel {
    inStore,
    mobile,
    web,
    none;

    companion object {
        private val map = OrderChannel.values().associateBy(OrderChannel::ordinal)
        /**
         * Gives null for a null or unmatched ordinal; fromOrdinal(4), for example, is null.
         */
        infix fun fromOrdinal(ordinal: Int?) = map[ordinal]
    }
}
