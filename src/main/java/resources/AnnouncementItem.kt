package resources

import com.squareup.moshi.Json

/**
 * An entry of the resource list; text holds the address of an image the app preloads.
 */
data class AnnouncementItem(@Json(name = "ImageUrl") val text: String? = null)
