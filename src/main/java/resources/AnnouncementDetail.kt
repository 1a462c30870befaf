package resources

import com.squareup.moshi.Json

/**
 * A product suggested in the cart: the menu category it is taken from, and the text shown for it.
 */
data class AnnouncementDetail(
    @Json(name = "CategoryName") val categoryName: String? = null,
    @Json(name = "Title") val title: String? = null,
    @Json(name = "Description") val description: String? = null
)
