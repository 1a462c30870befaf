/*
 * Target for a failed pump payment, with error text and login flag.
 */
package deeplink

data class PayAtThePumpErrorDeepLinkableView(val errorText: String, val requireLogin: Boolean) :
    DeepLinkTarget
