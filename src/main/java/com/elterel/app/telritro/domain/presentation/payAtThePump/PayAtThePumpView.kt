/*
 * Declares the screen operations the pay-at-the-pump presenter drives: state events, button
 * status, enabling submit, errors shown from a resource id or from message text, loading, back
 * navigation and dismissal.
 */
package com.elterel.app.telritro.domain.presentation.payAtThePump

import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpState
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus

interface PayAtThePumpView : MvpView {
    fun showEvent(state: PayAtThePumpState)

    fun navigateBack()

    fun showLoading()

    fun setButtonState(state: RequestStatus)

    fun showErrorResource(id: Int)

    fun setSubmitEnabled(enabled: Boolean)

    fun showErrorMessage(message: String)

    fun dismiss()
}
