/*
 * Renders a read-only detail panel for one order as a vertical column: header fields, an optional
 * fuel section, the payment method, an optional savings banner and the total.
 * TransactionDetailComposable reads everything from the OrderDetails it receives and keeps no
 * state of its own, so each new value from the caller is simply redrawn. The header rows come from
 * MainDetailComposable, the two-column rows from LineItemDetailComposable, and thin ice_blue
 * dividers separate them. The fuel rows appear only when the details are a PayAtPumpDetails.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.util.formatUsdThreeDecimals
import com.elterel.app.telritro.ui.util.formatUsdTwoDecimals
import app.order.OrderDetails
import app.order.PayAtPumpDetails
import org.threeten.bp.format.DateTimeFormatter
import app.payment.card.CardBrand
import androidx.compose.ui.graphics.Color as m1_2
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TransactionDetailComposable(transactionDetail: OrderDetails) {
    // A null amountSaved counts as 0.0, so the check needs a strictly positive amount: 1.25 gives
    // true, while 0.0 or null gives false.
    val hasAmountSaved = (transactionDetail.amountSaved ?: 0.0) > 0.0

    // The test tag lets UI tests find this panel. The background comes before the padding in the
    // chain, so the white also fills the 24dp and 20dp insets.
    Column(
        modifier = Modifier
            .testTag("TransactionDetailComposable")
            .background(color = m1_2.White)
            .padding(horizontal = 24.dp, vertical = 20.dp)
    ) {
        // A missing store or auth number shows as an empty value rather than dropping the row, so
        // the header keeps its three rows.
        MainDetailComposable(
            first = "Store",
            second = transactionDetail.store ?: ""
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        MainDetailComposable(
            first = "Auth Number",
            second = transactionDetail.transactionNumber ?: ""
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        MainDetailComposable(
            first = "Purchase Date",
            second = transactionDetail.transactionDate?.format(DateTimeFormatter.ofPattern("MMM dd yyyy 'at' hh:mm a"))
                ?: ""
        )

        Spacer(
            modifier = Modifier.height(20.dp)
        )

        // Separates the header from the rows below it, whichever section comes next.
        Divider(
            color = colorResource(R.color.ice_blue),
            thickness = 1.dp
        )

        // ===PayAtPump Only===
        (transactionDetail as? PayAtPumpDetails)?.let { payAtPump ->

            LineItemDetailComposable(
                left = "Grade",
                right = payAtPump.fuelGrade ?: ""
            )

            // Each fuel row is followed by its own divider, so this block ends with a divider
            // directly above the payment method row.
            Divider(
                color = colorResource(R.color.ice_blue),
                thickness = 1.dp
            )

            LineItemDetailComposable(
                left = "Pump",
                right = "${payAtPump.pumpNumber}"
            )

            Divider(
                color = colorResource(R.color.ice_blue),
                thickness = 1.dp
            )

            LineItemDetailComposable(
                left = "Gallons",
                right = "${payAtPump.gallons}"
            )

            Divider(
                color = colorResource(R.color.ice_blue),
                thickness = 1.dp
            )

            // Price per gallon uses the three-decimal helper, while every other amount in this
            // panel uses the two-decimal one.
            LineItemDetailComposable(
                left = "Price Per Gallon",
                right = payAtPump.pricePerGallon.formatUsdThreeDecimals()
            )

            Divider(
                color = colorResource(R.color.ice_blue),
                thickness = 1.dp
            )

            LineItemDetailComposable(
                left = "Discount Per Gallon",
                right = payAtPump.discountPerGallon.formatUsdTwoDecimals()
            )

            Divider(
                color = colorResource(R.color.ice_blue),
                thickness = 1.dp
            )
        }

        // The weighted label takes all the width the icon leaves, which pushes the card icon to
        // the row's end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp)
        ) {
            Text(
                text = "Payment Method",
                fontWeight = FontWeight.Medium,
                fontSize = 15.sp,
                color = colorResource(R.color.secondary_black),
                modifier = Modifier.weight(1f)
            )
            // The icon is the payment type's drawable resource. With a null content description,
            // accessibility services skip the image and read only the label.
            Image(
                painter = painterResource(transactionDetail.paymentType.iconResId),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(2.dp),
                alignment = Alignment.CenterEnd
            )
        }

        // The banner needs both conditions. An ACH payment with 2.00 saved shows it, but a card
        // payment with the same saving, or an ACH payment with nothing saved, does not.
        if (transactionDetail.paymentType == CardBrand.ACH && hasAmountSaved) {
            Surface(
                shape = RoundedCornerShape(2.dp),
                color = colorResource(R.color.qt_pay_saved_background),
                modifier = Modifier.fillMaxWidth(),
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    Text(
                        text = "QT Pay Savings",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(R.color.qt_pay_amount_saved),
                        modifier = Modifier.weight(1f)
                    )
                    // This text is only reached when hasAmountSaved is true, so amountSaved is
                    // positive here.
                    Text(
                        text = transactionDetail.amountSaved.formatUsdTwoDecimals(),
                        fontWeight = FontWeight.W400,
                        fontSize = 15.sp,
                        color = colorResource(R.color.qt_pay_amount_saved)
                    )
                }
            }
        }

        // Separates the payment area, including any savings banner, from the total row.
        Divider(
            color = colorResource(R.color.ice_blue),
            thickness = 1.dp
        )

        LineItemDetailComposable(
            left = "Total",
            right = transactionDetail.total.formatUsdTwoDecimals()
        )

        Divider(
            color = colorResource(R.color.ice_blue),
            thickness = 1.dp
        )
    }
}

/**
 * Draws one label-and-value row. The label's weight lets it fill the remaining width, so the value
 * sits at the row's end at its natural width. Both texts are 15sp, with the label in medium weight
 * and the value in regular weight and a different color.
 */
@Composable
fun LineItemDetailComposable(left: String, right: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = left,
            fontWeight = FontWeight.Medium,
            fontSize = 15.sp,
            color = colorResource(R.color.secondary_black)
        )
        Text(
            text = right,
            fontSize = 15.sp,
            color = colorResource(R.color.light_brown),
            fontWeight = FontWeight.W400
        )
    }
}
