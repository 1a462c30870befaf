/*
 * Shows a centered empty state for the scan flow: a smile image, a card-style message from the
 * qt_pay_no_coupons_text resource, and a primary-colored link that calls navigateToOffers when
 * tapped.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.cards.CardText

/**
 * The caller's modifier goes only on the outer Column, so the caller decides the size and padding,
 * while inner children start from a fresh Modifier.
 */
@Composable
fun QTPayNoCoupons(modifier: Modifier, navigateToOffers: () -> Unit) {

    AppTheme {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_smile),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // Matching 12dp spacers give the message equal gaps to the image above and the link
            // below.
            Spacer(modifier = Modifier.height(12.dp))
            CardText(blurbResourceId = R.string.qt_pay_no_coupons_text)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.clickable {
                    navigateToOffers()
                },
                text = stringResource(id = R.string.explore_deals),
                color = MaterialTheme.colors.primary
            )
        }
    }
}
