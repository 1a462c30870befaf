/*
 * Builds the pay-at-the-pump screen from view-model values and forwards user actions to the
 * presenter callbacks. A Scaffold holds a transparent top bar and a body chosen by the current
 * state, and a failure overlay and a sliding alert are emitted after it. Both of those depend on
 * the same failure message being non-null. Screen data comes only from the view model, while
 * navigation, payment and retry go only through the presenter.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpCallbacks
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpViewModel
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpState
import com.elterel.app.telritro.ui.shared.composables.ScreenOverlay
import com.elterel.app.telritro.ui.shared.composables.SlidingAlert
import app.telritro.com.telritro.R

/**
 * @param viewModel  The view model
 */
@Composable
fun PayAtThePumpScaffold(
    viewModel: PayAtThePumpViewModel,
    presenter: PayAtThePumpCallbacks
) {
    // The top bar is pushed below the status bar, and the body applies the Scaffold's inner
    // padding so its content is not laid under that bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    PayAtThePumpTopAppBar(
                        closeButtonVisible = viewModel.closeButtonVisible.value,
                        handleCloseClick = presenter::navigateBack
                    )
                },
                modifier = Modifier.statusBarsPadding(),
                backgroundColor = Color.Transparent
            )
        },
        backgroundColor = colorResource(R.color.qtSecondaryGrey),
        content = {
            Column(modifier = Modifier.padding(it)) {
                // Binding the state to a local lets each branch read its subtype's fields. The
                // payment button sends the token held when it is clicked. Any state not listed
                // renders an empty column.
                when (val state = viewModel.state.value) {
                    is PayAtThePumpState.InitialState -> fetchPumpDetails()
                    is PayAtThePumpState.PaymentSuccessState -> payAtThePump(
                        pumpDetails = state.info,
                        completed = state.buttonSuccessState,
                        onButtonClick = {
                            presenter.startPumpPayment(state.info, viewModel.token.value, state.info.paymentProvider)
                        },
                    )
                    is PayAtThePumpState.StoreInfoState -> PumpUnlocked(
                        pumpInfo = state.storeInfo,
                        unlockPumpInfo = state.pumpInfo
                    )
                    is PayAtThePumpState.CompletedState -> TransactionComplete(
                        screenData = state.data
                    )
                    is PayAtThePumpState.CancelledState -> TransactionCancelled(
                        screenData = state.data, onClick = presenter::onRetry
                    )
                    else -> {}
                }
            }
        },
    )

    // Overlay shown behind the failure alert
    if (viewModel.payAtThePumpServiceFailureMessage.value != null) {
        // The overlay is not animated, so it appears and disappears at once while the alert slides
        // in or fades out.
        ScreenOverlay {
        }
    }

    // On enter, the alert starts half its height lower and slides up over 1000 ms, so an 800 px
    // alert starts 400 px down. On exit it fades out with the default timing.
    AnimatedVisibility(
        visible = viewModel.payAtThePumpServiceFailureMessage.value != null,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(animationSpec = tween(1000), initialOffsetY = { it / 2 }),
        exit = fadeOut()) {
        // During the fade-out the message is already null, so the alert shows the empty fallback
        // text. Its buttons call the same retry and back callbacks that the body and top bar use.
        SlidingAlert(
            alertText = viewModel.payAtThePumpServiceFailureMessage.value ?: "",
            primaryButtonLabelResourceId = R.string.try_again,
            secondaryButtonLabelResourceId = R.string.cancel_label,
            handlePrimaryButton = {
                presenter.onRetry()
            },
            handleSecondaryButton = {
                presenter.navigateBack()
            },
            iconResourceId = R.drawable.rect_x
        )
    }
}
