/*
 * Target for one offer by numeric id, plus whether login is required.
 */
package deeplink

data class OfferDeepLinkableView(val offerId: Int, val requireLogin: Boolean) : DeepLinkTarget
