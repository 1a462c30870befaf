/*
 * Target for the order tab, holding a start flag and login flag.
 */
package deeplink

data class OrderDeepLinkableView(val start: Boolean, val requireLogin: Boolean) : DeepLinkTarget
