/*
 * Drives the account's payment settings screen through an AccountSettingsView and also answers the
 * save-payment buttons as a SavePaymentContract.ButtonDelegate. Each request shows loading, runs
 * on the common schedulers and hides loading. It then either reports an ErrorCode or reloads the
 * list, so the screen shows the store's state after each successful save or removal. Navigation
 * happens only when the view also implements SavePaymentContract.Navigator; otherwise those taps
 * do nothing. A shelf flag records that the user opened the checking-account actions, and
 * loadPayments reads it back for the toggles.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.errors.ErrorCode
import app.errors.ErrorCodeException
import app.features.FeatureToggle
import app.payment.PaymentInfo
import app.payment.PaymentSummary
import app.payment.card.CardBrand
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import javax.inject.Inject

/**
 * Saved payment methods of the account: lists them (the checking account apart from the cards),
 * saves a new card and removes one. The host view is shown loading while a request runs.
 */
class AccountPaymentPresenter @Inject constructor(
    private val paymentSubmitter: PaymentSubmitter,
    private val paymentMethodStore: PaymentMethodStore,
    private val accountManager: AccountManager,
    private val featureToggle: FeatureToggle,
    private val rxShelf: RxCacheShelf,
    private val airshipManager: AirshipManager
) : BasePresenter<AccountSettingsView>(), ProfileView, SavePaymentContract.ButtonDelegate {

    /**
     * Listing starts when the presenter is created; the save and remove paths call loadPayments
     * again themselves.
     */
    override fun onCreate() {
        loadPayments()
    }

    private fun loadPayments() {
        view?.showLoading()
        // Any miss counts as not discovered: an empty item becomes false, and a failed shelf read
        // is turned into false so it cannot fail the whole list.
        val achDiscovered = rxShelf.getShelfItem(ACH_DISCOVERED_KEY)
            .flatMap { it.get(Boolean::class.java).defaultIfEmpty(false).toSingle() }
            .onErrorReturnItem(false)
        // Zipping hands the view both results in one callback; if the method list fails, the error
        // branch runs and no toggles are set.
        disposables.add(paymentMethodStore.getPaymentMethods()
            .map { methods -> methods.map { PaymentSummary(it) } }
            .zipWith(achDiscovered) { payments, discovered -> payments to discovered }
            .compose(singleSchedulers())
            .subscribe({ (payments, achDiscovered) ->
                view?.hideLoading()
                // The checking account has its own row; every other method is listed as a card.
                val bimPayment = payments.firstOrNull { it.paymentType == CardBrand.ACH }
                // With several ACH methods, only the first fills the checking row, and none of
                // them is listed as a card; with no ACH method, an empty PaymentSummary fills the
                // row. For example, [Visa, ACH, Amex] lists Visa and Amex as cards and ACH in its
                // own row.
                view?.showSelectedOption(payments.filter { it.paymentType != CardBrand.ACH }, bimPayment ?: PaymentSummary())
                // The ACH toggle comes from the feature flag and the discovered state from the
                // shelf.
                view?.setToggles(featureToggle.isAchPaymentEnabled(), achDiscovered)
            }, {
                view?.hideLoading()
                // List failures are reported as QT8004 whatever the cause.
                view?.onRequestError(ErrorCode.QT8004, it)
            }))
    }

    /** Saves the card entered on the add-payment form, then lists the payments again. */
    override fun showBiometrics(biometricResult: PaymentInfo) {
        view?.showLoading()
        // The card is always saved for later use, and no token provider is passed.
        disposables.add(paymentSubmitter.savePaymentMethod(biometricResult, shouldSavePayment = true, tokenProvider = null)
            .compose(singleSchedulers())
            .subscribe({
                view?.hideLoading()
                view?.showSavedMessage()
                // The new card shows up only after this reload, which starts after the saved
                // message.
                loadPayments()
            }, {
                view?.hideLoading()
                // An error that carries its own ErrorCode is reported with it; anything else falls
                // back to QT8002.
                if (it is ErrorCodeException) view?.onRequestError(it.errorCode, it) else view?.onRequestError(ErrorCode.QT8002, it)
            }))
    }

    override fun onAddPayment() {
        (view as? SavePaymentContract.Navigator)?.showAddPayment()
    }

    override fun onRemovePayment(paymentId: String?) {
        // A null id is ignored, with no loading shown and no call to the store.
        if (paymentId == null) return
        view?.showLoading()
        disposables.add(paymentMethodStore.removePaymentMethod(paymentId)
            .compose(completableSchedulers())
            .subscribe({
                view?.hideLoading()
                loadPayments()
            }, {
                view?.hideLoading()
                // As with saving, an ErrorCodeException keeps its own code; other failures become
                // QT8001.
                if (it is ErrorCodeException) view?.onRequestError(it.errorCode, it) else view?.onRequestError(ErrorCode.QT8001, it)
            }))
    }

    override fun onBimSetup() {
        // Both checking-account actions write the flag before navigating, and the navigation does
        // not wait for the write to finish.
        markAchDiscovered()
        (view as? SavePaymentContract.Navigator)?.showBimEnrollment()
    }

    override fun onBimSecondaryAction() {
        markAchDiscovered()
        (view as? SavePaymentContract.Navigator)?.showBimInfo()
    }

    /**
     * Retrying goes straight to enrollment without writing the flag.
     */
    override fun onRetryBimSetup() {
        (view as? SavePaymentContract.Navigator)?.showBimEnrollment()
    }

    /** Once the user has looked at the checking account, the "new" badges go away. */
    private fun markAchDiscovered() {
        // Both handlers are empty, so a failed write is dropped without notice and the flag stays
        // as it was.
        disposables.add(rxShelf.getShelfItem(ACH_DISCOVERED_KEY).flatMapCompletable { it.put(true) }
            .compose(completableSchedulers())
            .subscribe({}, {}))
    }

    private companion object {
        /**
         * The read in loadPayments and the write in markAchDiscovered must share this key for the
         * discovered state to carry over.
         */
        const val ACH_DISCOVERED_KEY = "cache_has_discovered_ach"
    }
}
