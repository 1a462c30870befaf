/*
 * Draws the error card shown when a QR code cannot be generated: a rounded surface holding a frown
 * icon, an error title and description, and a refresh button. The caller supplies horizontal and
 * vertical scale factors and the refresh action. Padding, spacing and the top spacer's size all
 * come from the constraints measured by BoxWithConstraints, so the card adapts to whatever space
 * the parent gives it. Nothing is remembered between recompositions, so every size is recomputed
 * from the current constraints.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.button.AppButton
import com.elterel.app.telritro.ui.shared.composables.cards.AppSimpleErrorDescription
import com.elterel.app.telritro.ui.shared.composables.cards.AppSimpleErrorTitle

/**
 * onClick goes straight to the refresh button and is the only action the card exposes; pageScales
 * affects drawing only.
 */
@Composable
internal fun QTPayRefreshToken(pageScales: Pair<Float, Float>, onClick: () -> Unit) {
    // The scale is applied in a graphics layer, so it changes how the card is drawn, around its
    // centre, but not its measured size or the space it takes in layout. For example, (0.9f, 0.9f)
    // draws the card at 90% while neighbours still lay out against its full size.
    Surface(modifier = Modifier.fillMaxHeight()
        .graphicsLayer {
            // first is the horizontal factor and second the vertical one; they may differ, which
            // stretches the card unevenly.
            this.scaleX = pageScales.first
            this.scaleY = pageScales.second
        },
        shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
        content = {
            BoxWithConstraints {
                // Horizontal inset taken from the available width via percentOf with 6. The
                // refresh button also applies this value on top of the column's own padding, so
                // the button is inset twice as far as the texts.
                val paddingLarge = com.elterel.app.telritro.ui.util.ViewBitmapUtils.percentOf(maxWidth, 6)
                // Computed from a tenth of the available height passed through percentOf with 6.
                // It is used only as the height of the top spacer, not as the icon's size.
                val frownFaceSize = com.elterel.app.telritro.ui.util.ViewBitmapUtils.percentOf(maxHeight / 10, 6)
                // Gap placed between the icon, title and description, derived from the full
                // available height.
                val verticalPadding = com.elterel.app.telritro.ui.util.ViewBitmapUtils.percentOf(maxHeight, 3)
                // The spacers at the top and bottom of the nested column both use weight 2.25f, so
                // any leftover height is split equally between them and the block stays vertically
                // centred. Changing one weight moves the block up or down.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = paddingLarge
                                )
                                .padding(
                                    end = paddingLarge
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                Spacer(
                                    modifier = Modifier
                                        .height(frownFaceSize)
                                        .weight(2.25f)
                                )
                                Column(
                                    modifier = Modifier
                                        .padding(
                                            bottom = 25.dp
                                        ),
                                    verticalArrangement = Arrangement.spacedBy(verticalPadding),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    content = {
                                        Image(
                                            painter = painterResource(R.drawable.ic_frown_face),
                                            contentDescription = null,
                                            contentScale = ContentScale.Fit,
                                            modifier = Modifier.padding(
                                                top = 24.dp,
                                                bottom = 5.dp
                                            )
                                        )
                                        AppSimpleErrorTitle(R.string.qt_pay_unable_to_generate_qr)
                                        AppSimpleErrorDescription(
                                            R.string.qt_pay_something_went_wrong,
                                            Modifier
                                                .fillMaxWidth()
                                        )
                                    }
                                )
                                AppButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = paddingLarge,
                                            end = paddingLarge
                                        ),
                                    iconRes = R.drawable.ic_refresh,
                                    verticalPadding = 0.dp,
                                    textRes = R.string.qt_pay_refresh_page,
                                    onClick = onClick,
                                )
                                Spacer(
                                    modifier = Modifier
                                        .weight(2.25f)
                                )
                            }
                        )
                    })
            }
        },
    )
}
