/*
 * Holds one shared composable lambda that draws the auto-mirrored back-arrow icon, with "Back" as
 * its content description.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

object RecentTransactionNavigatorSingletons {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Back"
        )
    }

    @JvmName("getLambda-1")
    fun getLambda1() = lambda1
}
