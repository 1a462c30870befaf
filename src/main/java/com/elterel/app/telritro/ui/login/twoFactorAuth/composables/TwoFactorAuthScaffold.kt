/*
 * Builds the two-factor SMS verification screen, with a white top app bar holding a close action
 * and the code entry from SmsVerification below it, inside the app theme. The view model, its
 * current edit value, a fixed length of six and the remembered focus requester and interaction
 * source are gathered here. The focus manager, view, context and keyboard service are gathered
 * too, and all of them are passed straight to SmsVerification. When the screen first enters
 * composition, a one-time effect requests focus through that same requester, so the code field is
 * focused without a tap. The close callback goes to the top bar unchanged.
 */
package com.elterel.app.telritro.ui.login.twoFactorAuth.composables

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.login.SmsCodeViewModel
import com.elterel.app.telritro.ui.login.SmsVerification
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.TopAppBarWithClose

@Composable
fun TwoFactorAuthScaffold(
    viewModel: SmsCodeViewModel,
    handleCloseClick: () -> Unit
) {
    val codeValid1 by viewModel.smsCode1Valid.observeAsState(false)
    val codeValid2 by viewModel.smsCode2Valid.observeAsState(false)
    val codeValid3 by viewModel.smsCode3Valid.observeAsState(false)
    val codeValid4 by viewModel.smsCode4Valid.observeAsState(false)
    val codeValid5 by viewModel.smsCode5Valid.observeAsState(false)
    val codeValid6 by viewModel.smsCode6Valid.observeAsState(false)

    // Read as a plain value on each composition and passed on as-is; this function does not
    // observe it for changes.
    val editValue: String = viewModel.editValue

    // Number of code digits given to SmsVerification; remember keeps the same value across
    // recompositions.
    val otpLength = remember { 6 }


    // Remembered so that the requester passed to SmsVerification is the same instance the launch
    // effect later focuses; a fresh one on each recomposition would not be the one attached to the
    // input.
    val focusRequester = remember {
        FocusRequester()
    }

    // Remembered so the input keeps a single interaction source across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val context = LocalContext.current


    // Fetched from the current context on each composition and passed on to SmsVerification with
    // the view and context.
    val imm = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager


    Scaffold(
        Modifier,
        topBar = {
            TopAppBar(
                title = {
                    TopAppBarWithClose(
                        title = stringResource(id = R.string.sms_2fa_verification_title),
                        handleCloseClick = handleCloseClick
                    )
                },
                backgroundColor = Color.White
            )
        }
    ) {

        // Move focus to the code input once the screen is shown
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once when the content enters composition and does not
            // run again on recomposition.
            focusRequester.requestFocus()
        }

        AppTheme {
            // The 90 dp top padding moves the code block down from the top of the content area.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 90.dp, 0.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Row {


                    SmsVerification(
                        editValue,
                        otpLength,
                        focusRequester,
                        interactionSource,
                        focusManager,
                        view,
                        context,
                        imm,
                        stringResource(R.string.sms_2fa_verification_enter_code),
                        stringResource(id = R.string.sms_2fa_verification_description),
                        viewModel
                    )


                }


                // Bottom gap sized by the theme's spacing dimension, so it follows AppTheme rather
                // than a fixed number.
                Spacer(
                    modifier = Modifier
                        .height(AppTheme.dimens.marge6x)
                )
            }
        }
    }
}
