/*
 * Draws a full-width, tappable row with an add-card icon and a localized label, centered both
 * ways, and calls onAdd when the row is tapped.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun AddPayment(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    onAdd: () -> Unit
) {
    AppTheme {
        // Because clickable comes before padding, the 16dp vertical padding is tappable too, while
        // the rounded background is drawn only inside that padding.
        Row(
            modifier = modifier
                .clickable { onAdd() }
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp horizontal padding spaces the 56dp icon from the label, so the icon takes
            // 72dp of width in all.
            Image(
                painter = painterResource(id = R.drawable.ic_add_card),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(56.dp)
            )
            // The label uses the caller's style, which defaults to bodyLarge.
            Text(
                text = stringResource(id = R.string.add_credit_debit_card),
                style = style
            )
        }
    }
}
