package resources

/**
 * The app resources (GET /v3/user/resources): the images and texts the server sets for the My QT
 * screen, game offers, the checkout banner and the cart suggestion. Every part may be missing.
 */
data class Announcement(
    val items: List<AnnouncementItem> = emptyList(),
    val myQtBackground: ResourceImage? = null,
    val myQtForeground: ResourceImage? = null,
    val primaryImage: ResourceImage? = null,
    val background: ResourceImage? = null,
    val gameImage: ResourceImage? = null,
    val gameBackground: ResourceImage? = null,
    val drawable: ImmediateGameResource? = null,
    val banner: AnnouncementBanner? = null,
    val detail: AnnouncementDetail? = null
)
