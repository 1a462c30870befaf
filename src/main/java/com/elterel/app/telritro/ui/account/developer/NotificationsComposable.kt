package com.elterel.app.telritro.ui.account.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import messaging.MessageFeature
import app.notification.NotificationSender
import com.elterel.app.telritro.ui.account.developer.PumpResultComposables as NotificationsComposableLambdas

/**
 * The button contents are lambdas from PumpResultComposables, which this file reaches through the
 * NotificationsComposableLambdas import alias.
 */
@Composable
fun NotificationDevScreen(
    notificationsBuilder: NotificationSender
) {
    AppTheme {
        // Fills the screen with 24dp side padding and stacks the buttons from the top-left.
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Pay At The Pump COMPLETE
            Button(
                onClick = {
                    notificationsBuilder.showDeepLinkNotification(
                        MessageFeature.PayAtThePump,
                        "TEST - PUMP COMPLETE EVENT",
                        "TEST - PUMP COMPLETE EVENT",
                        "telritro-app://pump?status=complete&purchaseDate=4-18-23&totalCost=32.12&totalSavings=5.22"
                    )
                },
                content = NotificationsComposableLambdas.completedPumpContent
            )

            // Pay At The Pump CANCELLED
            Button(
                onClick = {
                    notificationsBuilder.showDeepLinkNotification(
                        MessageFeature.PayAtThePump,
                        "TEST - PUMP CANCELLED EVENT",
                        "TEST - PUMP CANCELLED EVENT",
                        "telritro-app://pump?status=cancelled&purchaseDate=4-18-23"
                    )
                },
                content = NotificationsComposableLambdas.cancelledPumpContent
            )
        }
    }
}
