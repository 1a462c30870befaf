/*
 * Shows the personal-info step as a Compose view, marked AccountStep.USER_INFO. Its content is
 * given sharedViewModel, the model the password and SMS pages also receive, so the details entered
 * here are part of one shared model.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountUserInfoDescription

/**
 * Name, phone number and birth date; in the re-verify flow the page after the prompt.
 */
class CreateAccountUserInfoFragment : BaseCreateAccountFragment() {

    override val analyticsTrackingScreenName: String = "Create Account - Personal Info"

    override val dialogPage: AccountStep = AccountStep.USER_INFO

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Receives the shared model rather than a copy of its data, so entries made here
                // can be read by the later pages.
                CreateAccountUserInfoDescription(sharedViewModel)
            }
        }
    }
}
