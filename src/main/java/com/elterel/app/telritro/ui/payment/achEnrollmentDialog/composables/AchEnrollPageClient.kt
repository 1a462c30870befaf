/*
 * After each page load, reads a script from the app's assets, fills its MessageFormat placeholders
 * with the user's name, email and phone number, and runs it in the WebView. Each value is escaped
 * before it is substituted.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elterel.app.telritro.domain.login.User
import java.text.MessageFormat
import org.json.JSONObject

class AchEnrollPageClient(private val user: User, private val context: Context) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Formats a 10-digit number as XXX-XXX-XXXX
        val rawNum = user.phoneNumber
        // A null number, or one of any length other than 10, gives an empty string. For example,
        // "5551234567" becomes "555-123-4567".
        val number = if (rawNum?.length == 10) {
            "${rawNum.substring(0, 3)}-${
                rawNum.substring(
                    3,
                    6
                )
            }-${rawNum.substring(6, 10)}"
        } else ""

        val script = context.assets.open("bimAchEnrollment.js").bufferedReader().use { it.readText() }
        // The placeholders {0} to {3} get the first name, last name, email and number, in that
        // order. A null field becomes an empty string.
        val msg: String = MessageFormat.format(
            script,
            (user.firstName ?: "").forScript(),
            (user.lastName ?: "").forScript(),
            (user.email ?: "").forScript(),
            number.forScript()
        )
        // The null callback means the script's result is ignored.
        view?.evaluateJavascript(msg, null)
    }

    // Escaped as the inside of a quoted script string, so an apostrophe in a name cannot end it
    private fun String.forScript() = JSONObject.quote(this).let { it.substring(1, it.length - 1) }.replace("'", "\\'")

}
