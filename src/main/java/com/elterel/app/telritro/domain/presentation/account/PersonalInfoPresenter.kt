/*
 * Drives a personal-info form: it loads the user and a feature flag, keeps the birth date as a
 * LocalDate in birthDate, and saves the edited user back. Text-change streams from the view go to
 * FormInputBinder with this presenter as the listener. The binder's boolean callbacks (onChanged,
 * onToggle and the rest) each map true or false to view calls. birthDate is written by the user
 * load and by showValidationError, and read by showVerifiedUser and showAddressError. vwkEnabled
 * is set in showSaveProgress and read in showAddressError.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.loading
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.validation.FormInputBinder
import app.errors.ErrorCode
import app.features.FeatureToggle
import io.reactivex.Observable
import javax.inject.Inject
import org.threeten.bp.LocalDate
import io.reactivex.functions.Consumer

class PersonalInfoPresenter @Inject constructor(
        private val interactor: AccountManager,
        private val couponInteractor: CouponRepository,
        private val featureFlagRepository: FeatureToggle,
        private val dateTimeUtil: DateTimeHelper,
        private val validation: FormInputBinder
) : BasePresenter<AccountView2>(),
    AccountFormView,
    FormInputBinder.ToggleListener,
    FormInputBinder.ChangeListener,
    FormInputBinder.ValidityListener,
    FormInputBinder.VisibilityListener,
    FormInputBinder.EnabledListener,
    FormInputBinder.FocusListener,
    FormInputBinder.ClickListener {
    
    /**
     * Stays false until showSaveProgress reads the flag, so a showAddressError call made earlier
     * takes the birth-date path.
     */
    private var vwkEnabled: Boolean = false
    
    /**
     * Null until a user with a birth date loads or showValidationError builds one; a loaded user
     * with no birth date sets it back to null.
     */
    private var birthDate: LocalDate? = null
    
    override fun showSaveProgress() {
        val userCallback: (User) -> Unit = {
            // An unparsable birth date falls back to today
            birthDate = it.birthDate?.let { birthDateString -> dateTimeUtil.convertStringToLocalDate(birthDateString) ?: LocalDate.now() }
            view?.setUser(birthDate, it)
        }
        // On failure the view gets whatever birthDate currently holds (null on a first load) and
        // no user.
        val userErrorCallback: (Throwable) -> Unit = {
            view?.setUser(birthDate, null)
        }
        disposables.add(interactor.getUser().subscribe(Consumer { userCallback.invoke(it) },
                                        Consumer { userErrorCallback.invoke(it) }))
        
        // The flag is read right after subscribing, so the user callback may run before or after
        // this line, depending on when getUser emits.
        vwkEnabled = featureFlagRepository.isFeatureEnabled("feature_vwk")
        
        // Loading is shown only when vwkEnabled is false.
        view?.setLoading(!vwkEnabled)
        view?.dismissForm()
    }
    
    override fun showVerifiedUser(user: User) {
        view?.hideLoading()
        // A null birthDate clears the user's stored birth date rather than keeping the old value.
        user.birthDate = birthDate?.let { dateTimeUtil.convertLocalDateToString(it) }
        
        val updateUserCallback: (User) -> Unit = {
            analytics.onAnalyticsEvent(AnalyticsEvent.UserRegistered(it))
        }
        val messageCallback: (User) -> Unit = {
            couponInteractor.clearCache()
            
            view?.finish()
        }
        val errorMessageCallback: (Throwable) -> Unit = {
            view?.onRequestError(ErrorCode.QT3005, it)
        }
        
        // doOnSuccess sends the UserRegistered event before the subscriber clears the coupon cache
        // and finishes. A failed update reports QT3005 and skips both.
        disposables.add(interactor.updateUser(user)
                             .compose(singleSchedulers())
                             .compose(loading(view))
                             .doOnSuccess(Consumer { updateUserCallback.invoke(it) })
                             .subscribe(Consumer { messageCallback.invoke(it) }, Consumer { errorMessageCallback.invoke(it) }))
    }
    
    override fun showValidationError(dayAndMonth: String, year: String) {
        // Replaces birthDate with the date built from the day-and-month and year text, which later
        // saves and the enabled check then use.
        birthDate = dateTimeUtil.convertDayOfMonthAndYearToDate(dayAndMonth, year)
        view?.dismissForm()
    }
    
    override fun bindNameInput(lastNameTextChangeEvent: Observable<CharSequence>) {
        // Each bind call passes this presenter as the listener, so results come back through the
        // matching on… callbacks below.
        validation.bindNonEmpty(lastNameTextChangeEvent, this)
    }
    
    override fun bindExpiryInput(emailTextChangeEvent: Observable<CharSequence>) {
        validation.bindToggle(emailTextChangeEvent, this)
    }
    
    override fun bindPostalCodeInput(firstNameTextChangeEvent: Observable<CharSequence>) {
        validation.bindCheck(firstNameTextChangeEvent, this)
    }
    
    override fun bindCvvInput(doyTextChangeEvent: Observable<CharSequence>) {
        validation.bindValidator(doyTextChangeEvent, this)
    }
    
    override fun bindAddressInputs(dobTextChangeEvent: Observable<CharSequence>,
                                   doyTextChangeEvent: Observable<CharSequence>) {
        // Both streams are bound together as one pair through a single call.
        validation.bindPair(dobTextChangeEvent, doyTextChangeEvent, this)
    }
    
    override fun bindCardNumberInput(phoneTextChangeEvent: Observable<CharSequence>) {
        validation.bindEnabled(phoneTextChangeEvent, this)
    }
    
    override fun hideSaveProgress() {
        // Ties the binder's subscriptions to this presenter's disposables before the view is set
        // up.
        validation.bindLifecycle(disposables)
        view?.run {
            showUnlinkDialog()
            showAccountDetails()
            hideVerifyPrompt()
            showNoPaymentState()
            showReverifyPrompt()
            showAchDisclaimer()
        }
    }
    
    override fun onChanged(z: Boolean) {
        if (z) view?.showAchWarning() else view?.showSuccessMessage()
        // onChanged and onValid both end by showing the verify prompt, whatever the value.
        view?.showVerifyPrompt()
    }
    
    override fun onToggle(z: Boolean) {
        // showRetry runs for both values; false also shows the form errors.
        if (z) view?.showRetry() else {
            view?.run {
                showRetry()
                showFormErrors()
            }
        }
    }
    
    override fun onValid(z: Boolean) {
        if (z) view?.showAccountSaved() else view?.hideLinkingProgress()
        view?.showVerifyPrompt()
    }
    
    override fun onClick(z: Boolean) {
        if (z) view?.showSaveError() else view?.showRelinkPrompt()
    }
    
    override fun onVisible(z: Boolean) {
        if (z) view?.showAccountForm() else view?.showLinkingProgress()
    }
    
    override fun onFocus(z: Boolean) {
        if (z) view?.hideProgress() else view?.showDeleteConfirm()
    }
    
    override fun onEnabled(z: Boolean) {
        if (z) view?.showProgress() else view?.showNetworkError()
    }
    
    // With VWK enabled the flag is always set; otherwise it depends on the birth date
    override fun showAddressError() {
        if (vwkEnabled) {
            view?.setAchEnabled(true)
        } else {
            // With no birthDate yet the result is false; otherwise the interactor decides from the
            // stored date.
            birthDate?.let { view?.setAchEnabled(interactor.isValidBirthDate(it)) } ?: view?.setAchEnabled(false)
        }
    }
    
    override fun clearForm() {
        // Removes this presenter as a listener from the binder.
        validation.unbind(this)
    }
    
}
