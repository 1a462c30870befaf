/*
 * Builds and shows platform AlertDialogs from a context and a title, plus either a plain message,
 * a custom view or a spannable text view. Button labels default to the ok and cancel string
 * resources, and the default click listeners are private no-op or dismiss listeners held in the
 * companion. Every dialog tints its buttons red from an OnShowListener, so getButton runs only
 * once the dialog is showing and its buttons are in place. Only showCancelableMessageDialog checks
 * whether an Activity context is finishing before showing.
 */
package com.elterel.app.telritro.ui.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.telritro.com.telritro.R

@Suppress("MemberVisibilityCanBePrivate")
class DialogUtils {
    companion object {
        fun showViewDialog(
            context: Context, title: String, view: View,
            okBtnText: String = context.getString(R.string.ok),
            okBtnAction: DialogInterface.OnClickListener = defaultOkClick,
            cancelBtnText: String = context.getString(R.string.cancel_label),
            cancelBtnAction: DialogInterface.OnClickListener = defaultCancelClick
        ) {
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(okBtnText, okBtnAction)
                .setNegativeButton(cancelBtnText, cancelBtnAction)
                .create()
            // Besides back, a tap outside the dialog also closes it without calling either button
            // listener.
            dialog.setCanceledOnTouchOutside(true)
            // Both buttons are tinted because this dialog sets both a positive and a negative
            // button.
            dialog.setOnShowListener { tintButtonsRed(dialog, context, it) }
            dialog.show()
        }

        fun showMessageDialog(
            context: Context,
            title: String,
            msg: String,
            okBtnText: String = context.getString(R.string.ok),
            okBtnAction: DialogInterface.OnClickListener = dismissOnClick
        ) {
            // setCancelable(false) in this chain means back and outside taps do nothing, so the
            // positive button is the only way to close the dialog.
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okBtnText, okBtnAction)
                .setCancelable(false)
                .create()
            dialog.setOnShowListener { tintPositiveRed(dialog, context, it) }
            dialog.show()
        }

        fun showCancelableMessageDialog(
            context: Context,
            title: String,
            msg: String,
            okBtnText: String = context.getString(R.string.ok),
            okBtnAction: DialogInterface.OnClickListener = defaultOkClickNoOp,
            cancelBtnText: String = context.getString(R.string.cancel_label),
            cancelBtnAction: DialogInterface.OnClickListener = dismissOnCancelClick
        ) {
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okBtnText, okBtnAction)
                .setNegativeButton(cancelBtnText, cancelBtnAction)
                .create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnShowListener { tintButtonsRed(dialog, context, it) }

            // When the Activity context is already finishing, the dialog is built but never shown;
            // any non-Activity context counts as not finishing and always shows.
            val isFinishing = if (context is Activity) context.isFinishing else false
            if (!isFinishing) {
                dialog.show()
            }
        }

        /**
         * showCancelableMessageDialog as its callers name it when they lean on its defaults; the
         * OK button's listener goes by positiveListener there.
         */
        fun showCancelableMessageDialogWithDefaults(
            context: Context,
            title: String,
            msg: String,
            okBtnText: String = context.getString(R.string.ok),
            positiveListener: DialogInterface.OnClickListener = defaultOkClickNoOp,
            cancelBtnText: String = context.getString(R.string.cancel_label)
        ) = showCancelableMessageDialog(context, title, msg, okBtnText, positiveListener, cancelBtnText)

        /**
         * A TextView is built by hand so that clickable spans in msg can respond to taps, which
         * setMessage alone does not arrange.
         */
        fun showSpannableMessageDialog(
            context: Context,
            title: String,
            msg: SpannableString,
            okBtnText: String = context.getString(R.string.ok),
            okBtnAction: DialogInterface.OnClickListener = noOpClick
        ) {
            val dialogMsg = TextView(context)
            dialogMsg.setTextColor(Color.BLACK)
            // These are raw pixels, not dp: 64 on the left and right, 16 on top and none at the
            // bottom.
            dialogMsg.setPadding(64, 16, 64, 0)
            dialogMsg.setTextSize(16f)
            dialogMsg.text = msg
            // Without LinkMovementMethod, ClickableSpans in msg would be drawn but would ignore
            // taps.
            dialogMsg.movementMethod = LinkMovementMethod.getInstance()

            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(dialogMsg)
                .setPositiveButton(okBtnText, okBtnAction)
                .create()
            dialog.setOnShowListener { tintPositiveRed(dialog, context, it) }
            dialog.show()
        }

        /**
         * An empty listener still closes the dialog, because AlertDialog dismisses itself after
         * any button's listener runs.
         */
        private val noOpClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
        /**
         * The color is resolved from R.color.red through ContextCompat each time a dialog is
         * shown.
         */
        private fun tintPositiveRed(dialog: AlertDialog, context: Context, it: DialogInterface) = dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.red))

        private val defaultOkClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
        private val defaultCancelClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }

        /**
         * Only the show methods that set a negative button call this.
         */
        private fun tintButtonsRed(dialog: AlertDialog, context: Context, it: DialogInterface) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.red))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Dismisses explicitly, which adds nothing to AlertDialog's own dismissal after the click.
         */
        private val dismissOnClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { d, _ -> d.dismiss() }
        private val defaultOkClickNoOp: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
        private val dismissOnCancelClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { d, _ -> d.dismiss() }
    }
}
