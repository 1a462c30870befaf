/*
 * Fixed deep-link targets that need no parameters, chosen by the parser.
 */
package deeplink

enum class DeepLinkDestination : DeepLinkTarget {
    createAccount,
    login,
    myqt,
}
