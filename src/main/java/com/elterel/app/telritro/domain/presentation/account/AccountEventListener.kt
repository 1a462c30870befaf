/*
 * Callbacks for account outcomes: logout, deletion, reauthentication, retry, and an error whose
 * message may be null.
 */
package com.elterel.app.telritro.domain.presentation.account

interface AccountEventListener {
    fun onLogoutComplete()
    fun onDeleteComplete()
    fun onReauthenticate()
    fun showError(message: String?)
    fun onRetry()

}
