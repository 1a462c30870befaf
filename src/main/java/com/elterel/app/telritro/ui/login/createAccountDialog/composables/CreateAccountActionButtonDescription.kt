/*
 * Renders the bottom action area of the create-account flow: one primary button followed by a text
 * link, both chosen by the step the view model reports. The step and form validity come from the
 * view model's LiveData, so this area recomposes whenever either changes. Each tap is forwarded to
 * a caller-supplied lambda and nothing is handled here, so the caller decides what finishing,
 * advancing, verifying, resending or cancelling does.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.elterel.app.telritro.ui.login.createAccountDialog.AccountStep as CreateAccountPage
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.button.OutlinedPillButtonComposable as OutlinedPillButton

import app.telritro.com.telritro.R

@Composable
fun CreateAccountActionButtonDescription(
    viewModel: CreateAccountViewModel,
    isReVerify: Boolean,
    finishedButtonOnClick: () -> Unit,
    nextButtonOnClick: () -> Unit,
    clickableTextOnClick: () -> Unit,
    sendVerificationButtonOnClick: () -> Unit,
    verifyButtonOnClick: () -> Unit
) {
    // Holds null until the LiveData first emits, and every button below maps null to disabled
    // through the elvis fallback.
    val isValid by viewModel.isFormValid.observeAsState()
    // Null until a step is emitted. A null value matches neither named step, so it falls to the
    // else branch and shows the outlined Next button.
    val currentPage by viewModel.currentPage.observeAsState()
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only two steps get a filled button. For example, NOTIFICATION_PREFERENCES shows
            // Create Account wired to finishedButtonOnClick, while any other step, including a
            // null one, gets Next.
            when (currentPage) {
                CreateAccountPage.NOTIFICATION_PREFERENCES -> {
                    FilledPillButtonComposable(
                        stringResourceId = R.string.create_account,
                        isEnabled = isValid ?: false,
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = { finishedButtonOnClick() }
                    )
                }

                CreateAccountPage.SMS_VERIFICATION -> {
                    FilledPillButtonComposable(
                        stringResourceId = R.string.submit,
                        isEnabled = isValid ?: false,
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = { verifyButtonOnClick() }
                    )
                }

                else -> {
                    // The enabled state follows the same validity flag as the filled buttons, so
                    // an invalid form blocks advancing on every step.
                    OutlinedPillButton(
                        stringResourceId = R.string.next,
                        isEnabled = isValid ?: false,
                        onClick = {
                            if (isReVerify && currentPage == CreateAccountPage.USER_INFO){
                                finishedButtonOnClick.invoke()
                            } else nextButtonOnClick.invoke()
                        }
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.padding)
            )

            // The link follows the same step check as the button above it. The SMS step offers
            // resending the code, and every other step offers cancelling setup.
            if (currentPage == CreateAccountPage.SMS_VERIFICATION) {
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.sms_resend_verification)),
                    style = MaterialTheme.typography.h3
                        .merge(TextStyle(color = MaterialTheme.colors.secondary)),
                    onClick = { sendVerificationButtonOnClick() }
                )
            } else {
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.cancel_setup)),
                    style = MaterialTheme.typography.h3
                        .merge(TextStyle(color = MaterialTheme.colors.secondary)),
                    onClick = { clickableTextOnClick() }
                )
            }

            // Uses half the theme padding, so the gap below the link is smaller than the gap
            // between the button and the link.
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.halfPadding)
            )
        }
    }
}
