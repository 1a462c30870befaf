/*
 * Declares the presenter side of the payment checkout screen, bound to a CheckoutScreenExtended
 * view through KitchenOutagePresenterContract. Form fields arrive as observables of text for name,
 * zip, expiration and cvv, and isFormValid reports whether the form passes. Google Pay is a
 * two-step exchange: requestGooglePay opens the sheet, and its result comes back through
 * showGooglePay. The remaining members show payment info or methods, submit the order, and set or
 * show the pickup type, which may be null when shown.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.order.KitchenOutagePresenterContract
import com.google.android.gms.wallet.PaymentData as GooglePaymentData
import io.reactivex.Observable
import app.payment.PaymentInfo
import payment.method.PaymentMethod

@Suppress("TooManyFunctions")
interface CheckoutScreen : KitchenOutagePresenterContract<CheckoutScreenExtended> {
    fun bindNameInput(observable: Observable<CharSequence>)
    fun bindZipInput(observable: Observable<CharSequence>)
    fun bindExpirationInput(observable: Observable<CharSequence>)
    fun bindCvvInput(observable: Observable<CharSequence>)

    fun showGooglePay(user: User, googlePaymentData: GooglePaymentData)
    /** Opens the Google Pay sheet; its answer comes back through showGooglePay. */
    fun requestGooglePay()

    fun refreshPayments()
    fun clearErrors()
    fun isFormValid(): Boolean

    fun showPaymentInfo(user: User, paymentInfo: PaymentInfo, setDefault: Boolean)

    fun showPaymentMethod(user: User, paymentMethod: PaymentMethod, makeDefault: Boolean)
    /** Pays with the checking account just enrolled, from the saved payment methods fetched anew; none, no payment. */
    fun payWithCheckingAccount(user: User)

    fun submitOrder()
    fun hideKeyboard()
    fun showPaymentSelector()
    fun clearPaymentForm()
    fun setPickupType(pickupType: PickupType)
    fun showPickupType(pickupType: PickupType?)
}
