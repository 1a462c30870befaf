package resources

/**
 * An entry of the resource list; text holds the address of an image the app preloads.
 */
data class AnnouncementItem(val text: String? = null)
