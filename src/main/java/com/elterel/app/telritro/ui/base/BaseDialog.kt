package com.elterel.app.telritro.ui.base

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showCustomToast
import com.elterel.app.telritro.ui.util.showError
import app.errors.ErrorCode
import io.reactivex.Completable

/**
 * Base class for dialogs.  Dialogs should extend this class to reause common functionality.

 * @property hideProgress Hides the blocking screen that represents a loading blocking state
 * @property showError Shows an error message based on the provided [ErrorCode] that was returned from a [MvpPresenter]
 * @property onRequestError Shows an error message based on the provided [ErrorCode] that was returned from a [MvpPresenter]
 * @property showEmptyState Shows the blocking screen
 * @property createDialog Is responsible for providing an instance of [Completable].  Used by objects implementing [MvpView] to display dialogs
 * to the user through their lifecycle of presentation ([Activity]/[Fragment])
 * @property createMessageDialog Is responsible for providing an instance of [Completable].  Used by objects implementing [MvpView] to display dialogs
 * to the user through their lifecycle of presentation ([Activity]/[Fragment])
 */
abstract class BaseDialog : Dialog, MvpView {
    /**
     * Defaults to the full-screen dialog style.
     */
    constructor(context: Context) : this(context, R.style.FullscreenDialog)
    constructor(context: Context, themeResourceId: Int) : super(context, themeResourceId)

    override fun showProgress2() {
        // The layout must contain blocking_screen, or this call fails on a null view. The same
        // applies to showEmptyState.
        findViewById<FrameLayout>(R.id.blocking_screen).hide()
    }

    override fun showError(errorCode: ErrorCode, e: Throwable?, showErrorDialog: Boolean) {
        context.showError(errorCode, e, showErrorDialog)
    }

    override fun onRequestError(errorCode: ErrorCode, e: Throwable?) {
        // Uses the two-argument showError, so showErrorDialog keeps that function's default.
        // BaseFragment forces it to true instead.
        context.showError(errorCode, e)
    }

    override fun showEmptyState() {
        findViewById<FrameLayout>(R.id.blocking_screen).show()
    }

    override fun dismiss() {
        // The presenter's onDestroy runs on every dismissal, after the window is dismissed.
        super.dismiss()
        presenter?.onDestroy()
    }

    /**
     * Both factories return AlertDialogUtil's OK-dialog Completable, with strings resolved from
     * this dialog's context.
     */
    override fun createDialog(titleResourceId: Int, messageResourceId: Int): Completable {
        return AlertDialogUtil.showOkDialog(
            context, context.resources.getString(titleResourceId), context.resources.getString(
                messageResourceId), context.resources.getString(R.string.ok))
    }

    override fun createMessageDialog(title: String, message: String): Completable {
        return AlertDialogUtil.showOkDialog(context, title, message, context.resources.getString(R.string.ok))
    }

    override fun hideLoading() {
        // Hides the soft keyboard from this dialog's window.
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window?.decorView?.windowToken, 0)
    }

    override fun showMessage(messageResourceId: Int) {
        context.showCustomToast(context.getString(messageResourceId))
    }

    override fun showToast(message: String) {
        context.showCustomToast(message)
    }
}
