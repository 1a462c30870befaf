/*
 * Base view contract for screens. Because it is a TagSource, a view can be passed as the source of
 * analytics events, and it covers progress, empty state, errors, messages, toasts, and dialogs
 * returned as Completables.
 */
package com.elterel.app.telritro.domain.presentation.base

import androidx.annotation.StringRes
import com.elterel.app.telritro.domain.util.analytics.TagSource
import app.errors.ErrorCode
import io.reactivex.Completable

interface MvpView : TagSource {
    val presenter: MvpPresenter<*>?

    fun showProgress2()
    fun hideLoading()
    fun showEmptyState()
    /** Show an error, optionally showing details */
    fun showError(errorCode: ErrorCode, throwable: Throwable?, consumed:Boolean = true)
    fun showMessage(@StringRes messageResourceId:Int)
    fun showToast(message:String)
    fun createDialog(
        @StringRes titleResourceId: Int,
        @StringRes messageResourceId: Int
    ): Completable

    /**
     * Shows a dialog built from the given title and message.
     */
    fun createMessageDialog(title: String, message: String) : Completable

    fun onRequestError(errorCode: ErrorCode, throwable: Throwable?)
}
