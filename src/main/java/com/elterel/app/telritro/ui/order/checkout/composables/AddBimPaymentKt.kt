package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme

/**
 * Draws, inside AppTheme, an entry for adding a checking account. It has a clickable row with an
 * icon and a label that calls onAdd, and below it a description row. A spacer indents that row by
 * the icon's width so the description lines up under the label. The caller's modifier and style
 * reach only the clickable row and its label, not the outer column or the description. The
 * description always uses 12.sp with normal weight.
 */
@Composable
fun AddBimPayment(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    onAdd: () -> Unit
) {
    AppTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // Only this row carries the caller's modifier and the click handler, so taps on the
            // description do not call onAdd.
            Row(
                modifier = modifier.clickable { onAdd() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(id = R.drawable.qtpay_20),
                    contentDescription = "",
                    modifier = Modifier
                        .size(56.dp)
                        .padding(end = 8.dp)
                )

                Text(
                    stringResource(id = R.string.add_checking_account),
                    style = style
                )
            }

            Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 8.dp)) {
                // Same 56.dp size and 8.dp end padding as the Image, so it keeps the icon's column
                // empty and the description starts where the label does.
                Spacer(modifier = Modifier
                    .size(56.dp)
                    .padding(end = 8.dp))
                // weight(1f) gives the text the rest of the row width, so long descriptions wrap
                // instead of running past the edge.
                Text(
                    stringResource(id = R.string.add_checking_account_description),
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }

        }
    }


}
