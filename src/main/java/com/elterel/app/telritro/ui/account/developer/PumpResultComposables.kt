/*
 * Holds two fixed, text-only row contents that show a pay-at-the-pump result as completed or
 * cancelled.
 */
package com.elterel.app.telritro.ui.account.developer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text

object PumpResultComposables {

    val completedPumpContent: @Composable RowScope.() -> Unit = {
        Text("Pay at the pump completed")
    }

    val cancelledPumpContent: @Composable RowScope.() -> Unit = {
        Text("Pay at the pump cancelled")
    }

}
