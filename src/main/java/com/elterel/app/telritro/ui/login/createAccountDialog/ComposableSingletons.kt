/*
 * Keeps a single composable lambda that draws CreateAccountReVerifyDescription, so callers reuse
 * one instance instead of building it on each use.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountReVerifyDescription

internal object ComposableSingletons {
    private val lambda1 = composableLambdaInstance(-33722142, false, @Composable {
        CreateAccountReVerifyDescription()
    })

    val Lambda1 = lambda1
}
