/*
 * Shows the notification preferences page of the account flow as a ComposeView built in code. The
 * composable is given the sharedViewModel from BaseCreateAccountFragment, dialogPage marks this
 * page as the NOTIFICATION_PREFERENCES step, and the override supplies the "Offers" analytics
 * screen name.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountNotificationPreferencesDescription

class CreateAccountNotificationPreferencesFragment : BaseCreateAccountFragment() {

    override val analyticsTrackingScreenName: String = "Create Account - Offers"

    override val dialogPage: AccountStep = AccountStep.NOTIFICATION_PREFERENCES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CreateAccountNotificationPreferencesDescription(sharedViewModel)
            }
        }
    }
}
