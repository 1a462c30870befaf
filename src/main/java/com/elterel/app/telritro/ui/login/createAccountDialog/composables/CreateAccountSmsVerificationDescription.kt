/*
 * Builds the SMS code entry step by gathering Compose locals, a focus requester, an interaction
 * source and the system input method manager, and passing them with the view model to the shared
 * SmsVerification composable. Focus is requested automatically only while the view model's current
 * page is SMS_VERIFICATION.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import com.elterel.app.telritro.ui.login.SmsVerification
import com.elterel.app.telritro.ui.login.createAccountDialog.AccountStep as CreateAccountPage
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import app.telritro.com.telritro.R

@Composable
internal fun CreateAccountSmsVerificationDescription(viewModel: CreateAccountViewModel) {
    val sms1Valid by viewModel.smsCode1Valid.observeAsState(false)
    val sms2Valid by viewModel.smsCode2Valid.observeAsState(false)
    val sms3Valid by viewModel.smsCode3Valid.observeAsState(false)
    val sms4Valid by viewModel.smsCode4Valid.observeAsState(false)
    val sms5Valid by viewModel.smsCode5Valid.observeAsState(false)
    val sms6Valid by viewModel.smsCode6Valid.observeAsState(false)
    val smsCode = viewModel.editValue
    // The code length is fixed at six, remembered so it stays the same across recompositions.
    val smsCodeMaxSize = remember { 6 }
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val context = LocalContext.current
    // The as cast throws if the returned service is not an InputMethodManager.
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentPage by viewModel.currentPage.observeAsState()
    if (currentPage == CreateAccountPage.SMS_VERIFICATION) {
        // Keyed on Unit, this runs once each time the if branch enters composition, so leaving the
        // SMS page and returning requests focus again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
    // Arguments are positional, so their order must match SmsVerification's parameter list,
    // including the title string before the label string.
    SmsVerification(smsCode,
        smsCodeMaxSize,
        focusRequester,
        interactionSource,
        focusManager,
        view,
        context,
        inputMethodManager,
        stringResource(R.string.enter_verification_code),
        stringResource(R.string.sms_verify_code_label),
        viewModel)
}
