/*
 * Validates form text fields reactively: each bind method maps a stream of text changes to a
 * stream of Booleans, running a check that also reports its result to the field's listener. Each
 * mapped stream is added to a shared collection. bindLifecycle must supply the disposable
 * container before unbind is called. unbind then combines the latest value of every registered
 * stream into one overall verdict for the click listener. The email, URL, password and phone
 * checks are also usable on their own.
 */
package com.elterel.app.telritro.domain.validation

import android.util.Patterns
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DateTimeHelper
import io.reactivex.Observable
import io.reactivex.internal.disposables.DisposableContainer
import java.util.regex.Pattern
import javax.inject.Inject

class FormValidatorImpl @Inject constructor(
    private val dateUtil: DateTimeHelper,
    private val dataStore: ApplicationCache
) : FormInputBinder {

    /**
     * Holds one Boolean stream per bound input. unbind reads it when it is called, so checks bound
     * after that call are not part of the overall verdict.
     */
    private val validationCollection: MutableCollection<Observable<Boolean>> = ArrayList()

    /**
     * Key under which the password regex is looked up in the cache.
     */
    private val CACHE_PASSWORD_REGEX: String = "cache_password_regex"

    /**
     * Set by bindLifecycle. unbind adds its subscription here, and if unbind runs before
     * bindLifecycle, reading this lateinit field throws.
     */
    private lateinit var disposables: DisposableContainer

    /**
     * An empty year counts as valid. Otherwise the value must parse and lie between 1901 and the
     * current year, so "1900" fails. Text that cannot parse, such as "19a0", leaves the result
     * false.
     */
    private fun checkBirthYear(birthYear: String, validationCallback: FormInputBinder.ValidityListener): Boolean {
        var isYear = false
        if (birthYear.isEmpty())
            isYear = true
        else {
            try {
                val birthYearInt = birthYear.toInt()
                isYear = (birthYearInt in 1901..dateUtil.getNowLocalDate().year)
            } catch (e: NumberFormatException) {
            }
        }

        validationCallback.onValid(isYear)
        return isYear
    }

    /**
     * A year with no day and month fails. Otherwise the date passes if the helper accepts it
     * together with the year, or if it is empty. So two empty fields pass.
     */
    private fun checkBirthdate(birthdate: String, year: String, validationCallback: FormInputBinder.ChangeListener): Boolean {
        return if (year.isNotEmpty() && birthdate.isEmpty()) {
            validationCallback.onChanged(false)
            false
        } else {
            val isValidWithEmpty = dateUtil.isDayAndMonthValid(birthdate, year) || birthdate.isEmpty()
            validationCallback.onChanged(isValidWithEmpty)
            isValidWithEmpty
        }
    }

    /**
     * Reports password strength and the match separately so the listener can show each one. The
     * return is true only when both hold.
     */
    private fun checkPasswordMatch(password: String, confirmPassword: String, validationCallback: FormInputBinder.PairResultListener): Boolean {
        val strongPasswordMatch = isStrongPassword(password)
        val passwordMatch = password == confirmPassword
        validationCallback.onResult(strongPasswordMatch, passwordMatch)
        return strongPasswordMatch && passwordMatch
    }

    private fun checkEmail(email: String, validationCallback: FormInputBinder.ToggleListener): Boolean {
        val isEmail = isEmailAddress(email)
        if (!isEmail)
            validationCallback.onToggle(false)
        else
            validationCallback.onToggle(true)

        return isEmail
    }

    private fun checkFirstName(name: String, validationCallback: FormInputBinder.EnabledListener): Boolean {
        val notEmptyName = name.isNotBlank()
        validationCallback.onEnabled(notEmptyName)
        return notEmptyName
    }

    private fun checkLastName(name: String, validationCallback: FormInputBinder.FocusListener): Boolean {
        val notEmptyName = name.isNotBlank()
        validationCallback.onFocus(notEmptyName)
        return notEmptyName
    }

    /**
     * Valid numbers need a separator between the digit groups: "(555) 123-4567" and "1
     * 555.123.4567" match, but "5551234567" does not.
     */
    private fun checkPhoneNumber(phoneNumber: String, validationCallback: FormInputBinder.VisibilityListener): Boolean {
        if (!isPhoneNumber(phoneNumber))
            validationCallback.onVisible(false)
        else
            validationCallback.onVisible(true)

        return isPhoneNumber(phoneNumber)
    }

    private fun checkTextNotEmpty(text: String, validationCallback: FormInputBinder.EnabledChangeListener): Boolean {
        val notEmpty = text.isNotBlank()
        validationCallback.onEnabledChanged(notEmpty)
        return notEmpty
    }

    fun isEmailAddress(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The regex is read from the cache on every call, so a changed cached pattern applies to the
     * next keystroke. Pattern.matches needs the whole password to match.
     */
    fun isStrongPassword(password: String): Boolean {
        val regex = dataStore.get(CACHE_PASSWORD_REGEX, String::class.java)
        val strongPassword = Pattern.matches(regex, password)
        return strongPassword
    }


    fun isPhoneNumber(phoneNumber: String): Boolean {
        val phonePattern = "^(\\+?1\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}$"
        return Pattern.matches(phonePattern, phoneNumber)
    }

    /**
     * Runs the last-name check.
     */
    override fun bindNonEmpty(nameTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.FocusListener) {
        // Leading empty values are ignored until the user starts typing
        val inputCheck = nameTextChangeEvent.skipWhile { text -> text.isEmpty() }
            .map { checkLastName(it.toString(), validationCallback) }
        validationCollection.add(inputCheck)
    }

    override fun bindLifecycle(disposables: DisposableContainer) {
        this.disposables = disposables
    }

    /**
     * Has no skipWhile, unlike most of the other bindings. The year is checked from the first
     * emission, where empty text is reported as valid.
     */
    override fun bindValidator(birthYearTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.ValidityListener) {
        val inputCheck = birthYearTextChangeEvent.map {
            checkBirthYear(it.toString(), validationCallback)
        }
        validationCollection.add(inputCheck)
    }

    override fun bindCheck(nameTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.EnabledListener) {
        val inputCheck = nameTextChangeEvent
            .skipWhile { text -> text.isEmpty() }
            .map { checkFirstName(it.toString(), validationCallback) }
        validationCollection.add(inputCheck)
    }

    override fun bindToggle(emailTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.ToggleListener) {
        val inputCheck = emailTextChangeEvent.skipWhile { text -> text.isEmpty() }
            .map { checkEmail(it.toString(), validationCallback) }
        validationCollection.add(inputCheck)
    }

    /**
     * combineLatest emits only after every registered stream has emitted at least once. Fields
     * filtered with skipWhile therefore delay any verdict until the user types in them. After
     * that, each new value from any field re-evaluates the whole form. The empty error handler
     * means an upstream error ends the subscription without a crash.
     */
    override fun unbind(callback: FormInputBinder.ClickListener) {
        // The form is valid only when no registered check reports false
        disposables.add(
            Observable.combineLatest(validationCollection) { !it.contains(false) }
                .subscribe(callback::onClick) {}
        )
    }

    override fun bindEnabled(phoneNumberTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.VisibilityListener) {
        val inputCheck = phoneNumberTextChangeEvent
            .skipWhile { text -> text.isEmpty() }
            .map { checkPhoneNumber(it.toString(), validationCallback) }
        validationCollection.add(inputCheck)
    }

    override fun bindVisible(textChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.EnabledChangeListener) {
        val inputCheck = textChangeEvent.skipWhile { text -> text.isEmpty() }
            .map { checkTextNotEmpty(it.toString(), validationCallback) }
        validationCollection.add(inputCheck)
    }

    /**
     * Re-checks the date whenever either the day-month field or the year field changes, once both
     * have emitted. This lets a year edit turn an earlier date result valid or invalid.
     */
    override fun bindPair(birthdayTextChangeEvent: Observable<CharSequence>, birthYearTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.ChangeListener) {
        val inputCheck = Observable.combineLatest(birthdayTextChangeEvent, birthYearTextChangeEvent) { birthday, year ->
            checkBirthdate(birthday.toString(), year.toString(), validationCallback)
        }
        validationCollection.add(inputCheck)
    }

    override fun isAllowedUrl(url: String): Boolean {
        val pattern = android.util.Patterns.WEB_URL
        val urlCheckPattern = pattern.matcher(url)
        return urlCheckPattern.matches()
    }

    /**
     * Only the password stream skips its leading empty text. The confirmation is combined as it
     * arrives, so typing in the confirmation field alone produces no result until the password has
     * been entered.
     */
    override fun bindPairWithResult(passwordTextChangeEvent: Observable<CharSequence>, confirmPasswordTextChangeEvent: Observable<CharSequence>, validationCallback: FormInputBinder.PairResultListener) {
        val inputCheck = Observable.combineLatest(
            passwordTextChangeEvent.skipWhile { text -> text.isEmpty() },
            confirmPasswordTextChangeEvent
        ) { password, confirmPassword ->
            checkPasswordMatch(password.toString(), confirmPassword.toString(), validationCallback)
        }
        validationCollection.add(inputCheck)
    }

}
