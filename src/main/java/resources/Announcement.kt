package resources

import com.squareup.moshi.Json

/**
 * The app resources (GET /v3/user/resources): the images and texts the server sets for the My QT
 * screen, game offers, the checkout banner and the cart suggestion. Every part may be missing.
 */
data class Announcement(
    @Json(name = "Announcements") val items: List<AnnouncementItem> = emptyList(),
    @Json(name = "MyQtBackground") val myQtBackground: ResourceImage? = null,
    @Json(name = "MyQtForeground") val myQtForeground: ResourceImage? = null,
    @Json(name = "PrimaryImage") val primaryImage: ResourceImage? = null,
    @Json(name = "Background") val background: ResourceImage? = null,
    @Json(name = "GameImage") val gameImage: ResourceImage? = null,
    @Json(name = "GameBackground") val gameBackground: ResourceImage? = null,
    @Json(name = "ImmediateGame") val drawable: ImmediateGameResource? = null,
    @Json(name = "Banner") val banner: AnnouncementBanner? = null,
    @Json(name = "Detail") val detail: AnnouncementDetail? = null
)
