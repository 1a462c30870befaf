/*
 * Shows the payment cards as a horizontal carousel with a row of page dots below it. Cards whose
 * state is hidden are dropped first, and the remaining list sets both the page count and what each
 * page draws. Each page gets a scale pair from its distance to the settled position, so the
 * centred card is full size and its neighbours shrink. A loading card draws a skeleton. A visible
 * card picks the scan, token-refresh, pump or permissions composable from its command type and
 * flags, and the caller's callbacks are passed straight through.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.LifecycleOwner

import app.telritro.com.telritro.R

import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView
import com.elterel.app.telritro.ui.qtpay.QtPayCommand
import com.elterel.app.telritro.ui.qtpay.VisibilityState
import com.elterel.app.telritro.ui.qtpay.composables.scan.QTPayCardScan
import com.elterel.app.telritro.ui.qtpay.composables.scan.QTPayRefreshToken
import com.elterel.app.telritro.ui.qtpay.composables.pump.QTPayCardPermissions
import com.elterel.app.telritro.ui.qtpay.composables.pump.QTPayCardPump
import com.elterel.app.telritro.ui.shared.composables.CarouselCardSkeleton

import kotlin.math.absoluteValue

import offers.Offer

import androidx.compose.ui.graphics.ImageBitmap as i3_2

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QTPayPager(
    cards: List<Pair<QtPayCommand, VisibilityState>>,
    barcodePresenter: BarcodeTypeScanView,
    qrCode: i3_2?,
    recentTransactionsEnabled: Boolean,
    selected: List<Offer>,
    featuredOffer: Offer?,
    qrCodeIsExpanded: Boolean,
    onRecentTransactions: () -> Unit,
    onRefresh: () -> Unit,
    onSuccess: (String) -> Unit,
    onToggleOffer: (Offer) -> Unit,
    openCouponModal: () -> Unit,
    navigateToPermissions: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    navigateToOffers: () -> Unit,
    refreshPaymentToken: () -> Unit,
    resetCoupons: () -> Unit,
    couponsEnabled: Boolean,
    toggleQrCodeIsExpanded: () -> Unit
) {
    // Filter out hidden card states prior to passing them to the pager.
    val visible = cards.filter {
        // Because hidden entries are removed here, the hidden branch of the page switch below is
        // never reached for pages of this list.
        it.second != VisibilityState.hidden
    }

    // The pageCount lambda reads visible.size each time the pager asks, so the count follows the
    // filtered list rather than the full card list.
    val state = rememberPagerState(
        initialPage = 0,
        pageCount = { visible.size }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight makes the pager take all height the dots row leaves free. A
        // beyondViewportPageCount of 0 composes no extra pages beyond those in view.
        HorizontalPager(
            state = state,
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 24.dp),
            beyondViewportPageCount = 0,
            pageSpacing = 4.dp
        ) { index ->
            val (command, visibility) = visible[index]
            // Distance of this page from the currently settled position
            val pageOffset = ((state.currentPage - index) + state.currentPageOffsetFraction).absoluteValue
            // The two values share one fraction and run from 0.95 and 0.8 up to 1. For example, a
            // pageOffset of 0.5 gives a fraction of 0.5, so the pair is (0.975, 0.9). An offset of
            // 1 or more is clamped and gives (0.95, 0.8), and the settled page gets (1, 1).
            val singlePageScale = Pair(
                lerp(
                    start = 0.95f,
                    stop = 1f,
                    fraction = 1f - pageOffset.coerceIn(0f, 1f)
                ),
                lerp(
                    start = 0.8f,
                    stop = 1f,
                    fraction = 1f - pageOffset.coerceIn(0f, 1f)
                )
            )

            when (visibility) {
                VisibilityState.hidden -> {}
                // A loading card gets the same scale pair, so the skeleton shrinks and grows like
                // a real card while swiping.
                VisibilityState.loading -> {
                    CarouselCardSkeleton(
                        intervals = singlePageScale,
                        content = {}
                    )
                }
                VisibilityState.visible -> when (command) {
                    is QtPayCommand.PaymentTokenState -> {
                        // A payment token state draws the scan card only when a token string is
                        // present. A null paymentToken or a null token both lead to the refresh
                        // card.
                        if (command.paymentToken?.token != null) {
                            QTPayCardScan(
                                qrCode = qrCode,
                                featuredOffer = featuredOffer,
                                selected = selected,
                                couponsEnabled = couponsEnabled,
                                qrCodeIsExpanded = qrCodeIsExpanded,
                                pageScales = singlePageScale,
                                onToggleOffer = onToggleOffer,
                                openCouponModal = openCouponModal,
                                navigateToOffers = navigateToOffers,
                                refreshPaymentToken = refreshPaymentToken,
                                resetCoupons = resetCoupons,
                                toggleQrCodeIsExpanded = toggleQrCodeIsExpanded
                            )
                        } else {
                            // The refresh card's click calls onRefresh, not refreshPaymentToken,
                            // which is the callback handed to the scan card.
                            QTPayRefreshToken(
                                singlePageScale,
                                onClick = onRefresh
                            )
                        }
                    }
                    is QtPayCommand.DeviceCapabilities -> {
                        // The pump card needs both location and camera. If either is missing, the
                        // permissions card is shown with both flags, so it can tell which ones are
                        // absent.
                        if (command.hasLocation && command.hasCamera) {
                            QTPayCardPump(
                                barcodePresenter = barcodePresenter,
                                pageScales = singlePageScale,
                                onRecentTransactions = onRecentTransactions,
                                onSuccess = onSuccess,
                                lifecycleOwner = lifecycleOwner,
                                recentTransactionsEnabled = recentTransactionsEnabled
                            )
                        } else {
                            QTPayCardPermissions(
                                hasCamera = command.hasCamera,
                                hasLocation = command.hasLocation,
                                pageScales = singlePageScale,
                                navigateToPermissions = navigateToPermissions
                            )
                        }
                    }
                    else -> {}
                }
                else -> {}
            }
        }
        // Page indicator dots
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 28.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a key, remember keeps the count read on this row's first composition. It is
            // not read again when the pager's count changes later.
            val pageCount = remember { state.pageCount }
            repeat(pageCount) { i ->
                val dotColor = when (state.currentPage) {
                    // The dot whose index equals the pager's currentPage is red, and every other
                    // dot is dark gray.
                    i -> colorResource(id = R.color.red)
                    else -> colorResource(id = R.color.qtDarkGray)
                }
                // With zero or one page, the loop still runs, but no dots are drawn, so a single
                // card shows no indicator.
                if (pageCount > 1) {
                    Spacer(modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .clip(CircleShape)
                        .background(color = dotColor)
                        .size(8.dp))
                }
            }
        }
    }
}
