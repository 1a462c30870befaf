/*
 * Draws a flat black Google Pay button in a pill shape that passes taps to the caller's onClick.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun GooglePayButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // AppTheme wraps the Button so the Material Button takes any value not set below from that
    // theme.
    AppTheme {
        // A 44dp height is added after the caller's modifier. RoundedCornerShape(50) means 50
        // percent of the shorter side, so at 44dp tall each corner gets a 22dp radius and the ends
        // are fully round.
        Button(modifier = modifier.height(44.dp),
            onClick = onClick,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.black)),
            shape = RoundedCornerShape(50),
            content = {
                Image(painter = painterResource(R.drawable.ic_google_pay),
                    contentDescription = stringResource(id = R.string.google_pay_descriptor))
            })
    }
}
