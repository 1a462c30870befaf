/*
 * Registers itself with FormInputBinder as every listener type it implements, so each field's
 * result arrives in its own callback and toggles that field's error, while onClick sets
 * fieldsValid. The email pair is checked outside the binder into emailsMatch, and the verify
 * button needs both flags. The birth date flows from the view through submitDateOfBirth into
 * birthDate, which buildUser puts on the User for either create path. setSocialMode must come
 * before initialize, whose view calls come back into the bind methods.
 */
package com.elterel.app.telritro.domain.presentation.login

import app.errors.ErrorCode
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.login.LoginUseCase
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.validation.FormInputBinder
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * Validates the sign-up form field by field through FormInputBinder and keeps the verify button
 * enabled only while every bound field is valid and the two emails match. A password sign-up
 * creates the account; a social sign-up (the account already exists with the provider) completes
 * the profile. Both end in the email verification dialog.
 */
class CreateAccountPresenterImpl @Inject constructor(
    private val createAccountInteractor: LoginUseCase,
    private val accountInteractor: AccountManager,
    private val validation: FormInputBinder,
    private val dateTimeUtil: DateTimeHelper
) : BasePresenter<CreateAccountView>(), CreateAccountPresenter,
    FormInputBinder.ToggleListener, FormInputBinder.PairResultListener, FormInputBinder.EnabledListener,
    FormInputBinder.FocusListener, FormInputBinder.VisibilityListener, FormInputBinder.ValidityListener,
    FormInputBinder.ChangeListener, FormInputBinder.ClickListener {

    /**
     * Read only in initialize, so setting it afterwards neither binds nor skips the password
     * fields.
     */
    private var isSocial = false
    /**
     * Null until a non-empty day and month is submitted; it goes into the User as a string, or as
     * null.
     */
    private var birthDate: LocalDate? = null
    /**
     * Latest combined result from onClick; it starts false, so the button stays disabled until the
     * binder reports.
     */
    private var fieldsValid = false
    private var emailsMatch = false

    override fun start() {
        validation.bindLifecycle(disposables)
    }

    override fun setSocialMode(isSocial: Boolean) {
        this.isSocial = isSocial
    }

    override fun initialize() {
        view?.run {
            disableVerifyButton()
            setOffersVisible(false)
            bindEmailInput()
            // The password fields are hidden in social mode and stay unbound.
            if (!isSocial) bindPasswordInput()
            bindFirstNameInput()
            bindLastNameInput()
            bindPhoneInput()
            bindDateOfBirthInput()
            bindYearOfBirthInput()
        }
        // Must come after every bind: it combines the checks registered so far.
        validation.unbind(this)
    }

    override fun close() {
        view?.navigateToMain()
    }

    override fun onCloseClicked() {
        view?.close()
    }

    /**
     * Each binder call here registers this presenter as the listener; results come back through
     * the overrides at the end of the class.
     */
    override fun bindDobInputs(dateOfBirth: Observable<CharSequence>, yearOfBirth: Observable<CharSequence>) {
        validation.bindPair(dateOfBirth, yearOfBirth, this)
    }

    override fun bindYearOfBirthInput(yearOfBirth: Observable<CharSequence>) {
        validation.bindValidator(yearOfBirth, this)
    }

    override fun bindLastNameInput(lastName: Observable<CharSequence>) {
        validation.bindNonEmpty(lastName, this)
    }

    override fun bindFirstNameInput(firstName: Observable<CharSequence>) {
        validation.bindCheck(firstName, this)
    }

    override fun bindPhoneInput(phone: Observable<CharSequence>) {
        validation.bindEnabled(phone, this)
    }

    override fun bindPasswordInputs(password: Observable<CharSequence>, confirmPassword: Observable<CharSequence>) {
        validation.bindPairWithResult(password, confirmPassword, this)
    }

    override fun bindEmailInputs(email: Observable<CharSequence>, confirmEmail: Observable<CharSequence>) {
        validation.bindToggle(email, this)
        // The confirmation is checked here; the binder has no check for a matching pair of emails.
        disposables.add(
            Observable.combineLatest(email, confirmEmail.skipWhile { it.isEmpty() }) { e, c -> e.toString() == c.toString() }
                .subscribe({ match ->
                    emailsMatch = match
                    if (match) view?.clearConfirmEmailError() else view?.showEmailMismatchError()
                    updateVerifyButton()
                }, {})
        )
    }

    override fun submitDateOfBirth(dayAndMonth: String, year: String) {
        // An empty day-and-month clears the date instead of converting it; the year is not checked
        // here.
        birthDate = if (dayAndMonth.isEmpty()) null else dateTimeUtil.convertDayOfMonthAndYearToDate(dayAndMonth, year)
        // Opt-ins show only when a date exists and isValidBirthDate accepts it; a null date hides
        // them.
        view?.setOffersVisible(birthDate?.let { accountInteractor.isValidBirthDate(it) } ?: false)
    }

    override fun createAccount(
        email: String, password: String, firstName: String, lastName: String, phone: String,
        emailPromotions: Boolean, alcoholOffers: Boolean, tobaccoOffers: Boolean
    ) {
        val user = buildUser(email, firstName, lastName, phone, emailPromotions, alcoholOffers, tobaccoOffers)
        // The analytics event fires in doOnSuccess, before the verification dialog, and only for a
        // password sign-up; a failure shows QT3002 and no dialog.
        disposables.add(
            createAccountInteractor.login(user, password)
                .compose(singleSchedulers())
                .compose(singleLoading(view))
                .doOnSuccess { analytics.onAnalyticsEvent(AnalyticsEvent.UserSignedIn(it)) }
                .subscribe({ view?.showVerificationDialog(email) }, { view?.onRequestError(ErrorCode.QT3002, it) })
        )
    }

    /** providerId only tells which provider made the account; the profile update does not carry it. */
    override fun createSocialAccount(
        id: Long, email: String, firstName: String, lastName: String, phone: String, providerId: String,
        emailPromotions: Boolean, alcoholOffers: Boolean, tobaccoOffers: Boolean
    ) {
        val user = buildUser(email, firstName, lastName, phone, emailPromotions, alcoholOffers, tobaccoOffers)
        // Setting id makes updateUser target the account the provider already created; a failure
        // shows QT3005.
        user.id = id
        disposables.add(
            accountInteractor.updateUser(user)
                .compose(singleSchedulers())
                .compose(singleLoading(view))
                .subscribe({ view?.showVerificationDialog(email) }, { view?.onRequestError(ErrorCode.QT3005, it) })
        )
    }

    private fun buildUser(
        email: String, firstName: String, lastName: String, phone: String,
        emailPromotions: Boolean, alcoholOffers: Boolean, tobaccoOffers: Boolean
    ): User {
        // The birth date goes in as dateTimeUtil's string form, or null when none was submitted;
        // the password is not part of the User and goes to login separately.
        val user = User(firstName, lastName, email, phone, birthDate?.let { dateTimeUtil.convertLocalDateToString(it) })
        user.acceptEmailMarketing = emailPromotions
        user.allowAlcoholMarketing = alcoholOffers
        user.allowTobaccoMarketing = tobaccoOffers
        return user
    }

    private fun updateVerifyButton() {
        // Example: all fields valid but the emails differ leaves the button disabled; the state is
        // re-evaluated whenever either flag changes.
        if (fieldsValid && emailsMatch) view?.enableVerifyButton() else view?.disableVerifyButton()
    }

    /** Every bound field is valid (or not). */
    override fun onClick(valid1: Boolean) {
        fieldsValid = valid1
        updateVerifyButton()
    }

    /** Email. */
    override fun onToggle(valid1: Boolean) {
        if (valid1) view?.clearEmailError() else view?.showEmailError()
    }

    /** Password strength and confirmation match. */
    override fun onResult(valid1: Boolean, valid2: Boolean) {
        // Both results apply independently, so a strong password with a mismatched confirmation
        // shows only the mismatch error.
        if (valid1) view?.clearPasswordError() else view?.showPasswordError()
        if (valid2) view?.clearPasswordConfirmError() else view?.showPasswordMismatchError()
    }

    /** First name. */
    override fun onEnabled(valid2: Boolean) {
        if (valid2) view?.clearFirstNameError() else view?.showFirstNameError()
    }

    /** Last name. */
    override fun onFocus(valid1: Boolean) {
        if (valid1) view?.clearLastNameError() else view?.showLastNameError()
    }

    /** Phone number. */
    override fun onVisible(valid2: Boolean) {
        if (valid2) view?.clearPhoneError() else view?.showPhoneError()
    }

    /** Birth year. */
    override fun onValid(valid: Boolean) {
        if (valid) view?.clearYobError() else view?.showYobError()
    }

    /** Birth day and month together with the year. */
    override fun onChanged(changed: Boolean) {
        // A valid date asks the view to send its fields back; they arrive in submitDateOfBirth and
        // update the offer opt-ins. An invalid one leaves birthDate as it was.
        if (changed) {
            view?.clearDobError()
            view?.submitDateOfBirth()
        } else {
            view?.showDobError()
        }
    }
}
