package resources

/**
 * The offer banner shown at checkout; url is the address of its (animated) image.
 */
data class AnnouncementBanner(val url: String? = null, val contentDescription: String? = null) {
    val imageUrl: String? get() = url
}
