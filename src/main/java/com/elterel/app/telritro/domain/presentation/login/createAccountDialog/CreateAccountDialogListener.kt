/*
 * Callbacks a create-account dialog host implements for submitting, toggling loading state and
 * cancelling.
 */
package com.elterel.app.telritro.domain.presentation.login.createAccountDialog

interface CreateAccountDialogListener {
    fun onSubmit()
    fun setLoadingState(isLoading: Boolean)
    fun cancel()
}
