package orders

import com.squareup.moshi.Json

/**
 * One entry of the order history (GET /v3/user/cart/history). pickupTime is UTC,
 * "yyyy-MM-dd'T'HH:mm:ss"; status is the CartStatus ordinal.
 */
data class OrderRecord(
    @Json(name = "CartId") val cartId: Int? = null,
    @Json(name = "OrderDate") val orderDate: String? = null,
    @Json(name = "ScheduledPickupTime") val pickupTime: String = "",
    @Json(name = "Status") val status: Int = 0,
    @Json(name = "TotalWithTax") val total: Double? = null,
    @Json(name = "ItemCount") val itemCount: Int? = null,
    @Json(name = "ItemList") val itemList: String? = null,
    @Json(name = "IsFavorite") val isFavorite: Boolean = false
)
