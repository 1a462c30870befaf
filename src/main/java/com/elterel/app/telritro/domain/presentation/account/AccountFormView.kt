package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import io.reactivex.Observable

/**
 * Presenter side of the update-profile screen (PersonalInfoPresenter): it loads and saves the
 * user and checks each form field as it changes.
 */
interface AccountFormView : MvpPresenter<AccountView2> {
    fun showSaveProgress()
    fun showVerifiedUser(user: User)
    fun showValidationError(dayAndMonth: String, year: String)
    fun bindNameInput(lastNameTextChangeEvent: Observable<CharSequence>)
    fun bindExpiryInput(emailTextChangeEvent: Observable<CharSequence>)
    fun bindPostalCodeInput(firstNameTextChangeEvent: Observable<CharSequence>)
    fun bindCvvInput(doyTextChangeEvent: Observable<CharSequence>)
    fun bindAddressInputs(dobTextChangeEvent: Observable<CharSequence>, doyTextChangeEvent: Observable<CharSequence>)
    fun bindCardNumberInput(phoneTextChangeEvent: Observable<CharSequence>)
    fun hideSaveProgress()
    fun showAddressError()
    fun clearForm()
}
