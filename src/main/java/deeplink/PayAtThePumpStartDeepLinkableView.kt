/*
 * Target that starts a pump payment from a token and login flag.
 */
package deeplink

data class PayAtThePumpStartDeepLinkableView(val token: String, val requireLogin: Boolean) :
    DeepLinkTarget
