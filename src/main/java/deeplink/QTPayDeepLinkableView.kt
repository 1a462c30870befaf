/*
 * Target for the qtpay tab, carrying enroll and loginToBim flags.
 */
package deeplink

data class QTPayDeepLinkableView(val enroll: Boolean, val loginToBim: Boolean) : DeepLinkTarget
