package com.elterel.app.telritro.ui.login

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.login.VerificationDialogListener

/**
 * Tells the new user that a verification link went to their email. However it is closed, the
 * listener hears close().
 */
class VerificationDialog(
    context: Context,
    email: String,
    private val listener: VerificationDialogListener
) : AlertDialog(context) {

    init {
        setTitle(R.string.verify_email_title)
        setMessage(context.getString(R.string.verify_email_message, email))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        setOnDismissListener { listener.close() }
    }
}
