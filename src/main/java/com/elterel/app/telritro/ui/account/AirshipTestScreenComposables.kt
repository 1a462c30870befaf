/*
 * A stateless composable lambda that draws a single column holding a 250dp vertical spacer
 * followed by a fixed text label.
 */
package com.elterel.app.telritro.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AirshipTestScreenComposables {
    val content: @Composable () -> Unit = {
        Column {
            Spacer(modifier = Modifier.height(250.dp))
            Text("Airship Test Screen")
        }
    }
}
