/*
 * Renders the password step of account creation as a header, two password fields and a format
 * hint. Field text and validity come from the view model's LiveData through observeAsState, and
 * each keystroke is written straight back to the view model's password or passwordConfirmation
 * value, so the view model holds the state and this composable redraws from its updates. The Next
 * key on the first field moves focus down to the confirmation field, and Done on the second clears
 * focus.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountPageHeader as CreateAccountHeader
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.PasswordField
import app.telritro.com.telritro.R

@Composable
internal fun CreateAccountPasswordDescription(viewModel: CreateAccountViewModel) {
    // Both texts start as an empty string until the LiveData emits a value.
    val password by viewModel.password.observeAsState("")
    val passwordConfirmation by viewModel.passwordConfirmation.observeAsState("")
    // Validity defaults to true, so neither field shows its error before the view model has judged
    // any input; isError below is the negation of these flags.
    val passwordValid by viewModel.isPasswordValid.observeAsState(true)
    val passwordConfirmationValid by viewModel.isConfirmPasswordValid.observeAsState(true)
    // Captured here so the keyboard-action lambdas below can move or clear focus later.
    val focusManager = LocalFocusManager.current

    AppTheme {
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.padding)
        ) {
            CreateAccountHeader(R.string.create_password, R.drawable.ic_lock)
            // Typing replaces the view model's password value, which comes back through the
            // observed state to fill passwordText.
            PasswordField(
                modifier = Modifier.testTag("password_text_field"),
                passwordText = password,
                label = stringResource(R.string.password_hint),
                isError = !passwordValid,
                errorText = stringResource(R.string.password_invalid),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                imeAction = ImeAction.Next,
                onTextChanged = { viewModel.password.value = it })
            // The mismatch message appears only when isConfirmPasswordValid emits false.
            PasswordField(
                modifier = Modifier.testTag("confirm_password_text_field"),
                passwordText = passwordConfirmation,
                label = stringResource(R.string.confirm_password_hint),
                isError = !passwordConfirmationValid,
                errorText = stringResource(R.string.passwords_do_not_match),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                imeAction = ImeAction.Done,
                onTextChanged = {
                    viewModel.passwordConfirmation.value = it
                })
            Spacer(Modifier.height(4.dp))
            // If the view model's description value is null, the generic password_format string is
            // shown instead.
            Text(
                text = viewModel.passwordValidationDescription.value ?: stringResource(R.string.password_format),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
