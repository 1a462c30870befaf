/*
 * Renders the checkout's payment choices as a single-choice radio group. SelectPaymentRadioGroup
 * emits one SelectPaymentOptions row per PaymentSummary and checks the row whose position matches
 * selectedOptionIndex. A tap sends that position back through onOptionSelected. No selection state
 * is held here, so the checked row changes only when the caller passes a new index. When
 * isCDWPending is true, a greyed extra row follows the real options.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import app.payment.PaymentSummary

import app.telritro.com.telritro.R

import theme.appRadioButtonColors

import com.elterel.app.telritro.ui.shared.composables.AppTheme

/**
 * Draws one option row. The caller decides whether it is selected and enabled, and a tap reports
 * the given index rather than a payment object.
 */
@Composable
fun SelectPaymentOptions(
    index: Int,
    text: String,
    @DrawableRes iconResourceId: Int?,
    @StringRes iconContentDescription: Int?,
    selected: Boolean,
    enabled: Boolean,
    onOptionSelected: (Int) -> Unit
) {

    // The whole row is the click target and has the radio-button role. Indication is null, so no
    // ripple is drawn when it is tapped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.RadioButton,
                onClick = { onOptionSelected(index) }
            )
            .padding(vertical = 8.dp)
            .height(48.dp)
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null, so the button only shows the state, and each tap is handled once, by
        // the row.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = enabled,
            colors = appRadioButtonColors()
        )

        // The icon slot is skipped when no drawable is given. Unspecified tint keeps the
        // drawable's own colours.
        iconResourceId?.let {
            Icon(
                painter = painterResource(id = iconResourceId),
                contentDescription = iconContentDescription?.let { stringResource(id = it) },
                modifier = Modifier.padding(horizontal = 16.dp).size(56.dp),
                tint = Color.Unspecified
            )
        }
        // Disabled rows draw their text in the qtDisabled colour instead of black.
        Text(
            text = text,
            modifier = Modifier,
            color = if (enabled) colorResource(id = R.color.black) else colorResource(id = R.color.qtDisabled),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun SelectPaymentRadioGroup(
    modifier: Modifier = Modifier,
    radioOptions: List<PaymentSummary>,
    selectedOptionIndex: Int,
    isCDWPending: Boolean,
    onOptionSelected: (Int) -> Unit,
) {

    AppTheme {
        // selectableGroup lets accessibility services treat the rows as one radio group.
        Column(modifier = modifier.selectableGroup()) {
            // With selectedOptionIndex 1 and three options, only the second row is checked. An
            // index outside 0 until size checks none of them.
            radioOptions.forEachIndexed { index, option ->
                SelectPaymentOptions(
                    index = index,
                    text = option.toString(),
                    iconResourceId = option.paymentType.iconResId,
                    iconContentDescription = option.paymentType.contentDescriptionRes,
                    selected = index == selectedOptionIndex,
                    enabled = true,
                    onOptionSelected = onOptionSelected
                )
            }
            // Disabled placeholder row while CDW approval is pending
            if (isCDWPending) {
                // Its callback ignores the index, so a tap on this row never reaches the caller
                // and leaves the selection unchanged.
                SelectPaymentOptions(
                    index = 0,
                    text = stringResource(id = R.string.pending_cdw_approval),
                    iconResourceId = R.drawable.qtpay_20,
                    iconContentDescription = null,
                    selected = false,
                    enabled = false,
                    onOptionSelected = {}
                )
            }
        }
    }
}
