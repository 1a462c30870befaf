/*
 * Web fragment with no presenter that routes each page navigation through handleUrl, which sends
 * deep links to app screens.
 */
package com.elterel.app.telritro.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import deeplink.ViewIntentResolver

class ExternalLinkWebFragment: WebFragment(), UrlRequestListener {
    override val presenter: MvpPresenter<*>?
        get () { return null }

    private val analyticsTrackingScreenName = "Unknown"

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    override fun createChromeClient(view: View): WebChromeClient? {
        return WebChromeClient()
    }

    override fun createWebViewClient(view: View): WebViewClient {
        return RequestInterceptingWebViewClient(this)
    }

    /**
     * If ViewIntentResolver maps the URL to an intent, this starts that activity and returns
     * false, and RequestInterceptingWebViewClient then stops the WebView from loading it. Any
     * other URL returns true and loads in the WebView. For example, a link with a matching intent
     * opens its screen while the page stays where it is.
     */
    override fun handleUrl(url: Uri): Boolean {
        val deepLinkIntent: Intent? = ViewIntentResolver(App.instance).resolve(url)

        if(deepLinkIntent != null) {
            ContextCompat.startActivity(requireContext(), deepLinkIntent, Bundle.EMPTY)

            return false
        }

        return true
    }
}
