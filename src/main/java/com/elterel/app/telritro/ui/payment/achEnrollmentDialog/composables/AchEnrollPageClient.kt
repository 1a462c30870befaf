package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elterel.app.telritro.domain.login.User
import java.text.MessageFormat

class AchEnrollPageClient(private val user: User, private val context: Context) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Formats a 10-digit number as XXX-XXX-XXXX
        val rawNum = user.phoneNumber
        val number = if (rawNum?.length == 10) {
            "${rawNum.substring(0, 3)}-${
                rawNum.substring(
                    3,
                    6
                )
            }-${rawNum.substring(6, 10)}"
        } else ""

        val script = context.assets.open("bimAchEnrollment.js").bufferedReader().use { it.readText() }
        val msg: String = MessageFormat.format(
            script,
            user.firstName ?: "",
            user.lastName ?: "",
            user.email ?: "",
            number
        )
        view?.evaluateJavascript(msg, null)
    }

}
