/*
 * Shows the enrollment page in a WebView and handles the pop-up windows it opens. The main view's
 * chrome client puts a pending new-window Message into the shared popUpMessage state. While that
 * state holds a message, PopUpWebView is composed; it attaches its own WebView to the message and
 * sends it. Closing the pop-up, or pressing done on the status popup, resets the state to null,
 * which removes the pop-up view. The status popup appears whenever the validation status is not
 * NONE.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import android.os.Message
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import validation.BimPaymentValidationStatus
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.BimJavascriptBridge

@Composable
fun AchEnrollWebView(
    user: User,
    url: String,
    bimPaymentValidationStatus: BimPaymentValidationStatus,
    saveBimId: (String, String) -> Unit,
    handleDoneClick: () -> Unit,
    handleRetryClick: () -> Unit
) {
    // Holds the message of a pending pop-up window request
    val popUpMessage = remember { mutableStateOf<Message?>(null) }
    val enabledState = remember { mutableStateOf(true) }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = AchEnrollPageClient(user, context)
                this.settings.javaScriptEnabled = true
                // The page reaches saveBimId through the object named "Android". This view passes
                // an empty close callback.
                this.addJavascriptInterface(
                    BimJavascriptBridge(
                        saveBimId,
                        {}
                    ),
                    "Android"
                )
                // Multiple-window support is needed so that a page's requests for a new window
                // reach PopUpChromeClient.onCreateWindow.
                this.settings.setSupportMultipleWindows(true)
                this.webChromeClient = PopUpChromeClient(popUpMessage)
                loadUrl(url)
            }
        },
        modifier = Modifier.padding(8.dp)
    )
    popUpMessage.value?.let {
        PopUpWebView(it) {
            popUpMessage.value = null
        }
    }
    if (bimPaymentValidationStatus != BimPaymentValidationStatus.NONE) {
        AchPendingPopup(
            bimPaymentValidationStatus,
            { handleRetryClick() },
            {
                // The pending pop-up is cleared before done is reported, so the pop-up view does
                // not stay composed.
                popUpMessage.value = null
                handleDoneClick()
            }
        )
    }
}

@Composable
fun PopUpWebView(message: Message, onClose: () -> Unit) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Attach this view as the target of the requested new window
                (message.obj as WebView.WebViewTransport).webView = this
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The pop-up's bridge ignores saveBimId and forwards close requests to onClose.
                webViewClient = PlaidWebViewClient(context)
                this.addJavascriptInterface(
                    BimJavascriptBridge(
                        { _: String, _: String -> },
                        { onClose() }
                    ),
                    "Android"
                )
                this.settings.javaScriptEnabled = true
                this.settings.domStorageEnabled = true
                webChromeClient = CloseWindowChromeClient(onClose)
                // The message is sent only after the transport's webView is set, so the new window
                // loads into this view.
                message.sendToTarget()
            }
        },
        modifier = Modifier.padding(8.dp)
    )
}
