/*
 * Exposes two methods to WebView JavaScript: a completed enrollment forwards its event and id only
 * when the event reads "Enrollment Successful", and unload calls onUnload.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog

import android.webkit.JavascriptInterface

class BimJavascriptBridge(
    private val saveBimId: (event: String, bimId: String) -> Unit,
    private val onUnload: () -> Unit
) {
    @JavascriptInterface
    fun handleEnrollmentCompleted(event: String, bimId: String) {
        if (event == "Enrollment Successful") saveBimId(event, bimId)
    }

    @JavascriptInterface
    fun handleUnload() {
        onUnload()
    }
}
