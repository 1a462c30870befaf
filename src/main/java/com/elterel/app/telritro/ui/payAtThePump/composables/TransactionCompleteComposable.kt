/*
 * Renders the receipt shown after a pay-at-the-pump transaction finishes: a white rounded card
 * with a header and check icon, the purchase date, the total cost and the payment method,
 * separated by thin dividers. Every shown value comes from the passed PumpTransactionScreenData
 * except the payment icon, which comes from a fixed card brand. A tinted savings row is added at
 * the bottom only when the savings amount is positive. The composable keeps no state of its own
 * and lays out again from screenData on each call.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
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
import com.elterel.app.telritro.ui.util.formatUsdTwoDecimals
import app.payment.card.CardBrand

@Composable
fun TransactionComplete(
  screenData: PumpTransactionScreenData,
) {
  // The payment row reads its icon and description only from this brand; no field of screenData is
  // used for the payment method.
  val paymentType = CardBrand.ACH
  val totalSavings = screenData.totalSavings.toDouble()
  // Zero or negative savings hides the savings row. For example, 0.0 gives false and the card ends
  // at the payment row, while 1.25 gives true and the row is added.
  val displayTotalSavings = totalSavings > 0

  AppTheme {
    // ----- Content -----
    Column(
      modifier = Modifier
        .padding(horizontal = 24.dp)
        .padding(vertical = 24.dp)
        .fillMaxWidth()
    ) {
      Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
      )
      {
        Column {
          // Header
          Row(
            modifier = Modifier
              .padding(horizontal = 24.dp)
              .padding(top = 16.dp)
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // weight(1f) makes the title take all remaining width, which pushes the check icon to
            // the right edge; each label row below uses the same pattern to right-align its value.
            Text(
              stringResource(R.string.transaction_complete_header),
              modifier = Modifier.weight(1f),
              fontSize = 18.sp,
              fontWeight = FontWeight.Bold,
            )
            // With a null content description, accessibility services skip the icon and read only
            // the header text.
            Image(
              painter = painterResource(R.drawable.ic_big_check),
              contentDescription = null,
              modifier = Modifier.size(32.dp),
              contentScale = ContentScale.Fit
            )
          }
          // The padding comes before the line is drawn, so the divider is inset 24dp on each side
          // with 12dp of space above and below.
          Divider(
            modifier = Modifier
              .padding(vertical = 12.dp)
              .padding(horizontal = 24.dp),
            color = colorResource(R.color.ice_blue),
            thickness = 1.dp
          )

          // Purchase Date
          Row(
            modifier = Modifier
              .padding(horizontal = 24.dp)
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The 0.8 alpha dims each label so that the value beside it stands out.
            Text(
              stringResource(R.string.purchase_date),
              modifier = Modifier.weight(1f).alpha(0.8f),
              fontSize = 15.sp
            )
            Text(
              text = screenData.transactionDate,
              fontSize = 15.sp,
              fontWeight = FontWeight.SemiBold,
              textAlign = TextAlign.End
            )
          }
          Divider(
            modifier = Modifier
              .padding(vertical = 12.dp)
              .padding(horizontal = 24.dp),
            color = colorResource(R.color.ice_blue),
            thickness = 1.dp
          )

          // Total Cost
          Row(
            modifier = Modifier
              .padding(horizontal = 24.dp)
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Text(
              stringResource(R.string.total_cost),
              modifier = Modifier.weight(1f).alpha(0.8f),
              fontSize = 15.sp
            )
            // The value is a dollar sign followed by totalCost's string form, with no rounding or
            // formatting here, unlike the savings amount, which goes through formatUsdTwoDecimals.
            Text(
              text = "\$${screenData.totalCost}",
              fontSize = 15.sp,
              fontWeight = FontWeight.SemiBold,
              textAlign = TextAlign.End
            )
          }
          Divider(
            modifier = Modifier
              .padding(vertical = 12.dp)
              .padding(horizontal = 24.dp),
            color = colorResource(R.color.ice_blue),
            thickness = 1.dp
          )

          // Payment
          Row(
            modifier = Modifier
              .padding(horizontal = 24.dp)
              .padding(bottom = 10.dp)
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Text(
              stringResource(R.string.payment),
              modifier = Modifier.weight(1f).alpha(0.8f),
              fontSize = 15.sp
            )
            // If the brand has no description resource, let yields null and the image gets no
            // content description.
            Image(
              painter = painterResource(paymentType.iconResId),
              contentDescription = paymentType.contentDescriptionRes?.let { stringResource(id = it) })
          }

          // Total Savings
          if (displayTotalSavings) {
            // background comes before padding in the chain, so the tint fills the padded area and
            // spans the full card width rather than only the text.
            Row(
              modifier = Modifier
                .background(
                  color = colorResource(R.color.pay_at_the_pump_discount_background).copy(alpha = 0.25f)
                )
                .padding(horizontal = 24.dp)
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
              verticalAlignment = Alignment.CenterVertically
            ) {
              Text(
                stringResource(R.string.total_savings),
                modifier = Modifier.weight(1f),
                fontSize = 15.sp
              )
              // This is the same Double converted above, so the amount shown is the value that
              // decided whether this row appears at all.
              Text(
                text = totalSavings.formatUsdTwoDecimals(),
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
