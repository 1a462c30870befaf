/*
 * Shows the email page of the account flow as a ComposeView built in code, with no XML layout. The
 * composable is given the sharedViewModel from BaseCreateAccountFragment, dialogPage marks this
 * page as the EMAIL step, and the override supplies its analytics screen name.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountEmailDescription

class CreateAccountEmailFragment : BaseCreateAccountFragment() {

    override val analyticsTrackingScreenName: String = "Create Account - Email Setup"

    override val dialogPage: AccountStep = AccountStep.EMAIL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CreateAccountEmailDescription(sharedViewModel)
            }
        }
    }
}
