/*
 * Renders the order confirmation screen from an OrderSummaryViewModel as two white rounded cards.
 * The first card holds the order details: confirmation number, ordered time, payment type and, for
 * QTPay orders, an optional discount line. The second card holds the summary: a favorite toggle,
 * then coupon rows, item rows, subtotal, tax and total. OrderCompleteView reads the view model's
 * `.value` fields on each composition and hands plain values to the row helpers below. The only
 * write back to the view model is `markAsFavorite()` when the heart icon is tapped. Every currency
 * amount is formatted with a US-locale currency formatter.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.ui.order.checkout.OrderSummaryViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds the whole screen. Missing view model values fall back to empty strings, false or 0.0, so
 * null data shows blank or "$0.00" fields rather than skipping rows. The discount row and the
 * coupon and item lists are the only optional parts.
 */
@Composable
fun OrderCompleteView(viewModel : OrderSummaryViewModel){
    // The locale is fixed to US, so 12.5 always shows as "$12.50", whatever the device locale is.
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    // The ordered time comes from the device clock when this runs, not from the view model. Each
    // recomposition recomputes it, so the shown time can change while the screen stays open. Date
    // and time use MEDIUM styles in the default locale, joined by " at ".
    val calendar = Calendar.getInstance()
    val orderedTime = "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)}" + " at " +
            "${DateFormat.getTimeInstance(DateFormat.MEDIUM).format(calendar.time)}"
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
    // True only when a discount exists and is strictly positive. For example, null or 0.0 hides
    // the discount row, while 2.0 shows it.
    val displayDiscountTotal = viewModel.discount.value != null && (viewModel.discount.value!! > 0.0)

    AppTheme {
        Column(modifier = Modifier.fillMaxWidth(),horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top) {
            // The bottom padding reuses the 16dp horizontal value to separate this card from the
            // summary card below.
            Surface(modifier = Modifier
                .padding(bottom = horizontalPadding)
                .fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = Color.White) {
                Column(horizontalAlignment = Alignment.Start,  verticalArrangement = Arrangement.Top) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(vertical = verticalPadding)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = stringResource(id = R.string.order_detail_label),
                            color = colorResource(R.color.light_brown),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    //divider
                    Divider(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        color = colorResource(id = R.color.ice_blue),
                        thickness = 1.dp
                    )
                    // A null confirmation number shows as an empty detail, and the row still
                    // renders.
                    OrderDetailRow(
                        stringResource(R.string.order_number),
                        viewModel.confirmationNumber.value ?: ""
                    )

                    //divider
                    Divider(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        color = colorResource(id = R.color.ice_blue),
                        thickness = 1.dp
                    )
                    OrderDetailRow(
                        stringResource(R.string.ordered_time),
                        orderedTime
                    )
                    //divider
                    Divider(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        color = colorResource(id = R.color.ice_blue),
                        thickness = 1.dp
                    )
                    // `isQTPay` becomes `isBanking`, so for QTPay orders the logo replaces the
                    // payment name text. A null flag counts as false and shows the name.
                    OrderDetailRow(
                        stringResource(R.string.payment_type_selected),
                        viewModel.paymentDisplayName.value ?: "",
                        viewModel.isQTPay.value ?: false
                    )

                    // The discount row needs both conditions: the order is QTPay and
                    // `displayDiscountTotal` holds. A positive discount on a non-QTPay order is
                    // not shown.
                    if(viewModel.isQTPay.value == true) {
                        if (displayDiscountTotal) {

                            // The tint is applied before the padding modifiers, so the 25%-alpha
                            // background covers the padded area as well as the text.
                            Row(modifier = Modifier
                                .background(
                                    colorResource(R.color.confirm_order_discount_background).copy(
                                        alpha = 0.25f
                                    )
                                )
                                .padding(horizontal = horizontalPadding)
                                .padding(vertical = verticalPadding)
                                .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically) {
                                // Weights of 1 and 0.5 split the row about 2:1 between the label
                                // and the amount.
                                Text(modifier = Modifier.weight(1f, true),
                                    text = stringResource(id = R.string.discount_total),
                                    fontSize = 15.sp,
                                    color = colorResource(id = R.color.light_brown),
                                    fontWeight = FontWeight.SemiBold

                                )

                                // The minus sign is added by hand, so a discount of 3.5 shows as
                                // "-$3.50". The `?: 0.0` only matters if the value changes after
                                // `displayDiscountTotal` was computed.
                                Text(
                                    modifier = Modifier.weight(.5f, true),
                                    text ="-${formatter.format(viewModel.discount.value ?: 0.0)}",
                                    fontSize = 15.sp,
                                    color = colorResource(id = R.color.light_brown),
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }

            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = Color.White) {
                Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(vertical = verticalPadding)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = stringResource(id = R.string.order_summary),
                            color = colorResource(R.color.light_brown),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )

                        // The weighted Box takes all width left after the title and centers the
                        // heart icon inside it. `isFavoriteOrder.value` picks the on or off
                        // drawable. The click has no ripple (`indication = null`) and calls
                        // `markAsFavorite()`, which is expected to flip the flag so the icon swaps
                        // on the next composition.
                        Box(modifier = Modifier.weight(1f, true).align(Alignment.CenterVertically),
                            contentAlignment = Alignment.Center) {

                            // tapping the icon toggles the favorite state of the order
                            Image(
                                painter = if (viewModel.isFavoriteOrder.value) painterResource(id = R.drawable.ic_favorite_on)
                                    else painterResource(id = R.drawable.ic_favorite_off),
                                contentDescription = stringResource(id = R.string.favorite_order),
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(20.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { viewModel.markAsFavorite() }
                            )
                        }
                    }
                    //divider
                    Divider(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        color = colorResource(id = R.color.ice_blue),
                        thickness = 1.dp
                    )

                    // Coupons are listed before items. A null list renders nothing. Each coupon's
                    // title is passed as a non-null string into its own row.
                    viewModel.coupons.value?.let { value ->
                        for (coupon in value) {
                            CouponItemRow(coupon.title!!)
                        }
                    }

                    // Each CartItem gets one OrderItemRow, and each of those rows draws its own
                    // trailing divider.
                    viewModel.orderItems.value?.let { value ->
                        for (orderItem in value) {
                            OrderItemRow(orderItem)
                        }
                    }

                    Spacer(modifier = Modifier.size(8.dp))
                    // Subtotal and tax sit directly one under the other because OrderSummaryRow
                    // adds no vertical padding. The Spacers here provide all the gaps.
                    OrderSummaryRow("Subtotal", viewModel.subTotal.value ?: 0.0)
                    OrderSummaryRow("Tax", viewModel.tax.value ?: 0.0)
                    Spacer(modifier = Modifier.size(16.dp))
                    // Only the total is bold, for both the label and the amount.
                    OrderSummaryRow("Order Total", viewModel.totalWithTax.value ?: 0.0, true)
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
        }
    }
}

/**
 * Shows a dimmed title (80% alpha) on the left and, on the right, either the detail text or the
 * QTPay logo. When `isBanking` is true, `detail` is ignored entirely.
 */
@Composable
fun OrderDetailRow(title: String,
                   detail: String,
                   isBanking: Boolean = false) {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(vertical = 12.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {

        Text(
            modifier = Modifier.alpha(0.8f),
            text = title,
            fontSize = 15.sp,
        )

        if(isBanking) {
            Box(modifier = Modifier.weight(1f, true).align(Alignment.CenterVertically),
                contentAlignment = Alignment.Center) {

                // The test tag lets UI tests find the logo. The null content description keeps
                // accessibility services from announcing it.
                Image(
                    modifier = Modifier.testTag("qtPayLogo"),
                    painter = painterResource(id = R.drawable.qtpay_24),
                    contentDescription = null
                )
            }
        } else {
            Text(
                modifier = Modifier.weight(1f, true),
                text = detail,
                fontSize = 15.sp,
                color = colorResource(id = R.color.light_brown),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }

    }
}

/**
 * Draws one cart line in three columns: name, quantity and price. The weights 1, 1 and 0.8 give
 * widths of about 36%, 36% and 28% (for example 0.8 / 2.8 ≈ 0.286). The row owns the divider under
 * it, so the caller adds none between items.
 */
@Composable
fun OrderItemRow( orderItem: CartItem) {
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(vertical = 12.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically){

        Text(
         text = orderItem.name,
         fontSize = 14.sp,
         color = colorResource(id = R.color.light_brown),
         modifier = Modifier.weight(1f, true))

        // The quantity is shown as its plain `toString()` value, centered in its column.
        Text(
            text = orderItem.quantity.toString(),
            fontSize = 14.sp,
            color = colorResource(id = R.color.light_brown),
            modifier = Modifier.weight(1f, true),
            textAlign = TextAlign.Center)

        // Shows `sellingPrice` as given, formatted in US currency. No multiplication by quantity
        // happens here.
        Text(
            text = formatter.format(orderItem.sellingPrice),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.light_brown),
            modifier = Modifier.weight(.8f, true))
    }

    //divider
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colorResource(id = R.color.ice_blue),
        thickness = 1.dp
    )
}

/**
 * Draws a coupon line: a 12dp coupon icon, then the text in red filling the rest of the row,
 * followed by a divider owned by this row.
 */
@Composable
fun CouponItemRow(couponText: String) {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(vertical = 12.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_coupon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(12.dp)
        )

        Text(
            text = couponText,
            color = colorResource(id = R.color.red),
            fontSize = 14.sp,
            modifier = Modifier.weight(1f)
        )


    }
    //divider
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colorResource(id = R.color.ice_blue),
        thickness = 1.dp
    )
}

/**
 * Shows a label and an amount in two equal-weight halves. The label is indented 38dp. `isBold`
 * applies to both texts. There is no vertical padding, so the caller's Spacers set the spacing.
 */
@Composable
fun OrderSummaryRow(title: String, amount: Double, isBold: Boolean = false) {
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically){

        Text(
            modifier = Modifier
                .padding(start = 38.dp)
                .weight(1f, true),
            text = title,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
        )

        // The amount is centered within the right half instead of right-aligned, matching the
        // centered price column in OrderItemRow.
        Text(
            text = formatter.format(amount),
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f, true),
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
        )
    }
}
