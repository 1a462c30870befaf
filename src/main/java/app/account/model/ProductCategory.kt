/*
 * Maps integers to product categories, falling back to UNKNOWN for anything without a match.
 */
package app.account.model

enum class ProductCategory(private val value: Int) {
    TOBACCO(0),
    UNKNOWN(-1);

    companion object {
        /**
         * Keyed by ordinal, not by value: TOBACCO is 0 and UNKNOWN is 1, so -1 and null both miss
         * and reach the elvis fallback.
         */
        private val map = ProductCategory.values().associateBy(ProductCategory::ordinal)
        fun fromOrdinal(ordinal: Int?) = map[ordinal] ?: UNKNOWN
    }
}
