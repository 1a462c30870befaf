/*
 * A mutable place entry whose description and placeId may both be null or reassigned.
 */
package location

data class SearchPlace(var description: String?, var placeId: String?)
