/*
 * Transaction kinds with display labels, plus a lookup from an ordinal back to its constant.
 */
package app.order

enum class TransactionType(val display: String) {
    NONE(""),
    MOBILE_ORDER("Mobile Order"),
    PAY_IN_STORE( "Pay in Store"),
    PAY_AT_PUMP("Pay at Pump");

    companion object {
        /**
         * Returns null for an ordinal outside 0..3; for example, fromOrdinal(4) gives null.
         */
        fun fromOrdinal(ordinal: Int): TransactionType? {
            return map[ordinal]
        }

        /**
         * Keys follow declaration order, so reordering the constants changes what each ordinal
         * maps to.
         */
        private val map: Map<Int, TransactionType> = values().associateBy { it.ordinal }

    }
}
