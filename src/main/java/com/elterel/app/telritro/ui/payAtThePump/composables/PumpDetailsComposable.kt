/*
 * Renders a read-only pump details section for pay at the pump from one StorePumpInfo. It shows
 * the pump label and store address, then the fuel grade, the regular price per gallon and a tinted
 * discount price row, all inside a white rounded card, with a small gray note below the card. Data
 * only flows in: PumpDetails reads fields from pumpInfo and keeps no state of its own, so what it
 * shows changes only when the caller passes a different StorePumpInfo. Both prices go through the
 * formatUsdThreeDecimals extension, and the other labels come from string resources.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.telritro.com.telritro.R

import java.text.NumberFormat
import java.util.Locale

import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.util.formatUsdThreeDecimals

@Composable
fun PumpDetails(
    pumpInfo: StorePumpInfo,
) {
    val priceFormatter = NumberFormat.getCurrencyInstance(Locale.US)

    // Joins the localized pump string resource and pumpNumber with one space between them. For
    // pump number 7 the label is that resource text followed by " 7".
    val pumpNumberText = "${stringResource(id = R.string.pump)} ${pumpInfo.pumpNumber}"

    // One shared inset for every row and both dividers. This keeps their left and right edges
    // lined up inside the card, so changing it here moves them all together.
    val horizontalPadding = 24.dp

    // The whole section is wrapped in AppTheme so the Text and Card defaults come from the app
    // theme, not from whatever theme the caller uses.
    AppTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.pump_details),
                fontSize = 17.sp,
                modifier =
                    Modifier
                        .padding(bottom = 16.dp),
            )
            Box {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Color.White,
                ) {
                    Column {
                        // Top row: the text column has weight 1f and takes all the width the gas
                        // pump icon leaves free, so a long store address wraps under the label
                        // instead of pushing the icon out of the card.
                        Row(
                            modifier =
                                Modifier
                                    .padding(horizontal = horizontalPadding)
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = pumpNumberText,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                Text(
                                    text = pumpInfo.storeAddress,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = colorResource(id = R.color.secondary_black),
                                )
                            }

                            // Only the height is fixed at 48dp. With ContentScale.Fit the width
                            // follows the drawable's aspect ratio, and it is measured before the
                            // weighted column gets the rest of the row.
                            Image(
                                painter = painterResource(id = R.drawable.gas_pump),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .height(48.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        // Modifier order matters here: the vertical and horizontal padding shrink
                        // the divider itself, so the 1dp line starts and ends at the same inset as
                        // the rows instead of running edge to edge.
                        Divider(
                            color = colorResource(id = R.color.ice_blue),
                            thickness = 1.dp,
                            modifier =
                                Modifier
                                    .padding(vertical = 10.dp)
                                    .padding(horizontal = horizontalPadding),
                        )
                        // The label and the grade both have weight 1f, so each gets half the row
                        // width. The grade is right-aligned in its half so it sits flush with the
                        // prices below it.
                        Row(
                            modifier =
                                Modifier
                                    .padding(horizontal = horizontalPadding)
                                    .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.pref_fuel_type),
                                fontSize = 15.sp,
                                modifier = Modifier.weight(1f).alpha(.8f),
                            )
                            Text(
                                text = pumpInfo.fuelGrade,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.End,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        Divider(
                            color = colorResource(id = R.color.ice_blue),
                            thickness = 1.dp,
                            modifier =
                                Modifier
                                    .padding(vertical = 10.dp)
                                    .padding(horizontal = horizontalPadding),
                        )
                        Row(
                            modifier =
                                Modifier
                                    .padding(horizontal = horizontalPadding)
                                    .padding(bottom = 10.dp)
                                    .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Like the fuel type label, this label uses alpha 0.8 so the captions
                            // look lighter than the bold values on the right.
                            Text(
                                text = stringResource(id = R.string.fuel_price_per_gal),
                                fontSize = 15.sp,
                                modifier = Modifier.weight(1f).alpha(.8f),
                            )
                            // The regular price is drawn with a line through it, while the
                            // discount row below shows discountPrice in bold without that line.
                            Text(
                                text = pumpInfo.price.formatUsdThreeDecimals(),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.LineThrough,
                                textAlign = TextAlign.End,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // The background is applied before the padding, so the tint fills the full
                        // card width, including the horizontal inset. The tint is the resource
                        // color copied at 0.25 alpha, so a quarter of the color shows over the
                        // white card.
                        Row(
                            modifier =
                                Modifier
                                    .background(
                                        colorResource(id = R.color.pay_at_the_pump_discount_background)
                                            .copy(alpha = 0.25f),
                                    )
                                    .padding(horizontal = horizontalPadding)
                                    .padding(vertical = 10.dp)
                                    .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is measured at its natural size first. The label and price
                            // then share the width that is left.
                            Image(
                                painter = painterResource(id = R.drawable.qtpay_24),
                                contentDescription = null,
                            )
                            // With a weight of 1f against the price's 0.5f, the label gets two
                            // thirds of the leftover width. For example, 300dp left after the icon
                            // gives 200dp to the label, minus its 8dp start padding, and 100dp to
                            // the price.
                            Text(
                                stringResource(id = R.string.discount_price_per_gal),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                modifier =
                                    Modifier
                                        .weight(1f)
                                        .padding(start = 8.dp),
                            )
                            // This price has only a third of the leftover width and is
                            // right-aligned, so a long formatted value wraps inside that space
                            // instead of taking room from the label.
                            Text(
                                text = pumpInfo.discountPrice.formatUsdThreeDecimals(),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.End,
                                modifier = Modifier.weight(.5f),
                            )
                        }
                    }
                }
            }

            // The footnote sits outside the Card and below it, with 12dp of space above. It uses
            // small gray text so it reads as a note about the prices above rather than part of the
            // card.
            Row(
                modifier =
                    Modifier
                        .padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.pump_price_over_app_price),
                    color = colorResource(id = R.color.my_qt_gray),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
