/*
 * Builds the QT Pay tab screen: a grey full-size background with a gradient band across its top
 * 40%, a logo, and a body chosen from the view model's enrollment state. Each enrollment state has
 * its own composable, and button presses go to the QtPayEvents delegate as method references
 * instead of being handled here. In the ACH-enrolled state, a pager of cards, QR code and offers
 * sits under a modal bottom sheet that lists offers, and the pager gets the sheet's open callback.
 * The host view's lifecycle is hooked up first in the composition.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.qtpay.QtPayEvents
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView
import com.elterel.app.telritro.ui.qtpay.EnrollmentState
import com.elterel.app.telritro.ui.qtpay.QTPayViewModel
import com.elterel.app.telritro.ui.shared.LifecycleDelegate
import com.elterel.app.telritro.ui.shared.ComposableLifecycleEvents
import com.elterel.app.telritro.ui.shared.composables.ModalBottomSheetLayoutComposable
import com.elterel.app.telritro.ui.qtpay.composables.scan.QTPayOffersList
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * The state, cards, offers and flags are read through .value during composition; where they are
 * Compose State objects, a change recomposes this function and can swap the whole body.
 */
@Composable
fun QTPayComposable(
    viewModel: QTPayViewModel,
    buttonDelegate: QtPayEvents,
    barcodePresenter: BarcodeTypeScanView,
    onSuccess: (String) -> Unit,
    navigateToPermissions: () -> Unit,
    viewLifecycleOwner: LifecycleOwner,
    lifecycleDelegate: LifecycleDelegate,
    refreshPaymentToken: () -> Unit,
    resetCoupons: () -> Unit
) {
    // Ties the host view's lifecycle to lifecycleDelegate; the same delegate's onResume is also
    // passed to the pager further down, so both paths reach one handler.
    ComposableLifecycleEvents(
        viewLifecycleOwner = viewLifecycleOwner,
        lifecycleDelegate = lifecycleDelegate
    )
    // Box stacks its children, so the gradient band and the Columns overlap instead of following
    // one another; the test tag lets UI tests locate this tab.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("QT Pay Tab")
            .background(colorResource(id = R.color.qtSecondaryGrey))
    ) {
        // Gradient background (top 40% of the screen)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.qt_pay_gradient_start),
                            colorResource(id = R.color.qt_pay_gradient_end)
                        )
                    )
                )
        )

        Column(
            modifier = Modifier.statusBarsPadding()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }

        // statusBarsPadding keeps the content below the status bar, and with the image's own 16dp
        // top padding the logo starts 32dp under it.
        Column(
            modifier = Modifier.statusBarsPadding()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the logo as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.qtpay_transparent),
                contentDescription = null,
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 24.dp
                )
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the listed states render a body; any other EnrollmentState reaches the
                // empty else branch, leaving just the logo over the background.
                when (viewModel.state.value) {
                    EnrollmentState.Loading -> {
                        QTPayLoading()
                    }

                    // Guests get two actions, account creation and login, and both go to the
                    // delegate.
                    EnrollmentState.Guest -> {
                        QTPayGuest(
                            onCreate = buttonDelegate::onCreateAccount,
                            onLogin = buttonDelegate::onLogin,
                        )
                    }

                    EnrollmentState.Enroll -> {
                        QTPayEnroll(
                            onSetup = buttonDelegate::onEnroll,
                        )
                    }

                    EnrollmentState.Verify -> {
                        QTPayVerify(
                            onVerify = buttonDelegate::onVerify,
                        )
                    }

                    EnrollmentState.CDWPending -> {
                        QTPayCDWPending(
                            onCompleteSetup = buttonDelegate::onCompleteSetup,

                            )
                    }

                    // Offers, cards, QR bitmap and the feature flags are read only in this state,
                    // so other states never touch them.
                    EnrollmentState.ACHEnrolled -> {
                        // The sheet's list and the pager get the same selectedOffers value and the
                        // same onToggleOffer handler. The pager receives only the first offer,
                        // which is null when the offers list is empty. Its arguments are
                        // positional, so they must follow QTPayPager's parameter order. Swapping
                        // two lambdas of the same type, such as refreshPaymentToken and
                        // resetCoupons (both () -> Unit), would still compile but would wire each
                        // callback to the wrong action.
                        ModalBottomSheetLayoutComposable(
                            title = stringResource(id = R.string.qt_pay_add_offers),
                            modalContent = {
                                QTPayOffersList(
                                    viewModel.offers.value,
                                    viewModel.selectedOffers.value,
                                    onOfferSelected = buttonDelegate::onToggleOffer
                                )
                            },
                            contentUnderModal = { openModal ->
                                QTPayPager(
                                    viewModel.cards.value,
                                    barcodePresenter,
                                    viewModel.qrCodeBitMap.value,
                                    viewModel.recentTransactionsEnabled.value,
                                    viewModel.selectedOffers.value,
                                    viewModel.offers.value.firstOrNull(),
                                    viewModel.qrCodeIsExpanded.value,
                                    buttonDelegate::onRecentTransaction,
                                    lifecycleDelegate::onResume,
                                    onSuccess,
                                    buttonDelegate::onToggleOffer,
                                    openModal,
                                    navigateToPermissions,
                                    viewLifecycleOwner,
                                    buttonDelegate::navigateToOffers,
                                    refreshPaymentToken,
                                    resetCoupons,
                                    viewModel.couponsEnabled.value,
                                    buttonDelegate::toggleQrCodeIsExpanded
                                )
                            },
                            false
                        )
                    }

                    else -> {

                    }
                }

            }
        }
    }
}
