/*
 * Shows the re-verify notice as a Compose view, marked AccountStep.RE_VERIFY. Unlike the password,
 * user-info and SMS pages, it passes nothing to its content, so this page has no access to
 * sharedViewModel.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountReVerifyDescription

/**
 * First page of the re-verify flow: tells the user the account must be verified again.
 */
class CreateAccountReVerifyFragment : BaseCreateAccountFragment() {

    override val analyticsTrackingScreenName: String = "Create Account - Re-Verify"

    override val dialogPage: AccountStep = AccountStep.RE_VERIFY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Takes no arguments. Whatever the page shows is fixed inside the composable.
                CreateAccountReVerifyDescription()
            }
        }
    }
}
