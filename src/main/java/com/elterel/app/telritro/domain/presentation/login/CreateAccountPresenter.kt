/*
 * Contract between the older sign-up screen and its presenter: the view's bind calls come back
 * here as text streams, and submitDateOfBirth feeds the birth date used by both create calls.
 * initialize must follow setSocialMode because social mode leaves the password pair unbound.
 */
package com.elterel.app.telritro.domain.presentation.login

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import io.reactivex.Observable

/**
 * Presenter of the older single-page sign-up form (CreateAccountView).
 */
interface CreateAccountPresenter : MvpPresenter<CreateAccountView> {
    fun start()
    fun setSocialMode(isSocial: Boolean)
    /** Binds every field; call after setSocialMode. */
    fun initialize()
    fun close()
    fun onCloseClicked()
    fun bindDobInputs(dateOfBirth: Observable<CharSequence>, yearOfBirth: Observable<CharSequence>)
    fun bindYearOfBirthInput(yearOfBirth: Observable<CharSequence>)
    fun bindLastNameInput(lastName: Observable<CharSequence>)
    fun bindFirstNameInput(firstName: Observable<CharSequence>)
    fun bindPhoneInput(phone: Observable<CharSequence>)
    fun bindPasswordInputs(password: Observable<CharSequence>, confirmPassword: Observable<CharSequence>)
    fun bindEmailInputs(email: Observable<CharSequence>, confirmEmail: Observable<CharSequence>)
    /**
     * An empty dayAndMonth clears the stored birth date.
     */
    fun submitDateOfBirth(dayAndMonth: String, year: String)
    fun createAccount(
        email: String, password: String, firstName: String, lastName: String, phone: String,
        emailPromotions: Boolean, alcoholOffers: Boolean, tobaccoOffers: Boolean
    )
    /**
     * id is set on the user so the existing social account is updated instead of a new one being
     * created.
     */
    fun createSocialAccount(
        id: Long, email: String, firstName: String, lastName: String, phone: String, providerId: String,
        emailPromotions: Boolean, alcoholOffers: Boolean, tobaccoOffers: Boolean
    )
}
