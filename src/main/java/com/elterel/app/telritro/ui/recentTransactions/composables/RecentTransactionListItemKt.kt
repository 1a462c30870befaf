/*
 * Renders one row of a recent-transactions list: a type icon, a details column and a chevron,
 * followed by a thin separator. Tapping anywhere on the row passes the transaction's id and type
 * to onItemClicked, and the caller decides what happens next. The details column shows the type
 * name and total, then the date and store split by a vertical rule. It adds a savings badge only
 * for ACH payments with a positive saved amount. The icon and chevron columns take their height
 * from the details column through the row's intrinsic minimum height.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elterel.app.telritro.ui.shared.composables.primaryText
import com.elterel.app.telritro.ui.util.formatUsdTwoDecimals
import org.threeten.bp.format.DateTimeFormatter
import app.payment.card.CardBrand
import app.order.TransactionRecord
import app.order.TransactionType
import app.telritro.com.telritro.R

/**
 * Emits two siblings, the item row and its divider, so the caller's layout decides how they are
 * placed relative to each other.
 */
@Composable
fun RecentTransactionListItem(
    transaction: TransactionRecord,
    onItemClicked: (transactionId: Int, type: TransactionType) -> Unit
) {

    // Remembered so the same interaction source survives recomposition; it is paired with a null
    // indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A null saved amount counts as 0.0, so the badge stays hidden; only a strictly positive value
    // shows it, e.g. 0.00 hides it and 0.25 shows it.
    val savingsVisible = (transaction.amountSaved?.toDouble() ?: 0.0) > 0.0

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, mostly the text
    // column, which gives the side columns a bounded height for their weighted images.
    Row(
        modifier = Modifier
            .background(Color.White)
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .testTag("RecentTransactionListItem")
            .clickable(interactionSource = interactionSource, indication = null) {
                // Only the id and type leave this composable; the caller has to resolve anything
                // else from them.
                onItemClicked(transaction.transactionId, transaction.transactionType)
            }) {
        // Weights 2, 7.5 and 1 split the row's width in that ratio; e.g. with 315dp to share, each
        // unit is 30dp, giving 60, 225 and 30dp to the three columns.
        Column(
            modifier = Modifier
                .padding(start = 24.dp)
                .weight(2f),
            verticalArrangement = Arrangement.Center
        ) {
            // weight(1f) stretches the image over the column's bounded height; a null
            // contentDescription makes accessibility services skip it.
            Image(
                painter = painterResource(
                    when (transaction.transactionType) {
                        // Pump and in-store payments get their own icons; every other type falls
                        // to the else branch and shows the mobile-order icon.
                        TransactionType.PAY_AT_PUMP -> R.drawable.ic_pump_gray
                        TransactionType.PAY_IN_STORE -> R.drawable.ic_qr_simple
                        else -> R.drawable.ic_mobile_order
                    }
                ),
                contentDescription = null,
                modifier = Modifier.weight(1f),
                alignment = Alignment.Center
            )
        } // column

        Column(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 24.dp)
                .weight(7.5f)
        ) {
            // The type name takes weight 1f, so it absorbs the spare width and pushes the total to
            // the end.
            Row(modifier = Modifier.padding(bottom = 4.dp)) {
                Text(
                    transaction.transactionType.display,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.primaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                ) // text

                Text(
                    transaction.totalCost.formatUsdTwoDecimals(),
                    color = MaterialTheme.colors.primaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                ) // amount
            } // row

            // IntrinsicSize.Min keeps the fillMaxHeight divider as tall as the date and store text
            // instead of letting it grow to all available height.
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .height(IntrinsicSize.Min)
            ) {
                // Pattern gives a two-digit month, day and year separated by slashes.
                Text(
                    transaction.transactionDate.format(DateTimeFormatter.ofPattern("MM/dd/yy")),
                    modifier = Modifier.padding(end = 5.dp),
                    color = colorResource(id = R.color.secondary_light_gray),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ) // date

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = colorResource(id = R.color.vertical_divider)
                ) // divider

                Text(
                    transaction.store,
                    modifier = Modifier.padding(start = 5.dp),
                    color = colorResource(id = R.color.secondary_light_gray),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ) // store
            } // row

            // QT Pay savings are only shown for ACH payments that saved something
            if (transaction.paymentType == CardBrand.ACH && savingsVisible) {
                Row {
                    // The badge fills the width the details column offers; 2dp corners and zero
                    // elevation draw it as a flat tinted strip.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("QTPay_Saved_Card"),
                        shape = RoundedCornerShape(2.dp),
                        color = colorResource(id = R.color.qt_pay_saved_background),
                        elevation = 0.dp
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(id = R.drawable.qtpay_20),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(32.dp)
                                    .padding(4.dp),
                                alignment = Alignment.CenterStart
                            ) // image
                            // Takes the width left after the 32dp logo and is right-aligned; the
                            // savingsVisible check above means the amount here is positive.
                            Text(
                                transaction.amountSaved.formatUsdTwoDecimals(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 4.dp),
                                color = colorResource(id = R.color.qt_pay_amount_saved),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End
                            ) // text
                        } // row
                    } // surface
                } // row

            } // if
        } // column

        Column(modifier = Modifier.weight(1f)) {
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, end = 16.dp)
                    .weight(1f),
                alignment = Alignment.CenterEnd
            )
        } // column
    } // row

    // Lies outside the clickable Row, so the separator is not part of the touch target; it is
    // inset 16dp on each side.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colorResource(id = R.color.ice_blue),
        thickness = 1.dp
    ) // divider

} // recent transaction list item
