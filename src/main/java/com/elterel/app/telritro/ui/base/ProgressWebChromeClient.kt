/*
 * Mirrors a WebView's load progress on a ProgressBar: the bar is made visible when a value under
 * 100 arrives while it is gone, updated on each callback, and hidden at 100.
 */
package com.elterel.app.telritro.ui.base

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

class ProgressWebChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress < 100 && progressBar.visibility == View.GONE) {
            progressBar.visibility = View.VISIBLE
        }

        progressBar.progress = newProgress

        if (newProgress == 100) {
            progressBar.visibility = View.GONE
        }
    }
}
