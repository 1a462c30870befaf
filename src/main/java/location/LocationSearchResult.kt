/*
 * Groups a list of SearchPlace entries into one result value.
 */
package location

data class LocationSearchResult(val placeList: List<SearchPlace>)
