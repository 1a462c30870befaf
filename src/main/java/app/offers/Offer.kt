/*
 * Holds one offer's title, description and image URL as a value type.
 */
package app.offers

data class Offer(
    val title: String,
    val description: String,
    val imageUrl: String
)
