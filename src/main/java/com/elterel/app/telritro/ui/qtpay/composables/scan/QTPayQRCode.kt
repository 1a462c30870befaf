/*
 * Shows the payment QR bitmap centred and scaled to fit inside the caller's modifier. When no
 * bitmap is available (null), it shows an alert badge drawable instead, with a failure content
 * description for accessibility.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.telritro.com.telritro.R

@Composable
internal fun QTPayQRCode(qrCode: ImageBitmap?, modifier: Modifier = Modifier) {
    if (qrCode != null) {
        Image(
            qrCode,
            stringResource(R.string.pay_in_store_qr_accessibility),
            modifier,
            Alignment.Center,
            ContentScale.Fit,
        )
    } else {
        // No alignment is passed here, so Image's default of centred is used, matching the QR
        // branch.
        Image(
            painterResource(R.drawable.alert_badge),
            stringResource(R.string.pay_in_store_qr_failed_accessibility),
            modifier,
            contentScale = ContentScale.Fit
        )
    }
}
