/*
 * Renders the detail view of one past mobile order with Jetpack Compose. MobileOrderComposable
 * shows store, auth number and purchase date, then one CartItemDetailComposable per cart item,
 * each listing its options through CartOptionItemComposable, then subtotal, tax and total, all
 * inside one vertical scroll. A favorite icon sits over the top-right corner. Its state is held
 * locally, seeded from the transaction, and a tap reports to the RecentTransactionsCallback. An
 * order-again button pinned to the bottom passes the cart id and pickup details to the same
 * callback.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsCallback
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.util.formatUsdTwoDecimals
import org.threeten.bp.format.DateTimeFormatter as DateFormats
import app.order.MobileOrderDetails

/**
 * Draws one cart item as name, quantity and price on one line, then an optional calorie line, then
 * its options. Quantity and price are both anchored at CenterEnd of the Box; the quantity's 64dp
 * end padding shifts it left of the price so the two read as separate columns.
 */
@Composable
fun CartItemDetailComposable(
    cartItem: CartItem
) {

    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = cartItem.variantName,
                fontSize = 15.sp,
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = cartItem.quantity.toString(),
                modifier = Modifier
                    .padding(end = 64.dp)
                    .align(Alignment.CenterEnd),
                fontSize = 15.sp,
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )

            Text(
                text = cartItem.sellingPrice.formatUsdTwoDecimals(),
                modifier = Modifier.align(Alignment.CenterEnd),
                fontSize = 15.sp,
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.size(5.dp))
        // A null calorieCount skips the calorie row entirely, including its Row, so no blank line
        // is left.
        cartItem.calorieCount?.let {
            Row {
                Text(
                    text = "${cartItem.calorieCount} cal/serving",
                    fontSize = 15.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Normal
                )
            }
        }
        // The 8dp gap is always added, even when the item has no options; each option then adds
        // its own 4dp gap below it.
        Spacer(modifier = Modifier.size(8.dp))
        cartItem.options.forEach {
            CartOptionItemComposable(optionItem = it)
            Spacer(modifier = Modifier.size(4.dp))
        }
    }
}

/**
 * Draws one option line in the same two-column layout as the item row. Removed options get a "- "
 * prefix and the my_qt_gray color, and all others get "+ " in black.
 */
