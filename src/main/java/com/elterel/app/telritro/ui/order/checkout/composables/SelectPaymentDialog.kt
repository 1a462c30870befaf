/*
 * Builds the checkout payment-selection dialog in Compose. It reads its flags, payment list and
 * selected index from SelectPaymentViewModel and sends every user action to the
 * CheckoutActionsListener delegate. The layout is a toolbar, a radio group of payment types,
 * add-payment links, a submit row and disclosure text.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutActionsListener
import com.elterel.app.telritro.ui.order.checkout.SelectPaymentViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.disclosureText
import com.elterel.app.telritro.ui.shared.composables.lineDivider
import com.elterel.app.telritro.ui.shared.composables.button.ActionLinkButton
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable

/**
 * Every value shown here comes from viewModel `.value` reads made during composition. Every click
 * or selection calls one delegate method and changes nothing locally.
 */
@Composable
fun SelectPaymentDialogComposable(
    viewModel: SelectPaymentViewModel,
    delegate: CheckoutActionsListener?
) {
    AppTheme {
        // Terms text, followed by the ACH disclosure when an ACH payment is selected
        val disclosure = stringResource(R.string.terms) +
            if (viewModel.isAchPaymentSelected.value) " " + stringResource(R.string.ach_disclosure) else ""
        // The outer Column only paints the surface colour. Because the inner Column adds the 24dp
        // padding inside it, the padded margin is painted too.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                //region Toolbar
                Row {
                    Text(
                        text = stringResource(R.string.payment_type),
                        style = MaterialTheme.typography.h3,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                    // A weight of 1f gives this Spacer all the width left in the Row, which pushes
                    // the cancel link to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    ActionLinkButton(
                        stringResourceId = R.string.cancel_label,
                        style = MaterialTheme.typography.h3.copy(
                            textAlign = TextAlign.End
                        )
                    ) {
                        // The delegate parameter is nullable, but every handler uses `!!`, so the
                        // delegate must be non-null whenever any control is tapped. If it is null
                        // at that moment, a NullPointerException is thrown. It is not checked
                        // during composition.
                        delegate!!.onCancel()
                    }
                }
                //endregion

                //region payment types
                SelectPaymentRadioGroup(
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 16.dp),
                    viewModel.paymentMethods.value.map {
                        // `map` keeps the order and size of paymentMethods, so position n in this
                        // list is the same method as position n in the source. The selected index
                        // passed next relies on that.
                        it.toPaymentInfo()
                    },
                    viewModel.selectedPaymentMethodIndex.value,
                    viewModel.isCDWPendingVisible.value,
                    onOptionSelected = {
                        delegate!!.showQuantity(it)
                    }
                )
                //endregion

                Divider(color = MaterialTheme.colors.lineDivider(), thickness = 1.dp)

                //region buttons
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp,
                            vertical = 16.dp,
                        )
                ) {
                    // The BIM link is composed only while this flag is true. The AddPayment link
                    // below is always shown.
                    if (viewModel.isBimEnrollVisible.value) {
                        AddBimPayment(
                            style = MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.primary
                            )
                        ) {
                            delegate!!.showEmptyState()
                        }
                    }
                    AddPayment(
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.primary
                        )
                    ) {
                        delegate!!.hideLoading()
                    }
                }
                // An empty Spacer takes its size from its modifier, so padding(bottom = 40.dp)
                // here gives 40dp of vertical space.
                Spacer(modifier = Modifier.padding(bottom = 40.dp))
                Row {
                    // Both this button and the Google Pay button use weight 1f. With Google Pay
                    // visible, each takes half of the row, and the Google Pay half also loses 4dp
                    // of horizontal padding on each side. With Google Pay hidden, submit fills the
                    // full width.
                    FilledPillButtonComposable(
                        modifier = Modifier.weight(1f),
                        stringResourceId = R.string.submit_order,
                        isEnabled = viewModel.isSubmitEnabled.value,
                        textPadding = 0.dp,
                        onClick = { delegate!!.showError() }
                    )
                    if (viewModel.isGooglePayVisible.value) {
                        GooglePayButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 4.dp),
                            onClick = { delegate!!.showLoading() }
                        )
                    }
                }
                // Centering needs two settings. align centers the whole text block in the Column,
                // and TextAlign.Center centers each wrapped line when the combined terms and ACH
                // text runs past one line.
                Text(
                    text = disclosure,
                    color = MaterialTheme.colors.disclosureText(),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .padding(
                            top = 16.dp,
                            bottom = 24.dp,
                        )
                        .align(Alignment.CenterHorizontally)
                )
                //endregion
            }
        }
    }
}
