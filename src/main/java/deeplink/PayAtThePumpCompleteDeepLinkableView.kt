/*
 * Target for a completed pump payment; date and amounts stay unparsed text.
 */
package deeplink

data class PayAtThePumpCompleteDeepLinkableView(
    val transactionDate: String,
    val totalCost: String,
    val totalSavings: String,
    val requireLogin: Boolean,
) : DeepLinkTarget
