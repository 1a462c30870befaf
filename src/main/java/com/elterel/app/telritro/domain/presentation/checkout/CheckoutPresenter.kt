/*
 * Drives the check-out screen from the cart that CartRepository hands out, fetching it through
 * getCart at each use. onCreate fills the screen, loads the user and saved methods for a signed-in
 * customer and probes Google Pay. The card form's four fields report into fieldValidity, which
 * isFormValid reads. Every way of paying (saved method, in store, new card or Google Pay) ends in
 * submit, which turns the choice into a tokenized Payment plus a summary, places the order and
 * builds the OrderConfirmation. Each subscription goes into disposables, and every view call is
 * null-safe, so results that arrive after the view is gone are dropped.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import app.checkout.request.Payment
import app.errors.ErrorCode
import app.features.FeatureToggle
import app.order.confirmation.OrderConfirmation
import app.payment.PaymentInfo
import app.payment.PaymentSummary
import app.payment.card.CardBrand
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.PaymentMethod as CartPaymentType
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.validation.FormInputBinder
import com.google.android.gms.wallet.PaymentData as GooglePaymentData
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import payment.method.AchPayment
import payment.method.InStorePayment
import payment.method.PaymentMethod
import settings.GlobalSettings

/**
 * Check-out of the cached cart: shows its items and pickup type, the customer's saved payment
 * methods, and submits the order with the payment the customer picks (a saved method, paying in
 * store, a new card or Google Pay). A submitted order leads to the order confirmation.
 */
