/*
 * Value pairing an image URL with alternative text that may be null.
 */
package app.image

data class RemoteImage(
    val url: String,
    val altText: String?
)
