/*
 * Holds the state of a multi-page create-account form and keeps a validity flag in step with each
 * input. In init, every input LiveData is wired as a source of one or more MediatorLiveData flags,
 * so each edit re-runs the matching validator through ValidationChecker. isFormValid is recomputed
 * by updateSmsValid using only the checks for whichever page currentPage names, so setCurrentPage
 * must be called before it means anything. buildSignUpRequest later turns the collected values
 * into a User, and populateFromUser can prefill them from an existing ProfileInfo.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.TagSource
import com.elterel.app.telritro.domain.validation.BirthYearValidator
import com.elterel.app.telritro.domain.validation.BirthdayValidator
import com.elterel.app.telritro.domain.validation.ConfirmMatchValidator
import com.elterel.app.telritro.domain.validation.EmailValidator
import com.elterel.app.telritro.domain.validation.NotBlankValidator
import com.elterel.app.telritro.domain.validation.PhoneNumberValidation
import com.elterel.app.telritro.domain.validation.RegexValidation
import com.elterel.app.telritro.domain.validation.ValidationChecker
import com.elterel.app.telritro.ui.login.SmsCodeViewModel
import com.elterel.app.telritro.ui.shared.composables.PhoneNumberVisualTransformation
import profile.ProfileInfo
import androidx.compose.ui.text.AnnotatedString as PhoneFormatRequest
import javax.inject.Inject
import com.elterel.app.telritro.ui.login.createAccountDialog.AccountStep as CreateAccountPage

/**
 * smsValid and the six smsCode flags used on the SMS page come from SmsCodeViewModel, and
 * updateSmsValid overrides that parent's hook.
 */
