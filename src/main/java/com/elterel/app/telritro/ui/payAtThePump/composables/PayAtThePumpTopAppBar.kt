/*
 * Draws the header row for the pay-at-the-pump screen. It shows a title on the left and, when the
 * caller asks for it, a close label on the right. Taps on that label are reported through the
 * supplied callback. AppTheme wraps everything so that AppTheme.dimens and the MaterialTheme
 * values resolve inside it.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun PayAtThePumpTopAppBar(
    closeButtonVisible: Boolean,
    handleCloseClick: () -> Unit
) {
    AppTheme {
        // SpaceBetween pins the title to the start and the close label to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.pay_at_the_pump),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            // When false, only the title is laid out and nothing takes the label's place.
            if (closeButtonVisible) {
                // Padding comes before clickable, so the horizontal spacing sits outside the tap
                // target.
                Text(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.spacing3)
                        .clickable { handleCloseClick() },
                    text = stringResource(id = R.string.pascal_close_label),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }
}
