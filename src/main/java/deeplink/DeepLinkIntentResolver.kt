/*
 * Contract for turning a deep-link URI into an Intent, or null.
 */
package deeplink

import android.content.Intent
import android.net.Uri

interface DeepLinkIntentResolver {
    fun resolve(uri: Uri): Intent?
}