@Composable
fun CartOptionItemComposable(
    optionItem: CartItemOption
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = if (optionItem.itemRemoved) {
                "- "
            } else {
                "+ "
            } + " ${optionItem.variantName}",
            fontSize = 14.sp,
            color = if (optionItem.itemRemoved) {
                colorResource(id = R.color.my_qt_gray)
            } else {
                Color.Black
            },
            fontWeight = FontWeight.Normal
        )

        // Removed options show no quantity, so only their name and any price appear.
        if (!optionItem.itemRemoved) {
            Text(
                text = optionItem.quantity.toString(),
                modifier = Modifier
                    .padding(end = 64.dp)
                    .align(Alignment.CenterEnd),
                fontSize = 14.sp,
                color = Color.Black,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.End
            )
        }

        // The exact 0.0 comparison hides the price column for options with no charge, so they show
        // no zero-dollar amount.
        if (optionItem.sellingPrice != 0.0) {
            Text(
                text = optionItem.sellingPrice.formatUsdTwoDecimals(),
                modifier = Modifier.align(Alignment.CenterEnd),
                fontSize = 14.sp,
                color = Color.Black,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Draws the full order detail view and reports favorite taps and order-again taps to the delegate.
 * Only the local isFavorite state changes here; the transaction object itself is not modified.
 */
@Composable
fun MobileOrderComposable(
    transaction: MobileOrderDetails,
    delegate: RecentTransactionsCallback
) {

    // The painter variable starts as the outline icon and is swapped for the filled one when the
    // order is a favorite, so the Image below always reads this single variable.
    var favoriteOff = painterResource(id = R.drawable.ic_favorite_off)
    val favoriteOn = painterResource(id = R.drawable.ic_favorite_on)
    val interactionSource = remember { MutableInteractionSource() }
    // The state is seeded from transaction.isFavorite only on first composition, because remember
    // has no key. If a different transaction is later passed into the same composition, it keeps
    // the earlier favorite value.
    val (isFavorite, setIsFavorite) = remember { mutableStateOf(transaction.isFavorite) }
    if (isFavorite) {
        favoriteOff = favoriteOn
    }

    // The outer Box lets the order-again row at BottomCenter overlay the scrolling column instead
    // of following it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(vertical = 20.dp)
            .testTag("MobileOrderComposable")
    ) {

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // This Box stacks the favorite icon over the details column so the icon can sit at the
            // top-end beside the store line.
            Box {
                Column {
                    Column(Modifier.padding(horizontal = 24.dp)) {
                        // A null store, auth number or date becomes an empty string, so the label
                        // still shows with a blank value.
                        MainDetailComposable(
                            first = "Store",
                            second = transaction.store ?: ""
                        )

                        Spacer(modifier = Modifier.size(12.dp))

                        MainDetailComposable(
                            first = "Auth Number",
                            second = transaction.transactionNumber ?: ""
                        )

                        Spacer(modifier = Modifier.size(12.dp))

                        // The pattern produces an abbreviated month, a two-digit day, a four-digit
                        // year, the literal word "at", and then 12-hour time with an AM/PM marker.
                        MainDetailComposable(
                            first = "Purchase Date",
                            second = transaction.transactionDate?.format(
                                DateFormats.ofPattern("MMM dd yyyy 'at' hh:mm a")
                            ) ?: ""
                        )

                        Spacer(modifier = Modifier.size(20.dp))
                    }

                    Divider(color = colorResource(id = R.color.ice_blue), thickness = 1.dp)

                    // Each item row is followed by its own divider. Together with the divider
                    // above the list, every item is boxed by lines, and an empty list leaves a
                    // single divider.
                    transaction.items.forEach {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 22.dp, end = 24.dp, bottom = 16.dp)
                        ) {
                            CartItemDetailComposable(cartItem = it)
                        }

                        Divider(color = colorResource(id = R.color.ice_blue), thickness = 1.dp)
                    }

                    // The totals block starts 150dp from the left so it fills only the right part
                    // of the width. In each row, weight(1f) on the label pushes the amount to the
                    // end.
                    Column(Modifier.padding(start = 150.dp, top = 20.dp, end = 24.dp)) {

                        Row {
                            Text(
                                text = "Subtotal",
                                modifier = Modifier.weight(1f),
                                fontSize = 14.sp,
                                color = Color.Black,
                                fontWeight = FontWeight.Normal
                            )
                            Text(
                                text = transaction.subTotal.formatUsdTwoDecimals(),
                                fontSize = 14.sp,
                                color = Color.Black,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End
                            )
                        }

                        Spacer(modifier = Modifier.size(4.dp))

                        Row {
                            Text(
                                text = "Tax",
                                modifier = Modifier.weight(1f),
                                fontSize = 14.sp,
                                color = Color.Black,
                                fontWeight = FontWeight.Normal
                            )
                            Text(
                                text = transaction.tax.formatUsdTwoDecimals(),
                                fontSize = 14.sp,
                                color = Color.Black,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End
                            )
                        }

                        Spacer(modifier = Modifier.size(16.dp))

                        Row {
                            Text(
                                text = "Order Total",
                                modifier = Modifier.weight(1f),
                                fontSize = 15.sp,
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = transaction.total.formatUsdTwoDecimals(),
                                fontSize = 15.sp,
                                color = Color.Black,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                    // The 135dp of trailing space lets the totals scroll clear of the pinned
                    // order-again button, which covers the bottom of the view.
                    Spacer(modifier = Modifier.height(135.dp))
                }

                // The indication is null, so tapping the icon shows no ripple. The icon changes
                // only because the favorite state change recomposes the view and the painter is
                // chosen again.
                Image(
                    painter = favoriteOff,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 24.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // Only marks the order as favorite; an existing favorite is not toggled off
                            if (!isFavorite) {
                                // The local state is set before the delegate is called, so the
                                // filled icon appears on the next recomposition without waiting on
                                // the callback.
                                setIsFavorite(true)
                                delegate.onItemUpdated(transaction.cartId, true)
                            }
                        },
                    alignment = Alignment.CenterEnd
                )
            }
        }

        // This row is anchored 13dp above the bottom edge of the outer Box and centers a fixed
        // 231dp-wide button.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 13.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The delegate is called only when pickupDetails is non-null; otherwise tapping the
            // button does nothing.
            FilledPillButtonComposable(
                stringResourceId = R.string.order_again,
                modifier = Modifier.width(231.dp),
                onClick = {
                    transaction.pickupDetails?.let { delegate.onItemOpened(transaction.cartId, it) }
                }
            )
        }
    }
}