class CheckoutPresenter @Inject constructor(
    private val cartInteractor: CartRepository,
    private val loginInteractor: LoginStatusChecker,
    private val accountInteractor: AccountManager,
    private val savedPaymentInteractor: PaymentMethodStore,
    private val globalSettingsInteractor: GlobalSettings,
    private val validation: FormInputBinder,
    private val paymentProviderFacade: PaymentSubmitter,
    private val featureFlagRepository: FeatureToggle
) : BasePresenter<CheckoutScreenExtended>(), CheckoutScreen {

    /** Validity of the card form fields, by field; a field never typed in counts as invalid. */
    private val fieldValidity = mutableMapOf(NAME to false, ZIP to false, EXPIRATION to false, CVV to false)

    /** The Google Pay handler of the cart's payment provider. */
    private val googlePay by lazy { paymentProviderFacade.createGooglePayHandler(cartInteractor.getCart().paymentProvider) }

    override fun onCreate() {
        val cart = cartInteractor.getCart()
        view?.showCartItems(cart.order?.items?.toList() ?: emptyList())
        // A null order, a null item list and an empty one all count as empty; the empty list is
        // still shown above.
        if (cart.order?.items.isNullOrEmpty()) view?.showEmptyCart()
        view?.showPickupType(cart.onLotDetails?.pickupType ?: PickupType.instore)
        // == true turns a null order or item list into false, so the pay button starts disabled
        // for an empty cart.
        view?.setPayButtonEnabled(cart.order?.items?.isNotEmpty() == true)
        // A guest gets neither the user lookup nor saved payments; submitOrder sends them straight
        // to card entry.
        if (loginInteractor.isLoggedIn()) {
            disposables.add(accountInteractor.getUser()
                .compose(singleSchedulers())
                .subscribe({ view?.showUser(it) }, { view?.showError(ErrorCode.QT3006, it, false) }))
            refreshPayments()
        }
        // Google Pay is offered only when the wallet says the customer can pay with it.
        view?.let { googlePay.initialize(it.context) }
        // A failed availability check hides the Google Pay button, the same as a false answer.
        disposables.add(googlePay.isGooglePayAvailable()
            .compose(singleSchedulers())
            .subscribe({ view?.setGooglePayVisible(it) }, { view?.setGooglePayVisible(false) }))
    }

    /** The cart's coupons and totals, again when the coupon screen has changed them. */
    override fun onResume() {
        super.onResume()
        val coupons = cartInteractor.getCart().applicableCoupons
        if (coupons.isEmpty()) view?.showCouponsEmpty() else view?.showCoupons(coupons)
        view?.showOrderTotal()
    }

    /** The customer's saved payment methods, and paying in store when the cart allows it. */
    private fun paymentMethods(): Single<List<PaymentMethod>> {
        // Example: two saved cards and a cart whose validPayments include instore give [card1,
        // card2, InStorePayment]. With no saved cards the list is just [InStorePayment], which
        // submitOrder still treats as non-empty. A null validPayments adds nothing.
        val cart = cartInteractor.getCart()
        return savedPaymentInteractor.getPaymentMethods(cart.paymentProvider)
            .map { if (cart.validPayments?.contains(CartPaymentType.instore) == true) it + InStorePayment() else it }
    }

    override fun bindNameInput(observable: Observable<CharSequence>) = bindField(NAME, observable) { view?.showNameError() }

    override fun bindZipInput(observable: Observable<CharSequence>) = bindField(ZIP, observable) { view?.showZipError() }

    /**
     * Expiration has no error to show, but its validity still counts toward isFormValid.
     */
    override fun bindExpirationInput(observable: Observable<CharSequence>) = bindField(EXPIRATION, observable) { }

    override fun bindCvvInput(observable: Observable<CharSequence>) = bindField(CVV, observable) { view?.showCvvError() }

    /**
     * Each result overwrites the field's entry in fieldValidity, so the latest check wins, and
     * showError runs only when that result is invalid.
     */
    private fun bindField(field: String, observable: Observable<CharSequence>, showError: () -> Unit) {
        validation.bindValidator(observable, object : FormInputBinder.ValidityListener {
            override fun onValid(valid: Boolean) {
                fieldValidity[field] = valid
                if (!valid) showError()
            }
        })
    }

    /**
     * Converts the wallet's result into a PaymentMethod. If conversion throws, QT8003 is shown and
     * nothing is submitted; otherwise the order goes in at once without making Google Pay the
     * default.
     */
    override fun showGooglePay(user: User, googlePaymentData: GooglePaymentData) {
        val paymentMethod = try {
            googlePay.createPaymentData(googlePaymentData)
        } catch (e: Exception) {
            view?.showError(ErrorCode.QT8003, e, false)
            return
        }
        showPaymentMethod(user, paymentMethod, false)
    }

    /**
     * Preselects the first method in list order, so a saved method wins over InStorePayment, which
     * paymentMethods appends last; an empty list preselects nothing.
     */
    override fun refreshPayments() = refreshPayments { methods -> methods.firstOrNull()?.let { view?.showSelectedPayment(it) } }

    /**
     * Refreshes first, then places the order right away with the first AchPayment found; if no
     * such method is saved, nothing is submitted and no error is shown.
     */
    override fun payWithCheckingAccount(user: User) =
        refreshPayments { methods -> methods.firstOrNull { it is AchPayment }?.let { showPaymentMethod(user, it, false) } }

    /** The saved payment methods fetched anew and shown, then handed on. */
    private fun refreshPayments(then: (List<PaymentMethod>) -> Unit) {
        disposables.add(paymentMethods()
            .compose(singleSchedulers())
            .subscribe({ methods ->
                view?.showPaymentMethods(methods)
                then(methods)
            }, { view?.showError(ErrorCode.QT8004, it, false) }))
    }

    override fun clearErrors() {
        // Keys are kept and set to false, so the map always has four entries and isFormValid stays
        // false until all four are checked again.
        fieldValidity.keys.forEach { fieldValidity[it] = false }
    }

    /**
     * Example: name, zip and CVV valid but expiration never typed gives false.
     */
    override fun isFormValid(): Boolean = fieldValidity.values.all { it }

    override fun showPaymentInfo(user: User, paymentInfo: PaymentInfo, setDefault: Boolean) {
        submit(user, paymentProviderFacade.savePaymentMethod(paymentInfo, setDefault, cartInteractor.getCart().paymentProvider))
    }

    override fun showPaymentMethod(user: User, paymentMethod: PaymentMethod, makeDefault: Boolean) {
        // Paying in store needs no token: the order goes in without a payment.
        submit(user, if (paymentMethod is InStorePayment) Single.just(Payment() to PaymentSummary(paymentMethod))
            else paymentProviderFacade.savePaymentMethodDetails(paymentMethod, makeDefault, cartInteractor.getCart().paymentProvider))
    }

    override fun requestGooglePay() {
        try {
            googlePay.requestPayment(cartInteractor.getCart())
        } catch (e: Exception) {
            view?.showError(ErrorCode.QT8003, e, false)
        }
    }

    /**
     * Starts the payment step: a customer with saved payment methods, or who may pay in store,
     * picks one of them; anyone else enters a card.
     */
    override fun submitOrder() {
        // A guest always enters a card; the saved-methods lookup runs only for a signed-in
        // customer.
        if (!loginInteractor.isLoggedIn()) {
            view?.showAddCardScreen()
            return
        }
        disposables.add(paymentMethods()
            .compose(singleSchedulers())
            .subscribe({ methods ->
                if (methods.isEmpty()) view?.showAddCardScreen() else view?.showPaymentSelector()
            }, { view?.showError(ErrorCode.QT8004, it, false) }))
    }

    /** The screen hides its own keyboard; nothing here depends on it. */
    override fun hideKeyboard() = Unit

    override fun showPaymentSelector() {
        view?.showPaymentSelector()
    }

    override fun clearPaymentForm() {
        clearErrors()
        view?.clearPaymentForm()
    }

    override fun setPickupType(pickupType: PickupType) {
        // On failure the error is shown and showPickupType(null) puts back the pickup type still
        // stored in the cart, so the screen never shows a type that was not saved.
        disposables.add(cartInteractor.updatePickupType(pickupType)
            .compose(completableSchedulers())
            .subscribe({ view?.showPickupType(pickupType) }, { view?.showError(ErrorCode.QT7016, it, true); showPickupType(null) }))
    }

    override fun showPickupType(pickupType: PickupType?) {
        // Fallback order: the given type, then the cart's on-lot pickup type, then in store.
        view?.showPickupType(pickupType ?: cartInteractor.getCart().onLotDetails?.pickupType ?: PickupType.instore)
    }

    private fun submit(user: User, payment: Single<Pair<Payment, PaymentSummary>>) {
        // Disabled before the request so a second tap cannot place a second order; only the
        // failure path re-enables it, and a success leaves it off.
        view?.setPayButtonEnabled(false)
        // Tokenizing and placing the order run as one chain, so a failure in either step lands in
        // the same QT7005 handler. A missing name, email or phone is sent as an empty string, and
        // the confirmation flags ACH when the summary's type equals CardBrand.ACH.
        disposables.add(payment
            .flatMap { (tokenizedPayment, summary) ->
                cartInteractor.submitOrder(user.firstName.orEmpty(), user.lastName.orEmpty(),
                    user.email.orEmpty(), user.phoneNumber.orEmpty(), tokenizedPayment)
                    .map { cart ->
                        OrderConfirmation(summary.paymentType.displayName, summary.paymentType == CardBrand.ACH,
                            cart.store?.phoneNumber.orEmpty(), cart.globalOrderNumber.orEmpty())
                    }
            }
            .compose(singleSchedulers())
            .subscribe({ confirmation ->
                view?.hideSpinner()
                view?.showOrderConfirmation(confirmation)
            }, {
                view?.hideSpinner()
                view?.setPayButtonEnabled(true)
                view?.showError(ErrorCode.QT7005, it, false)
            }))
    }

    private companion object {
        const val NAME = "name"
        const val ZIP = "zip"
        const val EXPIRATION = "expiration"
        const val CVV = "cvv"
    }
}
