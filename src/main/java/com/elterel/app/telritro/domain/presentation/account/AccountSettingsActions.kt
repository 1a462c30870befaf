/*
 * Presenter contract for AccountDetailsScreen with save, cancel and delete handlers, account-type
 * selection and display-state calls; openSystemSettings takes the Android Context it needs on each
 * call.
 */
package com.elterel.app.telritro.domain.presentation.account

import android.content.Context
import app.environment.Environment as EnvironmentConfig
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface AccountSettingsActions : MvpPresenter<AccountDetailsScreen> {
    fun onSaveClicked()

    fun onCancelClicked()

    fun onDeleteClicked()

    fun selectAccountType(environmentConfig: EnvironmentConfig)

    fun openSystemSettings(context: Context)

    fun showEmptyState()

    fun showSavingIndicator()

    fun hideLoading()

    fun showAccountDetails(email: String, fullName: String)

}
