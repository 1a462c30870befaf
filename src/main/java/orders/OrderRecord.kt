package orders

/**
 * One entry of the order history (GET /v3/user/cart/history). pickupTime is UTC,
 * "yyyy-MM-dd'T'HH:mm:ss"; status is the CartStatus ordinal.
 */
data class OrderRecord(
    val cartId: Int? = null,
    val orderDate: String? = null,
    val pickupTime: String = "",
    val status: Int = 0,
    val total: Double? = null,
    val itemCount: Int? = null,
    val itemList: String? = null,
    val isFavorite: Boolean = false
)
