/*
 * Draws the pending bank-setup card: QTPayCDWPending stacks a bold title, a divider, a next-steps
 * header with three NumberedListRow entries, and a full-width pill button, all on a flat white
 * card with 24dp side margins. NumberedListRow places a fixed-width number column next to wrapping
 * text. Nothing is stored here; the only action is the button, passed up through onCompleteSetup.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.lineDivider

// Source form of the composables that QTPayCDWPendingKt.kt holds as compiler output.

/**
 * Card shown while the bank account is still being set up: a title, the next steps as a numbered
 * list, and a button that calls onCompleteSetup.
 */
@Composable
fun QTPayCDWPending(onCompleteSetup: () -> Unit) {
    // Elevation 0dp draws the card without a shadow, and the 10dp corners round it.
    Card(
        modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // merge keeps h3's size and other settings and overrides only the weight, so the
            // button label is h3 at normal weight.
            val buttonTextStyle = MaterialTheme.typography.h3.merge(TextStyle(fontWeight = FontWeight.Normal))
            Text(
                text = stringResource(R.string.qt_pay_cdw_pending_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp
            )
            // The same spacing sits around the divider and above the button.
            val sectionSpacing = 20.dp
            // With 20dp above and below, the 1dp divider takes 41dp of height.
            Divider(
                modifier = Modifier.padding(vertical = sectionSpacing),
                color = MaterialTheme.colors.lineDivider(),
                thickness = 1.dp
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header's 8dp bottom padding adds to the first row's 8dp top padding, giving
                // 16dp between the header and step one.
                Text(
                    text = stringResource(R.string.qt_pay_cdw_pending_next_steps_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = colorResource(R.color.light_brown),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Left
                )
                // The numbers are passed in by hand, so adding a step means adding a row and its
                // number.
                NumberedListRow(1, stringResource(R.string.qt_pay_cdw_pending_next_steps_one))
                NumberedListRow(2, stringResource(R.string.qt_pay_cdw_pending_next_steps_two))
                NumberedListRow(3, stringResource(R.string.qt_pay_cdw_pending_next_steps_three))
            }
            // The button spans the column's full width inside the card's 24dp inner padding.
            FilledPillButtonComposable(
                R.string.qt_pay_complete_setup_button,
                modifier = Modifier.padding(top = sectionSpacing).fillMaxWidth(),
                style = buttonTextStyle,
                onClick = { onCompleteSetup() }
            )
        }
    }
}

/**
 * The number followed by a dot, e.g. "2.", in a 20 dp column, then the text.
 */
@Composable
fun NumberedListRow(number: Int, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A fixed 20dp number column starts every step's text at the same x, whether the label is
        // "1." or "3.".
        Text(
            text = "$number.",
            modifier = Modifier.width(20.dp),
            color = colorResource(R.color.secondary_black),
            fontSize = 16.sp,
            lineHeight = 20.sp
        )
        // With Top alignment and equal 20sp line heights, the number lines up with the first line
        // of a wrapped step.
        Text(
            text = text,
            color = colorResource(R.color.secondary_black),
            fontSize = 16.sp,
            lineHeight = 20.sp
        )
    }
}
