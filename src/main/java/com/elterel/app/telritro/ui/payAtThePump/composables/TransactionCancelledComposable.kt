/*
 * Builds the card shown when a pump transaction has been cancelled. It shows a crossed-out pump
 * icon, a heading and a "try again" link, then label/value rows for purchase date, total cost,
 * payment type and, when there are savings, total savings. All displayed data comes from the
 * passed PumpTransactionScreenData, and the only interaction is the try-again text, which forwards
 * taps to the caller's onClick. The composable keeps no state, so each recomposition redraws
 * straight from screenData.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import app.payment.card.CardBrand

/**
 * The caller owns the retry behaviour; onClick runs only when the try-again text is tapped, never
 * during composition.
 */
@Composable
fun TransactionCancelled(screenData: PumpTransactionScreenData, onClick: () -> Unit){
    // The payment-type row takes its icon and description from this constant, so it shows the ACH
    // brand for every transaction whatever screenData holds.
    val paymentType = CardBrand.ACH
    // the savings row is only shown when something was actually saved
    val displayTotalSavings = screenData.totalSavings.toDouble() > 0.0
    AppTheme {
        // Chained padding calls add up, giving the column 24dp on every side before it fills the
        // width.
        Column (modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(vertical = 24.dp)
            .fillMaxWidth()
        ){
            Card (modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), backgroundColor = Color.White) {
                Column {
                    Row (modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically){
                        // A null description marks the icon as decorative, so accessibility
                        // services skip it; FillHeight scales the drawable to the 40dp height.
                        Image(painter = painterResource(id = R.drawable.ic_crossed_out_pump),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillHeight)
                    }
                    Row (modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically){
                        Text(text = stringResource(id = R.string.transaction_cancelled_header), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                    // This row's 16dp bottom padding, plus the following divider's 12dp vertical
                    // padding, sets the gap between the retry link and the first data row.
                    Row (modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(id = R.drawable.ic_refresh_red),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.FillHeight)
                        // clickable comes before padding in the chain, so the 5dp gap next to the
                        // icon is part of the touch target; the refresh icon itself does not
                        // respond to taps.
                        Text(text = stringResource(id = R.string.try_again),
                            modifier = Modifier
                                .clickable(onClick = onClick)
                                .padding(start = 5.dp),
                            color = MaterialTheme.colors.onBackground)
                    }
                    Divider(modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 24.dp),
                        color = colorResource(id = R.color.ice_blue),
                        thickness =  1.dp)
                    Row (modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically){
                        // weight(1f) gives the label all spare width, pushing the value to the
                        // right edge; alpha 0.8 dims the label against the value.
                        Text(
                            modifier = Modifier.weight(1f).alpha(0.8f),
                            text = stringResource(id = R.string.purchase_date),
                            fontSize = 15.sp
                        )
                        // transactionDate is displayed exactly as received, with no formatting
                        // done here.
                        Text(
                            text = screenData.transactionDate,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End
                        )
                    }
                    Divider(modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 24.dp),
                        color = colorResource(id = R.color.ice_blue),
                        thickness =  1.dp)
                    Row (modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically){
                        Text(
                            modifier = Modifier.weight(1f).alpha(0.8f),
                            text = stringResource(id = R.string.total_cost),
                            fontSize = 15.sp
                        )
                        // The dollar sign is joined by plain string concatenation, so totalCost
                        // appears in its own string form, with no rounding or grouping applied
                        // here.
                        Text(
                            text = "$" + screenData.totalCost,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End
                        )
                    }
                    Divider(modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 24.dp),
                        color = colorResource(id = R.color.ice_blue),
                        thickness =  1.dp)
                    Row (modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 10.dp)
                        .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically){
                        Text(
                            modifier = Modifier.weight(1f).alpha(0.8f),
                            text = stringResource(id = R.string.payment_type_selected),
                            fontSize = 15.sp
                        )
                        // If contentDescriptionRes is null, let yields null and the image has no
                        // description; otherwise the resource string is read.
                        Image(painter = painterResource(id = paymentType.iconResId),
                            contentDescription = paymentType.contentDescriptionRes?.let { stringResource(it) })
                    }
                    // Unlike the earlier dividers this one has no vertical padding, so it sits
                    // flush below the payment row's 10dp bottom padding.
                    Divider(modifier = Modifier.padding(horizontal = 24.dp),
                        color = colorResource(id = R.color.ice_blue),
                        thickness =  1.dp)
                    if(displayTotalSavings) {
                        // The vertical paddings stack: 12dp above, and 12 + 20 = 32dp below. When
                        // this row is hidden, the card ends at the divider above.
                        Row (modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(vertical = 12.dp)
                            .padding(bottom = 20.dp)
                            .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically){
                            // The savings label has no alpha, so it is not dimmed like the other
                            // labels.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = stringResource(id = R.string.total_savings),
                                fontSize = 15.sp
                            )
                            Text(
                                text = "$" + screenData.totalSavings,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
        }
    }

}
