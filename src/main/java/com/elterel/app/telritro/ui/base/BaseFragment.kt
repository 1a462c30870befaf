package com.elterel.app.telritro.ui.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showCustomToast
import com.elterel.app.telritro.ui.util.showError
import app.errors.ErrorCode
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

/**
 *  Base class for fragments.  Fragments should extend this class to reause common functionality.
 *  @property disposables Holds disposable instances.  Disposables will be dumped when the fragment is destroyed
 *  @property hideProgress Hides the blocking screen that represents a loading blocking state
 *  @property showError Shows an error message based on the provided [ErrorCode] that was returned from a [MvpPresenter]
 *  @property showEmptyState Shows the blocking screen
 *  @property createDialog Is responsible for providing an instance of [Completable].  Used by objects implementing [MvpView] to display dialogs
 *  to the user through their lifecycle of presentation ([Activity]/[Fragment])
 *  @property onRequestError Shows an error message based on the provided [ErrorCode] that was returned from a [MvpPresenter]
 *  @property createMessageDialog Is responsible for providing an instance of [Completable].  Used by objects implementing [MvpView] to display dialogs to the user through their lifecycle of presentation ([Activity]/[Fragment])
 *
 */
abstract class BaseFragment : Fragment(), MvpView {
    /**
     * Disposed only in onDestroy. Anything added to a disposed CompositeDisposable is disposed
     * immediately.
     */
    private var disposables = CompositeDisposable()

    @JvmField
    protected var fragmentView: View? = null

    override fun showProgress2() {
        // Does nothing while view is null, that is, before onCreateView or after onDestroyView.
        // The same applies to showEmptyState.
        view?.findViewById<FrameLayout>(R.id.blocking_screen)?.hide()
    }

    override fun showError(errorCode: ErrorCode, e: Throwable?, showErrorDialog: Boolean) {
        // Skipped when the fragment is detached and has no context.
        context?.let { it.showError(errorCode, e, showErrorDialog) }
    }

    override fun onRequestError(errorCode: ErrorCode, e: Throwable?) {
        // Request errors always show the error dialog.
        showError(errorCode, e, true);
    }

    override fun showEmptyState() {
        view?.findViewById<FrameLayout>(R.id.blocking_screen)?.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        if(!disposables.isDisposed) {
            disposables.dispose()
        }

        // Subscriptions are released before the presenter is told to destroy.
        presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The presenter resumes after the fragment's own onResume.
        presenter?.onResume()
    }

    override fun createDialog(titleResourceId: Int, messageResourceId: Int): Completable {
        // Without a context, this completes at once and shows nothing, so chained callers still
        // continue.
        return context?.let { AlertDialogUtil.showOkDialog(it, getString(titleResourceId), getString(messageResourceId), getString(R.string.ok)) }
            ?: Completable.complete()
    }

    override fun createMessageDialog(title: String, message: String): Completable {
        return context?.let { AlertDialogUtil.showOkDialog(it, title, message, getString(R.string.ok)) }
            ?: Completable.complete()
    }

    override fun hideLoading() {
        // Hides the soft keyboard, as ViewBindingFragment does; nothing happens while detached.
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun showMessage(messageResourceId: Int) {
        context?.let { it.showCustomToast(it.getString(messageResourceId)) }
    }

    override fun showToast(message: String) {
        context?.showCustomToast(message)
    }
}
