/*
 * Shows the password step of account creation as a Compose view. dialogPage marks it as
 * AccountStep.PASSWORD. Its content receives sharedViewModel, the same object the user-info and
 * SMS pages hand to theirs, so the steps work on one shared model.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountPasswordDescription

/**
 * Second page of the full flow: the password and its confirmation.
 */
class CreateAccountPasswordFragment : BaseCreateAccountFragment() {

    override val analyticsTrackingScreenName: String = "Create Account - Password Setup"

    override val dialogPage: AccountStep = AccountStep.PASSWORD

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a ComposeView instead of inflating a layout, so inflater, container and
        // savedInstanceState go unused.
        return ComposeView(requireContext()).apply {
            setContent {
                CreateAccountPasswordDescription(sharedViewModel)
            }
        }
    }
}
