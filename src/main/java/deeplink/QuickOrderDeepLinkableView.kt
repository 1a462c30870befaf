/*
 * Target for a quick order at a numeric store number.
 */
package deeplink

data class QuickOrderDeepLinkableView(val storeNumber: Int) : DeepLinkTarget
