/*
 * Renders the checkout sheet for entering a new card: a header with a cancel link, the shared
 * SavePaymentForm given the same CheckoutViewModel, a save-or-replace checkbox row with a note,
 * and a submit button followed by terms text. Three LiveData flags on the model drive what is
 * shown: isAllValid enables submit, isSavePaymentChecked sets the checkbox, and
 * hasExistingSavedPayment picks the checkbox label. The cancel link, the checkbox row and the
 * submit button each call a method on the CheckoutDialogListener instead of changing the model
 * here.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.domain.presentation.checkout.CheckoutDialogListener
import com.elterel.app.telritro.ui.order.checkout.CheckoutViewModel
import com.elterel.app.telritro.ui.payment.composables.SavePaymentLearnMore
import com.elterel.app.telritro.ui.payment.composables.SavePaymentForm
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.button.ActionLinkButton
import com.elterel.app.telritro.ui.shared.composables.secondaryText

import theme.checkboxColors

@Composable
fun CheckoutAddPaymentDialogComposable(
    model: CheckoutViewModel,
    delegate: CheckoutDialogListener?,
) {
    // Each flag reads false until its LiveData emits, so on the first frame submit is disabled and
    // the checkbox is unchecked. Later emissions trigger recomposition.
    val isAllValidState by model.isAllValid.observeAsState(false)
    val isSavePaymentChecked by model.isSavePaymentChecked.observeAsState(false)
    val hasExistingSavedPayment by
        model.hasExistingSavedPayment.observeAsState(false)

    // The focus manager is read here because the submit click runs outside composition, where
    // CompositionLocal values cannot be read.
    val focusManager = LocalFocusManager.current

    AppTheme {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colors.surface
            )
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 8.dp)
                    .padding(horizontal = 24.dp),
            ) {
                Text(
                    text = stringResource(R.string.credit_debit),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.subtitle1,
                )
                // A weight of 1f takes all leftover width in the row, which pushes the cancel link
                // to the right edge.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                ActionLinkButton(
                    stringResourceId = R.string.cancel_label,
                    style = MaterialTheme.typography.subtitle1.copy(textAlign = TextAlign.End),
                    onClick = { delegate!!.onCancel() },
                )
            }
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                // This form gets the same view model instance whose flags this dialog observes.
                SavePaymentForm(model = model)
                // The checkbox has no handler of its own; the whole row toggles it.
                Row(
                    modifier = Modifier
                        .toggleable(
                            value = isSavePaymentChecked,
                            role = Role.Checkbox,
                            onValueChange = { delegate!!.onDismiss() },
                        )
                        .padding(top = 8.dp)
                ) {
                    // The check mark only mirrors the observed flag, so it changes only when
                    // isSavePaymentChecked emits a new value.
                    Checkbox(
                        checked = isSavePaymentChecked,
                        onCheckedChange = null,
                        colors = checkboxColors(),
                    )
                    // The label depends on hasExistingSavedPayment: true shows the replace wording
                    // and false shows the save wording.
                    Text(
                        text = stringResource(
                            if (hasExistingSavedPayment) R.string.replace_payment_method
                            else R.string.save_this_payment_method
                        ),
                        color = MaterialTheme.colors.onSurface,
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
                Text(
                    text = stringResource(R.string.save_this_payment_method_description),
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, bottom = 32.dp),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.secondaryText()
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Submit is enabled only while isAllValid is true. The click first clears
                    // focus from any focused field and then asks the listener to confirm.
                    FilledPillButtonComposable(
                        stringResourceId = R.string.submit_order,
                        onClick = {
                            focusManager.clearFocus()
                            delegate!!.onConfirm()
                        },
                        isEnabled = isAllValidState
                    )
                    Text(
                        text = stringResource(R.string.terms),
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 2.dp)
                            .align(Alignment.CenterHorizontally),
                        style = TextStyle(fontSize = 10.sp),
                    )
                    SavePaymentLearnMore(style = TextStyle(fontSize = 10.sp))
                }
                // A fillMaxHeight spacer lets the column take the remaining height of its
                // container below the terms and learn-more text.
                Spacer(modifier = Modifier.fillMaxHeight())
            }
        }
    }
}
