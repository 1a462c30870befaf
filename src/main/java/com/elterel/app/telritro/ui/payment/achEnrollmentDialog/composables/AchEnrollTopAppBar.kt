/*
 * Draws the ACH enrollment header: the checking-account title on the left and a tappable,
 * primary-coloured Done label on the right, inside the app theme. Tapping Done only calls
 * handleDoneClick, so the caller decides what finishing or closing means.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.AppTheme as AppThemeValues

@Composable
fun AchEnrollTopAppBar(
    handleDoneClick: () -> Unit,
) {
    AppTheme {
        // SpaceBetween with three children puts the title at the start edge, Done at the end edge
        // and the empty text between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.checking_account_setup),
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Start
            )
            // Empty middle slot keeps the title and "Done" spaced apart
            Text(
                text = ""
            )
            // clickable comes after padding, so the horizontal padding around the label is not
            // part of the touch target.
            Text(
                stringResource(R.string.done),
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.primary,
                modifier = Modifier
                    .padding(horizontal = AppThemeValues.dimens.marge6x)
                    .clickable {
                        handleDoneClick()
                    }
            )
        }
    }
}
