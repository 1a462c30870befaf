/*
 * Shows a ProgressBar from construction until the WebView reports that a page finished, and keeps
 * all URL navigation inside the WebView.
 */
package com.elterel.app.telritro.ui.base

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
    init {
        this.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
    }

    /**
     * Returning false lets the WebView load every requested URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
