package resources

import com.squareup.moshi.Json

/**
 * The offer banner shown at checkout; url is the address of its (animated) image.
 */
data class AnnouncementBanner(
    @Json(name = "ImageUrl") val url: String? = null,
    @Json(name = "AltText") val contentDescription: String? = null
) {
    val imageUrl: String? get() = url
}