class CreateAccountViewModel @Inject constructor(
    private val dateTimeUtil: DateTimeHelper,
    private val accountInteractor: AccountManager,
    private val dataStore: ApplicationCache,
    private val validation: ValidationChecker,
    private val analytics: AnalyticsListener
) : SmsCodeViewModel() {
    /**
     * When true, birthday checks move onto the USER_INFO page, the NOTIFICATION_PREFERENCES page
     * passes outright, and alcohol and tobacco opt-ins are kept regardless of age.
     */
    val vwkEnabled = MutableLiveData(false)
    val currentPage = MutableLiveData<CreateAccountPage>()
    val emailAddress = MutableLiveData<String>()
    val emailConfirmation = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordConfirmation = MutableLiveData<String>()
    /**
     * Filled once in init from the cache and never refreshed afterwards.
     */
    val passwordValidationDescription: MutableLiveData<String> = MutableLiveData()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val birthdayAndMonth = MutableLiveData<String>()
    val birthYear = MutableLiveData<String>()
    /**
     * These opt-in flags are only read by buildSignUpRequest, and two of them can be overridden
     * there by the age gate.
     */
    val allowEmail = MutableLiveData(false)
    val allowTobacco = MutableLiveData(false)
    val allowAlcohol = MutableLiveData(false)
    /**
     * Its meaning depends on the current page, and it stays unset until a source emits while a
     * page is selected.
     */
    val isFormValid = MediatorLiveData<Boolean>()
    val isEmailValid = MediatorLiveData<Boolean>()
    val isConfirmEmailValid = MediatorLiveData<Boolean>()
    val isPasswordValid = MediatorLiveData<Boolean>()
    val isConfirmPasswordValid = MediatorLiveData<Boolean>()
    val isFirstNameValid = MediatorLiveData<Boolean>()
    val isLastNameValid = MediatorLiveData<Boolean>()
    val isPhoneNumberValid = MediatorLiveData<Boolean>()
    val isBirthDayValid = MediatorLiveData<Boolean>()
    val isBirthYearValid = MediatorLiveData<Boolean>()
    /**
     * True only when the entered day, month and year parse to a date that AccountManager accepts
     * as a valid birth date.
     */
    val isValidForAgeGatedOffer = MediatorLiveData<Boolean>()

    init {
        isEmailValid.addSource(emailAddress) { isEmailValid.value = validateEmail() }
        // Each confirmation flag also observes the original field, so editing the first email or
        // password re-checks the match without touching the confirmation box.
        isConfirmEmailValid.addSource(emailConfirmation) { isConfirmEmailValid.value = validateEmailConfirmation() }
        isConfirmEmailValid.addSource(emailAddress) { isConfirmEmailValid.value = validateEmailConfirmation() }

        isPasswordValid.addSource(password) { isPasswordValid.value = validatePasswordRegex() }
        isConfirmPasswordValid.addSource(passwordConfirmation) { isConfirmPasswordValid.value = validatePasswordConfirmation() }
        isConfirmPasswordValid.addSource(password) { isConfirmPasswordValid.value = validatePasswordConfirmation() }

        isFirstNameValid.addSource(firstName) { isFirstNameValid.value = validateFirstName() }
        isLastNameValid.addSource(lastName) { isLastNameValid.value = validateLastName() }
        isPhoneNumberValid.addSource(phoneNumber) { isPhoneNumberValid.value = validatePhoneNumber() }

        isBirthDayValid.addSource(birthdayAndMonth) { isBirthDayValid.value = validateBirthdayAndMonth() }
        // Day-and-month validity is re-checked when the year changes too, because
        // BirthdayValidator receives both values.
        isBirthDayValid.addSource(birthYear) { isBirthDayValid.value = validateBirthdayAndMonth() }
        isBirthYearValid.addSource(birthYear) { isBirthYearValid.value = validateBirthYear() }

        // currentPage is included so that switching pages immediately re-evaluates isFormValid
        // against the new page's fields.
        listOf(emailAddress, emailConfirmation, password, passwordConfirmation,
            firstName, lastName, phoneNumber, birthdayAndMonth, birthYear, currentPage).forEach {
            isFormValid.addSource(it) { updateSmsValid() }
        }

        isValidForAgeGatedOffer.addSource(birthdayAndMonth) { isValidForAgeGatedOffer.value = isOfLegalAge() }
        isValidForAgeGatedOffer.addSource(birthYear) { isValidForAgeGatedOffer.value = isOfLegalAge() }

        passwordValidationDescription.value = dataStore.get("cache_password_regex_description", String::class.java)
    }

    private fun validateBirthdayAndMonth(): Boolean {
        return validation.check(BirthdayValidator(birthdayAndMonth.value, birthYear.value, dateTimeUtil))
    }

    private fun validateEmailConfirmation(): Boolean {
        return validation.check(ConfirmMatchValidator(emailAddress.value, emailConfirmation.value))
    }

    private fun validatePasswordConfirmation(): Boolean {
        return validation.check(ConfirmMatchValidator(password.value, passwordConfirmation.value))
    }

    private fun validateEmail(): Boolean {
        return validation.check(EmailValidator(emailAddress.value))
    }

    private fun validateFirstName(): Boolean {
        return validation.check(NotBlankValidator(firstName.value))
    }

    private fun validateLastName(): Boolean {
        return validation.check(NotBlankValidator(lastName.value))
    }

    /**
     * The cached pattern is read on every call, so a newly cached rule applies on the next
     * keystroke.
     */
    private fun validatePasswordRegex(): Boolean {
        val passwordRegexCache = dataStore.get("cache_password_regex", String::class.java)
        // Fallback rule used when no password regex has been cached
        val regex = passwordRegexCache
                ?: "^(?!.*^\\s)(?!.*[ ]\$)(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?!.*[\\t\\n\\r])[A-Za-z\\d\\W _]{6,20}"
        return validation.check(RegexValidation(password.value, regex))
    }

    private fun validateBirthYear(): Boolean {
        return validation.check(BirthYearValidator(birthYear.value, dateTimeUtil))
    }

    private fun validatePhoneNumber(): Boolean {
        return validation.check(PhoneNumberValidation(phoneNumber.value))
    }

    private fun isOfLegalAge(): Boolean {
        // The inputs are joined into one string, for example "0415" and "1990" become "0415/1990"
        // for the MMdd/yyyy pattern. A missing part becomes empty, and any null date gives false.
        val date = dateTimeUtil.convertStringToLocalDate("${birthdayAndMonth.value ?: ""}/${birthYear.value ?: ""}", "MMdd/yyyy")
        return date?.let { accountInteractor.isValidBirthDate(it) } ?: false
    }

    /**
     * The stored MMdd value and the year are parsed and re-rendered with the MM/dd/yyyy pattern.
     * The result is null when no date comes back.
     */
    private fun formatBirthDate(dayAndMonth: String?, year: String?): String? {
        val date = dateTimeUtil.convertDayOfMonthAndYearToDate(dayAndMonth ?: "", year ?: "", "MMdd/yyyy")
        return date?.let { dateTimeUtil.convertLocalDateToString(it, "MM/dd/yyyy") }
    }

    /**
     * The stored value is passed through the same visual transformation the phone field uses on
     * screen, so the request carries the displayed format rather than bare digits. A null value is
     * treated as empty.
     */
    private fun formatPhoneNumber(unformatted: String?): String {
        val transformation = PhoneNumberVisualTransformation()
        val original = PhoneFormatRequest(unformatted ?: "")
        return transformation.filter(original).text.text
    }

    fun setCurrentPage(page: CreateAccountPage) {
        currentPage.value = page
    }

    fun setBirthdayAndMonth(value: String) {
        // Keeps at most four characters. For example "04151" becomes "0415", and shorter input is
        // stored unchanged.
        birthdayAndMonth.value = if (value.length >= 4) value.slice(IntRange(0, 3)) else value
    }

    fun setPhoneNumber(value: String) {
        // Non-digits are dropped first and then the result is cut to ten digits. For example
        // "(555) 123-45678" gives "55512345678" and then "5551234567".
        val digits = value.filter { it.isDigit() }
        phoneNumber.value = if (digits.length >= 10) digits.slice(IntRange(0, 9)) else digits
    }

    /**
     * Field values may still be null here and are passed through as they are. Only the phone
     * number and birth date are reformatted.
     */
    fun buildSignUpRequest(): User {
        val request = User(
            firstName.value,
            lastName.value,
            emailAddress.value,
            formatPhoneNumber(phoneNumber.value),
            formatBirthDate(
                birthdayAndMonth.value,
                birthYear.value
            )
        )
        // allowEmail is copied directly and can be null if it was ever set that way.
        request.acceptEmailMarketing = allowEmail.value
        // An alcohol or tobacco opt-in is honoured only when vwkEnabled is on or the age gate
        // passed. Otherwise it is forced to false even if the box was checked.
        request.allowAlcoholMarketing = if (vwkEnabled.value == true || isValidForAgeGatedOffer.value == true) {
            allowAlcohol.value == true

        } else false
        request.allowTobaccoMarketing = if (vwkEnabled.value == true || isValidForAgeGatedOffer.value == true) {
            allowTobacco.value == true
        } else false
        return request
    }

    fun trackScreenView(view: TagSource) {
        analytics.onAnalyticsEvent(AnalyticsEvent.ViewShown(view))
    }

    /**
     * The validators are re-run here rather than read from the individual flags, so the result
     * never lags behind a flag that has not yet emitted.
     */
    override fun updateSmsValid() {
        when (currentPage.value) {
            CreateAccountPage.EMAIL -> {
                isFormValid.value = validateEmail() &&
                        validateEmailConfirmation()
            }
            CreateAccountPage.PASSWORD -> {
                isFormValid.value = validatePasswordRegex() &&
                        validatePasswordConfirmation()
            }
            CreateAccountPage.USER_INFO -> {
                isFormValid.value = validateFirstName() &&
                        validateLastName() &&
                        validatePhoneNumber() && if (vwkEnabled.value == true) {
                    validateBirthdayAndMonth() &&
                            validateBirthYear()
                } else true
            }
            CreateAccountPage.NOTIFICATION_PREFERENCES -> {
                // This is the mirror of USER_INFO: the birthday is checked on this page only when
                // vwkEnabled is off.
                isFormValid.value = if (vwkEnabled.value == true) {
                    true
                } else {
                    validateBirthdayAndMonth() &&
                            validateBirthYear()
                }
            }
            // On this page only smsValid is written. isFormValid keeps whatever value it had from
            // the previous page.
            CreateAccountPage.SMS_VERIFICATION -> {
                smsValid.value = smsCode1Valid.value == true &&
                        smsCode2Valid.value == true &&
                        smsCode3Valid.value == true &&
                        smsCode4Valid.value == true &&
                        smsCode5Valid.value == true &&
                        smsCode6Valid.value == true
            }
            CreateAccountPage.RE_VERIFY -> {
                isFormValid.value = true
            }
            else -> {}
        }
    }

    /**
     * Fields that are null in the profile leave the current values in place. Values are assigned
     * directly, without the digit filtering and truncation applied by setPhoneNumber and
     * setBirthdayAndMonth.
     */
    fun populateFromUser(user: ProfileInfo) {
        user.email?.let {
            emailAddress.value = it
            // The confirmation is set to the same email so that the match check passes for a
            // prefilled address.
            emailConfirmation.value = it
        }
        user.firstName?.let { firstName.value = it }
        user.lastName?.let { lastName.value = it }
        user.phoneNumber?.let { phoneNumber.value = it }
        user.birthdayAndMonth?.let { birthdayAndMonth.value = it }
        user.birthYear?.let { birthYear.value = it }
    }
}
