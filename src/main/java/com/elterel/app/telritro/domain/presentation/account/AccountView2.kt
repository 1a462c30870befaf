package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpView
import org.threeten.bp.LocalDate

/**
 * The update-profile screen that PersonalInfoPresenter drives. Most members react to one field
 * check or ask the screen to bind one input back to the presenter.
 */
interface AccountView2 : MvpView {
    fun setUser(dateOfBirth: LocalDate?, user: User?)
    fun setLoading(loading: Boolean)
    fun setAchEnabled(enabled: Boolean)
    fun dismissForm()
    fun finish()
    fun showUnlinkDialog()
    fun showAccountDetails()
    fun hideVerifyPrompt()
    fun showNoPaymentState()
    fun showReverifyPrompt()
    fun showAchDisclaimer()
    fun showAchWarning()
    fun showSuccessMessage()
    fun showVerifyPrompt()
    fun showRetry()
    fun showFormErrors()
    fun showAccountSaved()
    fun hideLinkingProgress()
    fun showRelinkPrompt()
    fun showSaveError()
    fun showAccountForm()
    fun showLinkingProgress()
    fun hideProgress()
    fun showDeleteConfirm()
    fun showProgress()
    fun showNetworkError()
}
