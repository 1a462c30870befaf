/*
 * Target for the find tab, with filter values split from a comma list.
 */
package deeplink

data class FindDeepLinkableView(val filters: List<String>) : DeepLinkTarget
