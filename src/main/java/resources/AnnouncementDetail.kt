package resources

/**
 * A product suggested in the cart: the menu category it is taken from, and the text shown for it.
 */
data class AnnouncementDetail(
    val categoryName: String? = null,
    val title: String? = null,
    val description: String? = null
)
