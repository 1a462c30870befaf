/*
 * Holds a Developer Settings title and a back-arrow icon as stored composable lambdas that callers
 * can pass straight into content slots.
 */
package com.elterel.app.telritro.ui.account.developer.composable

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object DeveloperSettingsLambdas {
    val titleLambda: @Composable () -> Unit = {
        Text(text = "Developer Settings")
    }

    val backIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, "Back")
    }
}
