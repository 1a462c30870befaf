/*
 * Draws a full-screen checking-account verification screen whose whole content is derived from the
 * single status argument, so the caller moves it between states by recomposing with a new status.
 * The function keeps no state of its own: it only reports taps back through onRetry and onClose,
 * and the caller decides what happens next. Back presses are blocked only while PROCESSING. The
 * header close label appears only for SUCCESS or FAILURE. Retry and cancel appear only for
 * FAILURE. Every other status falls through to the spinner and the in-progress text.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import validation.BimPaymentValidationStatus

/**
 * Each recomposition rebuilds the layout from bimPaymentValidationStatus alone, and the same
 * status is tested several times below. The icon and message treat every value other than SUCCESS
 * and FAILURE as in progress. The wait hint and the back blocking check for PROCESSING exactly.
 */
@Composable
fun AchPendingPopup(
    bimPaymentValidationStatus: BimPaymentValidationStatus,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // The popup is drawn above the calling content, and the fillMaxSize Box with the opaque
    // surface background fills it, so the screen underneath is hidden rather than visible behind
    // this content.
    Popup {
        AppTheme {
            // Back navigation is swallowed while the verification is still processing
            BackHandler(enabled = bimPaymentValidationStatus == BimPaymentValidationStatus.PROCESSING, onBack = {})
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.surface)
                ) {
                    // The header is split into three slots of weight 1f each, so the title always
                    // takes the middle third of the width left after the 16dp padding. That keeps
                    // the title centred whether or not the close label is present.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        // This empty left slot balances the right slot so the title stays in the
                        // middle.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.checking_account_verification),
                            modifier = Modifier.weight(1f),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        // The close label is only shown in the two finished states. While the
                        // status is PROCESSING, or any other value, the header offers no way to
                        // dismiss the popup.
                        if (bimPaymentValidationStatus == BimPaymentValidationStatus.FAILURE || bimPaymentValidationStatus == BimPaymentValidationStatus.SUCCESS) {
                            Text(
                                text = stringResource(id = R.string.pascal_close_label),
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable { onClose() },
                                color = colorResource(id = R.color.red),
                                fontSize = 20.sp,
                                textAlign = TextAlign.End
                            )
                        } else {
                            // This placeholder fills the right third so removing the close label
                            // doesn't shift the title toward the end.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                    // The divider separates the fixed header from the status block below.
                    TabRowDefaults.Divider(thickness = 1.dp, color = Color.LightGray)
                    // This fixed 180dp gap places the status block at a set distance from the
                    // header, not at the vertical centre. On a short screen the block can
                    // therefore sit low or be pushed out of view.
                    Spacer(modifier = Modifier.height(180.dp))
                    Row(modifier = Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 48.dp)
                        ) {
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                                // The three branches use the same 86dp size, so switching between
                                // the spinner and the result icons doesn't move the message text
                                // below.
                                when (bimPaymentValidationStatus) {
                                    BimPaymentValidationStatus.SUCCESS -> {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_big_check),
                                            contentDescription = "Check Mark",
                                            modifier = Modifier.size(86.dp),
                                        )
                                    }
                                    BimPaymentValidationStatus.FAILURE -> {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_big_x),
                                            contentDescription = "Check Mark",
                                            modifier = Modifier.size(86.dp),
                                        )
                                    }
                                    else -> {
                                        // The spinner is indeterminate, so it shows no progress
                                        // amount and simply keeps animating until the status
                                        // changes.
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(86.dp),
                                            color = colorResource(id = R.color.red),
                                            strokeWidth = 8.dp
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(38.dp))
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                                // The message uses the same three-way split as the icon above, so
                                // the text and the icon always agree for a given status.
                                Text(
                                    text =
                                    when (bimPaymentValidationStatus) {
                                        BimPaymentValidationStatus.SUCCESS -> stringResource(id = R.string.checking_account_verification_success)
                                        BimPaymentValidationStatus.FAILURE -> stringResource(id = R.string.checking_account_verification_failure)
                                        else -> stringResource(id = R.string.checking_account_verification_in_progress)
                                    }, fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // This 5dp gap is always present, even for SUCCESS and FAILURE where
                            // no wait hint follows.
                            Spacer(modifier = Modifier.height(5.dp))
                            // The hint needs PROCESSING exactly. A status that is neither SUCCESS,
                            // FAILURE nor PROCESSING gets the spinner and the in-progress text but
                            // no hint.
                            if (bimPaymentValidationStatus == BimPaymentValidationStatus.PROCESSING) {
                                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                                    Text(
                                        text = stringResource(R.string.checking_account_verification_please_wait),
                                        fontSize = 17.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // Only a failed verification offers actions in the body. Retry goes to
                            // onRetry; the caller must then move the status back to PROCESSING or
                            // the screen stays on the failure view.
                            if (bimPaymentValidationStatus == BimPaymentValidationStatus.FAILURE) {
                                Spacer(modifier = Modifier.height(20.dp))
                                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                                    // The button spans 70% of the column width, which is the
                                    // screen width minus 96dp of horizontal padding, and the
                                    // surrounding Row centres it.
                                    FilledPillButtonComposable(
                                        stringResourceId = R.string.places_try_again,
                                        true,
                                        modifier = Modifier.fillMaxWidth(0.7f),
                                        onClick = { onRetry() }
                                    )
                                }
                                Spacer(modifier = Modifier.height(20.dp))
                                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                                    // Cancel calls the same onClose as the header close label, so
                                    // a failed verification offers two separate routes to
                                    // dismissal.
                                    Text(
                                        text = stringResource(R.string.places_cancel),
                                        modifier = Modifier.clickable { onClose() },
                                        color = colorResource(id = R.color.red),
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
