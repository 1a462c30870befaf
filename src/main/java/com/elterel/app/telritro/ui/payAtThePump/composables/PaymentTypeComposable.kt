/*
 * Renders a read-only payment-type section: a caption, a white rounded card showing one card
 * brand's icon and display name, and a small gray footnote below. The brand is fixed inside the
 * composable rather than passed in, so the layout takes no input and reports no events. Text comes
 * from string resources, and colors come from the theme or a color resource.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.AppTheme

import app.payment.card.CardBrand

@Composable
fun PaymentType() {
    // Hard-coded to CardBrand.ACH, so every call shows that brand's icon and name.
    val paymentType = CardBrand.ACH

    AppTheme {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = stringResource(id = R.string.payment_type_selected),
                fontSize = 16.sp
            )

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color.White
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null content description hides the icon from accessibility services, and
                    // the brand name beside it carries the meaning.
                    Image(
                        painter = painterResource(id = paymentType.iconResId),
                        contentDescription = null
                    )
                    // weight(1f) gives the name all the width left after the icon, so a long name
                    // wraps inside the card instead of pushing past it.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        text = paymentType.displayName,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // The footnote sits in its own row 12 dp under the card, in smaller 11 sp text.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.only_accepting_qt_pay),
                    fontSize = 11.sp,
                    color = colorResource(id = R.color.my_qt_gray),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
