/*
 * Calls onClose after the default handling whenever a page asks to close its window.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import android.webkit.WebChromeClient
import android.webkit.WebView

class CloseWindowChromeClient(private val onClose: () -> Unit) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        onClose()
    }
}
