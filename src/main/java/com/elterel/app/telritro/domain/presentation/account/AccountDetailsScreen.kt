/*
 * Contract for an account-details view driven by a presenter: it shows messages flagged as success
 * or failure, enables saving, clears errors, and displays account types, linked accounts and two
 * permission flags.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.environment.Environment as EnvironmentConfig
import com.elterel.app.telritro.domain.presentation.base.MvpView
import debug.DebugItem

interface AccountDetailsScreen : MvpView {
    /**
     * isSuccess tells the view whether it reports success or failure.
     */
    fun showMessage(message: String, isSuccess: Boolean)

    fun hideDialog()

    fun setSaveEnabled(valid: Boolean)

    fun clearErrors()

    /**
     * EnvironmentConfig is an import alias for app.environment.Environment, so implementers
     * receive that type.
     */
    fun showAccountType(type: EnvironmentConfig)

    fun showLinkedAccounts(linkedAccounts: ArrayList<DebugItem>)

    fun setPermissions(hasNotifications: Boolean, hasLocation: Boolean)

    fun showAccountTypes(configs: List<EnvironmentConfig>)

}
