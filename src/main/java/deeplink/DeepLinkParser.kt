/*
 * Contract for turning a link, as text or Uri, into a target or null.
 */
package deeplink

import android.net.Uri

interface DeepLinkParser {
    fun parse(link: String): DeepLinkTarget?

    fun parse(link: Uri): DeepLinkTarget?
}
