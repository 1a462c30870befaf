/*
 * Shows the confirmation card for an unlocked pump. It takes the pump number and store address
 * from pumpInfo, and takes an optional spending limit from unlockPumpInfo. The composable keeps no
 * state of its own, so each recomposition rebuilds the card from the two parameters. Inside a
 * white rounded surface it stacks three sections: a heading with a spinning indicator, a row with
 * the pump number, the address and a pump icon, and, only when a limit is present, a divider plus
 * a limit row formatted as currency.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.location.payAtThePump.UnlockPumpInfo
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import java.text.NumberFormat
import java.util.Locale

@Composable
fun PumpUnlocked(
    pumpInfo: StorePumpInfo,
    unlockPumpInfo: UnlockPumpInfo
) {
    // Locale.US is fixed here, so the limit always shows a dollar sign and US grouping, whatever
    // the device locale is. For example, 1500 formats as $1,500.00.
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    // Builds the label from the string resource, one space, and the pump number, in that order.
    // The number is appended as it stands, with no formatting.
    val pumpNumberText = stringResource(id = R.string.pump) + " " + pumpInfo.pumpNumber
    AppTheme {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            Box {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                    ) {
                        // SpaceBetween pushes the fixed-width message to the start of the row and
                        // the spinner to the far end.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.pump_unlocked_msg),
                                modifier = Modifier.width(285.dp),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // No progress value is passed, so the indicator is indeterminate and
                            // keeps spinning for as long as this card is shown.
                            CircularProgressIndicator(modifier = Modifier.size(45.dp))
                        }
                        Divider(
                            modifier = Modifier.padding(vertical = 16.dp),
                            color = colorResource(id = R.color.ice_blue),
                            thickness = 1.dp
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1f gives this column all the width left after the 48dp icon,
                            // so the icon stays at the end even when the address is long.
                            Column(
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(
                                    text = pumpNumberText,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = pumpInfo.storeAddress,
                                    color = colorResource(id = R.color.secondary_black),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                            // A null contentDescription leaves the icon out of accessibility
                            // announcements.
                            Image(
                                painter = painterResource(id = R.drawable.gas_pump),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                        // When pumpLimit is null, both the divider and the limit row are skipped,
                        // so the card ends after the pump row. The limit is converted with toInt()
                        // before formatting, so the currency text always ends in .00. For example,
                        // a converted value of 75 displays as $75.00.
                        unlockPumpInfo.pumpLimit?.toInt()?.let {
                            Divider(
                                modifier = Modifier.padding(vertical = 16.dp),
                                color = colorResource(id = R.color.ice_blue),
                                thickness = 1.dp
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.pump_limit),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                // Weight 1f lets this Text fill the space after the label, and
                                // TextAlign.End then right-aligns the amount against the card
                                // edge.
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = numberFormat.format(it),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.End
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
