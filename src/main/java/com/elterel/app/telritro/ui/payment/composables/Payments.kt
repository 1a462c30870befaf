/*
 * Builds the saved-payments list: Payments stacks the card rows and, when ACH is on, the
 * checking-account section inside one scrolling column. CardPayments and BimPayment choose which
 * row composable to show from the data they receive, and SavedPayment, AddPaymentPrompt,
 * PendingBimPayment and PendingCDWPayment draw rows of the theme's row height on a rounded surface
 * background. No state is kept here. Every click in the list becomes a call on the nullable
 * delegate, which is dereferenced only when a click fires, so the list can draw without one.
 */
package com.elterel.app.telritro.ui.payment.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.payment.PaymentSummary
import app.payment.card.CardBrand
import app.payment.card.CardState
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.account.SavePaymentContract
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.secondaryText

// Source form of SavedPaymentComposable.kt and SavedPaymentSingletons.kt (compiler output kept out
// of the build). The list's clicks go to the host presenter's SavePaymentContract.ButtonDelegate.

/**
 * The saved cards, then (with ACH enabled) the checking-account section, in a scrolling column
 * with 24dp above and below.
 */
@Composable
fun Payments(
    payments: List<PaymentSummary>,
    bimPayment: PaymentSummary?,
    achEnabled: Boolean,
    hasDiscoveredACH: Boolean,
    presenter: SavePaymentContract.ButtonDelegate?
) {
    AppTheme {
        // The horizontal padding sits outside the scroll container, so content scrolls within the
        // 24dp side margins. The two 24dp spacers are inside it and scroll with the rows.
        Column(Modifier.padding(horizontal = 24.dp).verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(24.dp))
            CardPayments(payments, presenter)
            // With ACH off, the checking-account section is left out entirely, whatever bimPayment
            // holds.
            if (achEnabled) {
                BimPayment(bimPayment, hasDiscoveredACH, presenter)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/** One row per saved card, each followed by 16dp; without cards, the add prompt. */
@Composable
fun CardPayments(payments: List<PaymentSummary>, presenter: SavePaymentContract.ButtonDelegate?) {
    // The add prompt appears only when no card is saved; once there is one, this section has no
    // add row.
    if (payments.isNotEmpty()) {
        for (payment in payments) {
            // The brand's display name doubles as the row's type text. The row hands back the
            // payment's id, which goes straight to onRemovePayment.
            SavedPayment(payment.id, payment.paymentType.displayName, payment.cardLastFour, payment.paymentType) {
                presenter!!.onRemovePayment(it)
            }
            // The spacer follows every row, the last included, so two cards give row, 16dp, row,
            // 16dp before the checking section or the bottom spacer.
            Spacer(Modifier.height(16.dp))
        }
    } else {
        AddPaymentPrompt(Modifier.fillMaxWidth()) { presenter!!.onAddPayment() }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun AddPaymentPrompt(modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.body1, onAdd: () -> Unit) {
    AppTheme {
        // Height comes from the theme's row height, matching the other rows, and the whole row is
        // the tap target for onAdd.
        Row(
            modifier.height(AppTheme.dimens.rowHeight).clickable { onAdd() }
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.ic_add_card), "", Modifier.padding(horizontal = 16.dp).size(56.dp))
            Text(stringResource(R.string.add_credit_debit_card), style = style)
        }
    }
}

/**
 * Without a checking account, the set-up card (with a "new" badge until the user has looked at it);
 * otherwise the account by its state: active as a saved row, CDW or pending as a notice.
 */
@Composable
fun BimPayment(bimPayment: PaymentSummary?, hasDiscoveredACH: Boolean, presenter: SavePaymentContract.ButtonDelegate?) {
    // A null summary means there is no checking account yet, so the set-up card is drawn instead
    // of a row.
    if (bimPayment == null) {
        AppTheme {
            Column(
                Modifier.background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both images share the Box. The badge pins to the top right and the logo to the
                // top left, pushed 24dp down so it sits below the badge line. The Box's bottom
                // padding spaces the logo from the text.
                Box(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                    if (!hasDiscoveredACH) {
                        Image(painterResource(R.drawable.ic_tag_new), null, Modifier.align(Alignment.TopEnd))
                    }
                    Image(painterResource(R.drawable.qtpay_54), null, Modifier.align(Alignment.TopStart).padding(top = 24.dp))
                }
                Text(
                    stringResource(R.string.bim_discounts),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
                FilledPillButtonComposable(
                    R.string.bim_setup_button,
                    // Across the card: 70% of it leaves the 16sp label two lines, which the 44dp pill cuts.
                    modifier = Modifier.padding(vertical = 24.dp),
                    isFillSpace = true,
                    style = MaterialTheme.typography.body1
                ) { presenter!!.onBimSetup() }
                // Padding is applied before clickable, so the 24dp below the text is not part of
                // the tap area.
                Text(
                    stringResource(R.string.bim_secondary),
                    Modifier.padding(bottom = 24.dp).clickable { presenter!!.onBimSecondaryAction() },
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    } else {
        // States other than ACTIVE, CDW and PENDING fall to the empty branch and draw nothing, not
        // even a spacer.
        when (bimPayment.state) {
            // An active account uses the same row as a card, with its own id passed back for
            // removal.
            CardState.ACTIVE -> SavedPayment(
                bimPayment.id, bimPayment.paymentType.displayName, bimPayment.cardLastFour, bimPayment.paymentType
            ) { presenter!!.onRemovePayment(it) }
            CardState.CDW -> PendingCDWPayment()
            // A pending account offers retry, which calls onRetryBimSetup.
            CardState.PENDING -> PendingBimPayment { presenter!!.onRetryBimSetup() }
            else -> {}
        }
    }
}

@Composable
fun PendingBimPayment(onRetry: () -> Unit) {
    AppTheme {
        Row(
            Modifier.height(AppTheme.dimens.rowHeight).fillMaxWidth()
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.rect_x), null, Modifier.padding(horizontal = 16.dp).size(56.dp))
            // The inner weighted Row takes the space between the icon and retry, pinning retry to
            // the right. The text inside has an unfilled weight, so it is only as wide as it needs
            // to be, wrapping to two lines and then ellipsizing when space runs short.
            Row(Modifier.weight(1f).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.pending_bim_account),
                    Modifier.weight(1f, false),
                    color = MaterialTheme.colors.secondaryText(),
                    style = MaterialTheme.typography.body1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // As above, the 24dp side padding lies outside the retry tap area.
            Text(
                stringResource(R.string.retry),
                Modifier.padding(horizontal = 24.dp).clickable { onRetry() },
                color = MaterialTheme.colors.secondary,
                style = MaterialTheme.typography.body1,
                maxLines = 1
            )
        }
    }
}

@Composable
fun PendingCDWPayment() {
    AppTheme {
        Row(
            Modifier.height(AppTheme.dimens.rowHeight).fillMaxWidth()
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.qtpay_20), null, Modifier.padding(horizontal = 16.dp).size(56.dp))
            // Without a weight, this text takes what remains after the icon and ellipsizes past
            // two lines.
            Text(
                stringResource(R.string.pending_cdw_approval),
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/** A saved method: icon, type and "(last four)" (none for a checking account), and "change", which removes it. */
@Composable
fun SavedPayment(paymentId: String?, cardType: String, cardLastFour: String?, paymentType: CardBrand, onRemove: (String?) -> Unit) {
    AppTheme {
        Row(
            Modifier.height(AppTheme.dimens.rowHeight).fillMaxWidth()
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A brand without a description resource gives its icon a null content description.
            val descriptionRes = paymentType.contentDescriptionRes
            Image(
                painterResource(paymentType.iconResId),
                if (descriptionRes == null) null else stringResource(descriptionRes),
                Modifier.padding(horizontal = 16.dp).size(56.dp)
            )
            // The type text has an unfilled weight, so the last four follows it directly. When
            // space runs short, the type is ellipsized first and the "(1234)" part stays whole.
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.Start) {
                Text(
                    cardType,
                    Modifier.weight(1f, false),
                    color = colorResource(R.color.black),
                    style = MaterialTheme.typography.body1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The check compares display names, so any brand whose display name equals ACH's
                // also drops the last four. With cardLastFour "1234" the text is "(1234)"; with
                // null it is empty.
                if (cardType != CardBrand.ACH.displayName) {
                    Text(
                        if (cardLastFour != null) "($cardLastFour)" else "",
                        color = colorResource(R.color.black),
                        style = MaterialTheme.typography.body1,
                        maxLines = 1
                    )
                }
            }
            // The id goes to onRemove as it is, null included.
            Text(
                stringResource(R.string.change),
                Modifier.padding(horizontal = 24.dp).clickable { onRemove(paymentId) },
                color = MaterialTheme.colors.secondary,
                style = MaterialTheme.typography.body1,
                maxLines = 1
            )
        }
    }
}
