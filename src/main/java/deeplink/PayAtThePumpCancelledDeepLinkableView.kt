/*
 * Target for a cancelled pump payment, holding the purchase date as text.
 */
package deeplink

data class PayAtThePumpCancelledDeepLinkableView(val transactionDate: String) : DeepLinkTarget
