/*
 * Shows the SMS code step as a Compose view, marked AccountStep.SMS_VERIFICATION. Its content is
 * given sharedViewModel, the same model the earlier pages of the flow hand to theirs.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountSmsVerificationDescription

/**
 * Last page of every flow: the six-digit code sent by SMS.
 */
class CreateAccountSmsVerificationFragment : BaseCreateAccountFragment() {

    override val analyticsTrackingScreenName: String = "Create Account - SMS Verification"

    override val dialogPage: AccountStep = AccountStep.SMS_VERIFICATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Receives the shared model rather than a copy of its data, so this page works on
                // what earlier pages put there.
                CreateAccountSmsVerificationDescription(sharedViewModel)
            }
        }
    }
}
