/*
 * Handles the pop-up window. After each page load it runs the asset script with no arguments. It
 * also reloads any cdn.plaid.com/link url with an added isWebview=true parameter.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.text.MessageFormat

class PlaidWebViewClient(private val context: Context) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val script = context.assets.open("bimAchEnrollment.js").bufferedReader()
            .use { it.readText() }
        // No arguments are passed, so none of the script's placeholders is given a value.
        val msg: String = MessageFormat.format(
            script
        )
        view?.evaluateJavascript(msg, null)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        if (url.contains("cdn.plaid.com/link")) {
            // The parameter is appended with "&", so it follows the url's existing query text.
            // Returning true cancels the original navigation.
            view.loadUrl("$url&isWebview=true")
            return true
        }
        return false
    }
}
