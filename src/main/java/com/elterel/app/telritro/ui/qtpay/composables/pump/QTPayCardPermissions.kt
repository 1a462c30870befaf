/*
 * Builds one page card that tells the user which of the location and camera permissions are
 * missing, and offers a button that hands navigation to the caller. The two Boolean flags decide
 * which notice blocks appear. The pageScales pair only scales the card when it is drawn, so its
 * layout size does not change. No state is kept here; each recomposition rebuilds the content from
 * the parameters.
 */
package com.elterel.app.telritro.ui.qtpay.composables.pump

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable

@Composable
fun QTPayCardPermissions(
    hasCamera: Boolean,
    hasLocation: Boolean,
    pageScales: Pair<Float, Float>,
    navigateToPermissions: () -> Unit
) {
    // graphicsLayer scales the drawn card horizontally by pageScales.first and vertically by
    // pageScales.second. The scale is applied around the card's center without changing the space
    // it takes in layout. For example, Pair(0.9f, 0.8f) draws the card at 90% of its width and 80%
    // of its height.
    Card(
        modifier = Modifier
            .fillMaxHeight()
            .graphicsLayer {
                scaleX = pageScales.first
                scaleY = pageScales.second
            },
        shape = RoundedCornerShape(16.dp)
    ) {
        // With Arrangement.Center, the shown blocks are centered vertically as a group, however
        // many of them appear.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The location notice is shown only when hasLocation is false.
            if (!hasLocation) {
                Image(
                    painter = painterResource(R.drawable.ic_location_off), null
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.qtpay_no_location_permission),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center
                )
            }
            if (!hasCamera) {
                // The 24.dp top padding applies even when the location block is absent, so the
                // camera icon keeps this gap above it either way.
                Image(
                    painter = painterResource(R.drawable.ic_camera_off), null,
                    modifier = Modifier.padding(top = 24.dp)
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.qtpay_no_camera_permission),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The button is rendered in every case. When both flags are true, the card shows only
            // this button.
            FilledPillButtonComposable(
                R.string.qtpay_navigate_permissions_button,
                modifier = Modifier.padding(top = 24.dp),
                onClick = {
                    navigateToPermissions()
                }
            )
        }
    }
}
