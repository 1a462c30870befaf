/*
 * WebViewClient that asks a UrlRequestListener about each navigation and inverts the answer,
 * because true from handleUrl means the WebView should load the URL.
 */
package com.elterel.app.telritro.ui.base

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class RequestInterceptingWebViewClient constructor(
    private val requestListener: UrlRequestListener
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return !requestListener.handleUrl(request.url)
    }
}
