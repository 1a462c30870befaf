/*
 * Decides where a new-window request goes. Links to the terms page open in an external app, and no
 * window is created. Any other request stores its result Message in the shared state, so the
 * composable can build the pop-up WebView.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class PopUpChromeClient(private val popUpMessage: MutableState<Message?>) : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The extra of the hit test is the target of the link that was touched, and it may be
        // null.
        val extra = view?.hitTestResult?.extra
        // Terms links open outside the app instead of in a pop-up
        if (extra?.contains("cert.bimnetworks.com/user/terms") == true) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(extra))
            view?.context?.startActivity(intent)
            // Returning false tells the WebView that no window was created.
            return false
        }
        popUpMessage.value = resultMsg
        return true
    }
}
