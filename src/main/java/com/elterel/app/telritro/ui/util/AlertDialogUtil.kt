/*
 * Wraps Android AlertDialogs in RxJava types so callers can wait on the user's answer: an OK
 * dialog as a Completable and a yes/no dialog as a Single<Boolean>. Each public method defers to a
 * private subscribe function, so a dialog is built and shown only when subscribed. Button
 * listeners feed the emitter. Both dialogs tint their buttons red once shown, and neither is shown
 * when the context is a finishing activity.
 */
package com.elterel.app.telritro.ui.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.core.content.ContextCompat

import app.telritro.com.telritro.R

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

class AlertDialogUtil {
    companion object {

        fun showOkDialog(context: Context, title: String, msg: String, okBtnText: String = context.getString(R.string.ok)): Completable {
            // Each subscription builds and shows a new dialog. Nothing happens before subscribing.
            return Completable.create { emitter ->
                subscribeOkDialog(context, title, msg, okBtnText, emitter)
            }
        }

        private fun subscribeOkDialog(
            context: Context,
            title: String,
            msg: String,
            okBtnText: String,
            emitter: CompletableEmitter
        ) {
            val onOkClickListener = DialogInterface.OnClickListener { _, _ ->
                emitter.onComplete()
            }

            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okBtnText, onOkClickListener)
            // Not cancelable, so back and outside touches do nothing. The Completable finishes
            // only through the OK button or the finishing-activity branch below.
            val dialog = builder.setCancelable(false)
                .create()
            // Button views are only available after the dialog is shown, so the color is applied
            // in the show listener rather than right after create().
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.red))
            }

            // Skip showing when the hosting activity is already finishing
            val activity = context as? Activity
            if (activity == null || !activity.isFinishing) {
                dialog.show()
            } else {
                // Completes at once so a subscriber is not left waiting for a dialog that will
                // never appear.
                emitter.onComplete()
            }
        }

        fun showConfirmDialog(context: Context, title: String, msg: String, okBtnText: String, cancelBtnText: String): Single<Boolean> {
            // Emits true for the positive button and false for the negative button, back press or
            // an outside touch.
            return Single.create { emitter ->
                subscribeConfirmDialog(context, title, msg, okBtnText, cancelBtnText, emitter)
            }
        }

        private fun subscribeConfirmDialog(
            context: Context,
            title: String,
            msg: String,
            okBtnText: String,
            cancelBtnText: String,
            emitter: SingleEmitter<Boolean>
        ) {
            val onConfirmClickListener = DialogInterface.OnClickListener { _, _ ->
                emitter.onSuccess(true)
            }
            val onCancelClickListener = DialogInterface.OnClickListener { _, _ ->
                emitter.onSuccess(false)
            }
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okBtnText, onConfirmClickListener)
                .setNegativeButton(cancelBtnText, onCancelClickListener)
                .setOnCancelListener {
                    // Cancelling by back press, or by an outside touch (enabled below), counts as
                    // declining.
                    emitter.onSuccess(false)
                }
                .create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.red))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.red))
            }

            // Skip showing when the hosting activity is already finishing
            val activity = context as? Activity
            // There is no else branch here, so when the activity is finishing the Single neither
            // succeeds nor errors.
            if (activity == null || !activity.isFinishing) {
                dialog.show()
            }
        }
    }
}
