/*
 * Builds the pay-at-pump carousel card: a header with title, icon and description, a camera
 * scanner embedded from the Android view system, and an optional recent-transactions button.
 * Scanning is handed entirely to ScannerView, which is bound once to the presenter, lifecycle
 * owner and success callback, and the composable itself holds no state.
 */
package com.elterel.app.telritro.ui.qtpay.composables.pump

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner

import app.telritro.com.telritro.R

import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView
import com.elterel.app.telritro.ui.shared.ScannerView
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.CarouselCard
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.cards.CardText
import com.elterel.app.telritro.ui.shared.composables.cards.CardTitle

/**
 * QTPayCardPump displays the pay at pump card with a QR code scanner and, optionally, the recent transactions button.
 *
 * @param pageScales The scales to apply to the card.
 * @param onRecentTransactions The action to invoke when the recent transaction button is selected.
 * @param onSuccess Invoked with the scanned value when barcode scanning succeeds.
 */
@Composable
fun QTPayCardPump(
    barcodePresenter: BarcodeTypeScanView,
    pageScales: Pair<Float, Float>,
    onRecentTransactions: () -> Unit,
    onSuccess: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    recentTransactionsEnabled: Boolean,
) {

    // pageScales is passed through unchanged, so CarouselCard alone decides how the scale pair is
    // applied.
    CarouselCard(
        pageScales = pageScales
    ) {

        // SpaceBetween keeps the header at the top and, when it is shown, the button at the
        // bottom, with the scanner between them.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CardTitle(titleResourceId = R.string.pay_at_pump, imageResourceId = R.drawable.ic_pump)

                Spacer(modifier = Modifier.height(5.dp))

                CardText(R.string.pay_at_the_pump_description)
            }
            // The factory runs only when the view is first created, and update is empty, so a
            // recomposition with a new presenter, onSuccess or lifecycleOwner does not rebind the
            // existing ScannerView. The weight with fill = false lets the scanner take up to the
            // height left over but does not force it to fill that space.
            AndroidView(
                factory = { ctx ->
                    val barcodeView = ScannerView(ctx)

                    barcodeView.bind(
                        presenter = barcodePresenter,
                        onSuccess = onSuccess,
                        lifecycleOwner = lifecycleOwner
                    )

                    barcodeView
                },
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, fill = false)
                    .testTag("QR Code Scanner"),
                update = {},
            )

            // When this is false no button is composed, so SpaceBetween places the scanner at the
            // bottom edge.
            if (recentTransactionsEnabled) {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom
            ) {
                // The theme wraps only the button, so whatever AppTheme provides reaches this
                // button and not the header or scanner.
                AppTheme {
                    FilledPillButtonComposable(
                        stringResourceId = R.string.pay_at_the_pump_recent_transactions,
                        isFillSpace = true,
                        imageResourceId = R.drawable.ic_transactions,
                        onClick = onRecentTransactions
                    )
                }
            }
            }
        }
    }
}
