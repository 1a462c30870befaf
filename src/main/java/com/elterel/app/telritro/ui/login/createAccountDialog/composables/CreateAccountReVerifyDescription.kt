package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.compose.runtime.Composable
import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
internal fun CreateAccountReVerifyDescription() {
    AppTheme {
    }

}
