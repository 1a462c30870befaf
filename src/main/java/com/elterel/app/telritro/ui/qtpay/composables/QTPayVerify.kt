/*
 * Shows a white card with rounded corners that holds a bold, centered prompt above a full-width
 * pill button. Tapping the button only calls the caller's onVerify lambda. The composable keeps no
 * state, so the caller decides what verification happens next.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable

@Composable
fun QTPayVerify(
    onVerify: () -> Unit
) {
    // Padding comes before fillMaxWidth, so the card spans the available width minus 24.dp on each
    // side.
    Card(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White
    ) {
        // The card content is inset by 24.dp on the sides and 32.dp at the top and bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The explicit bold weight and 32.sp line height replace those values from the h2
            // style.
            Text(
                style = MaterialTheme.typography.h2,
                text = stringResource(R.string.qt_pay_verify_description),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
            // The label style keeps the h3 values but merges in Normal weight, which overrides the
            // h3 weight. The 24.dp top padding separates the button from the prompt text above it.
            FilledPillButtonComposable(
                R.string.verify_account,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.h3.merge(
                    TextStyle(
                        fontWeight = FontWeight.Normal
                    )
                ),
                onClick = {
                    onVerify()
                }
            )
        }
    }
}
