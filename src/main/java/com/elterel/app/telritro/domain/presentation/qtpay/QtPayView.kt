/*
 * Declares what a QtPay presenter can ask its screen to do: show loading, result and retry states,
 * manage visibility listeners, control the form, and show offers, payment options and enrollment
 * outcomes.
 */
package com.elterel.app.telritro.domain.presentation.qtpay

import android.os.Bundle
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.qtpay.EnrollmentState
import com.elterel.app.telritro.ui.qtpay.QtPayCommand
import com.elterel.app.telritro.ui.qtpay.VisibilityState
import offers.Offer
import androidx.compose.ui.graphics.ImageBitmap as PaymentMethod

interface QtPayView : MvpView {
    //Payment Item State
    fun showEmptyState5()
    fun showLoading()
    fun hideLoading4()
    fun showDismissed()
    fun showSuccess()
    fun showClosed()
    fun showRetry()
    //PaymentListState
    fun addListener(listener: VisibilityState)
    fun removeListener(listener: VisibilityState)

    //PaymentMethodState
    fun hideKeyboard()
    fun setSaveEnabled(show: Boolean)
    fun clearForm()

    //Show Payment Item By State
    fun showPaymentItem(state: EnrollmentState)
    fun setLoading(enabled: Boolean)
    /**
     * PaymentMethod is an import alias for Compose ImageBitmap, so this method receives an image.
     */
    fun showPaymentMethod(method: PaymentMethod)

    //Show offer details
    fun showPaymentDetail(offer: Offer)

    //Payment Command
    fun showPaymentOption(state : QtPayCommand.PaymentTokenState)

    //Show offer list
    fun showPaymentList(offers: List<Offer>)

    fun showEnrollError()
    fun resetOfferSelection()
    fun setEnrollEnabled(enable: Boolean)

    /**
     * Callers may omit arguments; Kotlin then builds a new empty Bundle on each call.
     */
    fun onEnrollWithArgs(arguments: Bundle = Bundle())
}
