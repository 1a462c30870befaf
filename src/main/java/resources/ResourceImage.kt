package resources

/**
 * One image of the app resources, with its alternative text and the link it opens when tapped.
 */
data class ResourceImage(
    val imageUrl: String? = null,
    val altText: String? = null,
    val link: String? = null
)
