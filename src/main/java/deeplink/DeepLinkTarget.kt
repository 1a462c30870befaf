package deeplink

/**
 * A place in the app that a deep link opens; DeepLinkParser returns one per valid link.
 */
interface DeepLinkTarget
