/*
 * Builds a VIEW intent carrying the link and limited to this app's own package. It returns the
 * intent only when the package manager finds an activity there to handle it, otherwise null.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import com.elterel.app.telritro.App
import javax.inject.Inject

class ViewIntentResolver @Inject constructor(private val app: App) : DeepLinkIntentResolver {
    private fun Intent.isResolvable(): Boolean {
        return resolveActivity(app.packageManager) != null
    }

    override fun resolve(uri: Uri): Intent? {
        return Intent(Intent.ACTION_VIEW).putExtra("branch_force_new_session",
            true).setData(uri).setPackage(app.packageName).takeIf { it.isResolvable() }
    }
}
