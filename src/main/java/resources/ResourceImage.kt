package resources

import com.squareup.moshi.Json

/**
 * One image of the app resources, with its alternative text and the link it opens when tapped.
 */
data class ResourceImage(
    @Json(name = "ImageUrl") val imageUrl: String? = null,
    @Json(name = "AltText") val altText: String? = null,
    @Json(name = "Url") val link: String? = null
)
