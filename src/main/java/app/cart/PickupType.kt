/*
 * Pickup modes that round-trip through a lowercase string: toString emits it and fromParcelable
 * maps it back.
 */
package app.cart

enum class PickupType(private val parcelable: String) {
    IN_STORE("in_store"),
    CURBSIDE("curbside");

    override fun toString(): String {
        return parcelable
    }

    companion object {
        @Throws(Exception::class)
        fun fromParcelable(string: String): PickupType {
            // The match is exact and case-sensitive, so "Curbside" throws.
            return when {
                string == IN_STORE.parcelable -> IN_STORE
                string == CURBSIDE.parcelable -> CURBSIDE
                else -> throw Exception("Invalid pickup type")
            }
        }
    }
}
