/*
 * Base fragment that inflates a subclass-supplied ViewBinding in onCreateView and meets MvpView
 * callbacks with toasts, error dialogs, keyboard hiding and a blocking-screen view. The lateinit
 * binding throws if used before onCreateView has run. Rx subscriptions added to disposables live
 * until onDestroy, which disposes them and then tells the presenter to destroy. onResume forwards
 * to the presenter.
 */
package com.elterel.app.telritro.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.errors.ErrorCode
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showCustomToast
import com.elterel.app.telritro.ui.util.showError
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

abstract class ViewBindingFragment<VB : ViewBinding> : Fragment(), MvpView {
    protected lateinit var binding: VB

    /** The binding, for subclasses that name it so; set once onCreateView has run. */
    protected val requireBinding: VB
        get() = binding
    protected val disposables = CompositeDisposable()

    override fun showError(errorCode: ErrorCode, throwable: Throwable?, cancelable: Boolean) {
        // context is null while the fragment is detached, so this and the other UI callbacks do
        // nothing then instead of failing.
        context?.run {
            showError(this, errorCode, throwable, cancelable)
        }
    }

    override fun hideLoading() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            // The token comes from the android.R.id.content view looked up under this fragment's
            // own view.
            hideSoftInputFromWindow(view?.findViewById<View>(android.R.id.content)?.windowToken, 0)
        }
    }

    override fun showMessage(resourceId: Int) {
        context?.run {
            showCustomToast(this, resources.getString(resourceId))
        }
    }

    override fun showToast(message: String) {
        context?.run { showCustomToast(this, message) }
    }

    override fun showProgress2() {
        binding.root.findViewById<View>(R.id.blocking_screen).hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(layoutInflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        //We dispose on destroy and not on view destruction
        if(!disposables.isDisposed) {
            disposables.dispose()
        }
        presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun showEmptyState() {
        // showEmptyState and showProgress2 toggle the same blocking_screen view: shown here,
        // hidden there.
        binding.root.findViewById<View>(R.id.blocking_screen).show()
    }

    override fun createDialog(titleResourceId: Int, messageResourceId: Int): Completable {
        context?.run {
            // With no context, or when showOkDialog returns null, the method falls through to an
            // already completed Completable, so callers chained on it go on at once.
            AlertDialogUtil.showOkDialog(
                this,
                getString(titleResourceId),
                getString(messageResourceId),
                getString(R.string.ok)
            )?.run { return this }
        }

        return Completable.complete()
    }

    override fun onRequestError(errorCode: ErrorCode, throwable: Throwable?) {
        // Request errors always open a cancelable error.
        showError(errorCode, throwable, true)
    }

    override fun createMessageDialog(title: String, message: String): Completable {
        context?.run {
            AlertDialogUtil.showOkDialog(
                this,
                title,
                message,
                getString(R.string.ok)
            )?.run { return this }
        }

        return Completable.complete()
    }

    /**
     * Called from onCreateView with the fragment's own layoutInflater; the returned root becomes
     * the fragment's view, so it should not be attached to container here.
     */
    abstract fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB
}
