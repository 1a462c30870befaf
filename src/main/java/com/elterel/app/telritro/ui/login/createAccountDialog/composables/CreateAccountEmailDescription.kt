/*
 * Shows the email step of account creation: a page header, then an email field and a confirmation
 * field, all fed from LiveData on CreateAccountViewModel. Each field reads its text and validity
 * through observeAsState and writes every keystroke back into the matching LiveData, so the view
 * model holds the text and the fields only display it. The keyboard links the two fields: Next
 * moves focus down to the confirmation field, and Done on that field clears focus.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.EmailField

@Composable
fun CreateAccountEmailDescription(viewModel: CreateAccountViewModel) {

    // An empty string is shown until the LiveData holds a value.
    val emailAddress = viewModel.emailAddress.observeAsState("")
    val confirmEmailAddress = viewModel.emailConfirmation.observeAsState("")
    // The validity states start at true, and isError is their negation, so no error text shows
    // until the view model reports a field as invalid.
    val emailAddressIsValid = viewModel.isEmailValid.observeAsState(true)
    val confirmEmailAddressIsValid = viewModel.isConfirmEmailValid.observeAsState(true)
    val focusManager = LocalFocusManager.current

    AppTheme {
        Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.paddingLarge)) {

            CreateAccountPageHeader(
                headerTextId = R.string.email_setup,
                headerIconId = R.drawable.ic_email
            )

            // onTextChanged writes straight into viewModel.emailAddress.value, so the field shows
            // new text only after the observed state recomposes with it.
            EmailField(
                modifier = Modifier.testTag("email_text_field"),
                addressText = emailAddress.value,
                label = stringResource(id = R.string.email_address),
                isError = !emailAddressIsValid.value,
                errorText = stringResource(id = R.string.email_not_valid),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                imeAction = ImeAction.Next,
                onTextChanged = { viewModel.emailAddress.value = it }
            )

            // The error text for this field speaks of a mismatch, so isConfirmEmailValid is shown
            // as whether the two addresses match.
            EmailField(
                modifier = Modifier.testTag("confirm_email_text_field"),
                addressText = confirmEmailAddress.value,
                label = stringResource(id = R.string.confirm_email_address),
                isError = !confirmEmailAddressIsValid.value,
                errorText = stringResource(id = R.string.emails_dont_match),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                imeAction = ImeAction.Done,
                onTextChanged = { viewModel.emailConfirmation.value = it }
            )

            // Adds a small gap below the confirmation field, inside the horizontal padding.
            Spacer(Modifier.height(4.dp))
        }
    }
}
