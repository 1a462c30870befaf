/*
 * Shows a non-cancelable dialog that asks for an email address for a password reset and passes
 * every outcome to the listener given to create. Both buttons first hide the soft keyboard through
 * the listener, then report either the trimmed email or a cancellation. Neither button closes the
 * dialog, so its owner has to dismiss it on those paths.
 */
package com.elterel.app.telritro.ui.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.elterel.app.telritro.databinding.DialogForgotPasswordBinding

class ForgotPasswordDialog private constructor(
  context: Context,
  private val listener: ForgotPasswordListener
) : Dialog(
  context
) {
  private lateinit var dialogForgotPasswordBinding: DialogForgotPasswordBinding

  /**
   * Because setCancelable(false) is set, the base back handling does nothing, so the explicit
   * dismiss is what closes the dialog on back.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    dismiss()
  }

  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dialogForgotPasswordBinding = DialogForgotPasswordBinding.inflate(layoutInflater)
    setContentView(dialogForgotPasswordBinding.root)
    setCancelable(false)
    dialogForgotPasswordBinding.cancelBtn.setOnClickListener { v: View? ->
      listener.hideForgotPasswordDialogKeyboard(v!!)
      listener.onForgotPasswordCancelled()
    }
    dialogForgotPasswordBinding.requestBtn.setOnClickListener { v: View? ->
      listener.hideForgotPasswordDialogKeyboard(
        v!!
      )
      listener.onForgotPasswordEmailSubmitted(
        (
          dialogForgotPasswordBinding.emailEt.text.toString().trim()
        ).toString()
      )
    }
  }

  interface ForgotPasswordListener {
    fun onForgotPasswordEmailSubmitted(email: String)
    fun hideForgotPasswordDialogKeyboard(v: View)
    fun onForgotPasswordCancelled()
  }

  companion object {
    fun create(context: Context, listener: ForgotPasswordListener): ForgotPasswordDialog {
      return ForgotPasswordDialog(context, listener)
    }
  }
}
