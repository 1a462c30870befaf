/*
 * Watches a WebView load and reports to a MyQtErrorHandler. It calls onSuccess at most once, when
 * the first recorded URL finishes with no error flagged, and onError for each failure callback or
 * an about:blank finish. The first resource load fixes initialUrl, which onPageFinished and
 * onReceivedHttpError compare against through isInitialUrl. The error callbacks set
 * didFinishPageLoadWithError, which blocks onSuccess; it is cleared only when initialUrl is first
 * set.
 */
package com.elterel.app.telritro.ui.myqt

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elterel.app.telritro.domain.presentation.myqt.MyQtErrorHandler
import java.net.URL

internal class MyQtWebViewClient(private val listener: MyQtErrorHandler) : WebViewClient() {

    /**
     * Set on the first success so that later finishes of the same URL, such as a reload, do not
     * call onSuccess again.
     */
    private var didFinishOnce: Boolean = false
    private var didFinishPageLoadWithError: Boolean = false
    private var initialUrl: URL? = null

    private fun isInitialUrl(url: String?): Boolean {
        return URL(url) == initialUrl
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Only the first resource load sets initialUrl; later loads leave it unchanged for the
        // life of this client.
        if (initialUrl == null) {
            initialUrl = URL(url)
            didFinishPageLoadWithError = false
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        when {
            // This branch is checked first, so an about:blank finish is reported as a request
            // timeout and never counts as success.
            url == "about:blank" -> listener.onError(Error("request timeout"))
            !didFinishPageLoadWithError && isInitialUrl(url) && !didFinishOnce -> {
                didFinishOnce = true
                listener.onSuccess()
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        didFinishPageLoadWithError = true
        listener.onError(Error("$errorCode $description"))
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
        // A failing status on any other request, such as an image, is ignored. Only the initial
        // URL flags the load and reports the status code and reason phrase.
        if (isInitialUrl(request?.url.toString())) {
            didFinishPageLoadWithError = true
            listener.onError(Error("${response?.statusCode} ${response?.reasonPhrase}"))
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        e: SslError?
    ) {
        super.onReceivedSslError(view, handler, e)
        didFinishPageLoadWithError = true
        listener.onError(Error(e?.toString() ?: "ssl error"))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
    ) {
        super.onReceivedError(view, request, e)
        didFinishPageLoadWithError = true
        listener.onError(Error(e?.toString() ?: "web request error"))
    }
}
