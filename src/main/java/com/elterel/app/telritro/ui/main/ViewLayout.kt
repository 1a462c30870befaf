package com.elterel.app.telritro.ui.main

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.errors.ErrorCode
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showCustomToast
import com.elterel.app.telritro.ui.util.showError
import io.reactivex.Completable

/**
 * A main-screen section built as a view rather than a fragment: it is its own MvpView, set up once
 * its children are inflated (initialize), and its presenter goes with it when it leaves the window.
 */
abstract class ViewLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet), MvpView {

    /** The activity hosting this layout; its bottom-sheet dialogs are shown from here. */
    protected val parentActivity: BaseActivity2<*>
        get() {
            var c = context
            while (c !is BaseActivity2<*> && c is ContextWrapper) {
                c = c.baseContext
            }
            return c as BaseActivity2<*>
        }

    /** Runs once the children are inflated; injection and presenter set-up go here. */
    abstract fun initialize()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initialize()
    }

    override fun onDetachedFromWindow() {
        presenter?.onDestroy()
        super.onDetachedFromWindow()
    }

    override fun showProgress2() {
        findViewById<FrameLayout>(R.id.blocking_screen)?.hide()
    }

    override fun showEmptyState() {
        findViewById<FrameLayout>(R.id.blocking_screen)?.show()
    }

    override fun hideLoading() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun showError(errorCode: ErrorCode, throwable: Throwable?, consumed: Boolean) {
        context.showError(errorCode, throwable, consumed)
    }

    override fun onRequestError(errorCode: ErrorCode, throwable: Throwable?) {
        showError(errorCode, throwable, true)
    }

    override fun showMessage(messageResourceId: Int) {
        context.showCustomToast(context.getString(messageResourceId))
    }

    override fun showToast(message: String) {
        context.showCustomToast(message)
    }

    override fun createDialog(titleResourceId: Int, messageResourceId: Int): Completable =
        AlertDialogUtil.showOkDialog(context, context.getString(titleResourceId), context.getString(messageResourceId))

    override fun createMessageDialog(title: String, message: String): Completable =
        AlertDialogUtil.showOkDialog(context, title, message)
}
