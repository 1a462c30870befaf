/*
 * Renders the "about me" part of the create-account form: first and last name side by side, a
 * phone number field with a verification message and, only while the view model's vwkEnabled is
 * true, a birthday field and a birth-year field. Each field reads its text and its validity flag
 * from LiveData on CreateAccountViewModel through observeAsState, and each edit goes back to the
 * view model. The name and birth-year edits assign the LiveData value directly, while the phone
 * and birthday edits go through setter methods. Keyboard actions pass focus from field to field
 * and clear focus on Done.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions
import com.elterel.app.telritro.ui.shared.composables.MonthAndDayTextFieldComposable as MonthAndDayTextField
import com.elterel.app.telritro.ui.shared.composables.PhoneNumberField
import com.elterel.app.telritro.ui.shared.composables.TextField as TextFieldComposable
import com.elterel.app.telritro.ui.shared.composables.TextField as TypedTextFieldComposable
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountPageHeader as SectionTitleComposable

/**
 * Stateless about its own data: every value shown comes from the view model, and every edit is
 * pushed back to it, so recomposition after each change depends on the view model emitting the new
 * value.
 */
@Suppress("LongMethod")
@Composable
fun CreateAccountUserInfoDescription(viewModel: CreateAccountViewModel) {
    // The initial value is the LiveData's current value, or an empty string when it is null, so
    // the first frame shows existing input without waiting for an emission.
    val firstNameState by viewModel.firstName.observeAsState(viewModel.firstName.value ?: "")
    val lastNameState by viewModel.lastName.observeAsState(viewModel.lastName.value ?: "")
    val phoneNumberState by viewModel.phoneNumber.observeAsState(viewModel.phoneNumber.value ?: "")
    // Validity flags start as true, so no error text shows until the view model emits a false
    // value for that field.
    val firstNameValid by viewModel.isFirstNameValid.observeAsState(true)
    val lastNameValid by viewModel.isLastNameValid.observeAsState(true)
    val phoneNumberValid by viewModel.isPhoneNumberValid.observeAsState(true)
    val birthDayAndMonthState by viewModel.birthdayAndMonth.observeAsState(viewModel.birthdayAndMonth.value ?: "")
    val birthYearState by viewModel.birthYear.observeAsState(viewModel.birthYear.value ?: "")
    val birthDayValid by viewModel.isBirthDayValid.observeAsState(true)
    val birthYearValid by viewModel.isBirthYearValid.observeAsState(true)
    // Falls back to false when the flag has no value yet, which keeps the birthday and birth-year
    // fields hidden.
    val vwkEnabled by viewModel.vwkEnabled.observeAsState(viewModel.vwkEnabled.value ?: false)
    // Shared by every keyboard action below to move or clear focus.
    val focusManager = LocalFocusManager.current
    AppTheme {
        Column(
            modifier = Modifier
                .padding(horizontal = AppThemeFunctions.dimens.horizontalPadding)
        ) {
            SectionTitleComposable(
                headerTextId = R.string.about_me,
                headerIconId = R.drawable.ic_user
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both name columns take weight 1f, so they split the row width equally once the
                // 12dp spacer is taken out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // The error text is shown only when firstNameValid is false, because isError
                    // is its negation.
                    TextFieldComposable(
                        modifier = Modifier.testTag(tag = "first_name_text_field"),
                        text = firstNameState,
                        label = stringResource(R.string.first_name_hint),
                        isError = !firstNameValid,
                        errorText = stringResource(R.string.first_name_error),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(focusDirection = FocusDirection.Next) }
                        ),
                        keyboardType = KeyboardType.Text,
                        onTextChanged = { viewModel.firstName.value = it }
                    )
                }
                Spacer(modifier = Modifier.size(12.dp))
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // Here onNext moves focus Down rather than Next, so focus goes to the phone
                    // field below instead of following the default order.
                    TextFieldComposable(
                        modifier = Modifier.testTag(tag = "last_name_text_field"),
                        text = lastNameState,
                        label = stringResource(R.string.last_name_hint),
                        isError = !lastNameValid,
                        errorText = stringResource(id = R.string.last_name_error),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(focusDirection = FocusDirection.Down) }
                        ),
                        keyboardType = KeyboardType.Text,
                        onTextChanged = { viewModel.lastName.value = it }
                    )
                }
            }
            // Phone edits go through setPhoneNumber rather than direct assignment. Done clears
            // focus, so the keyboard never moves on to the birthday fields even when they are
            // shown.
            PhoneNumberField(
                modifier = Modifier.testTag(tag = "phone_text_field"),
                phoneText = phoneNumberState,
                label = stringResource(id = R.string.phone_number_hint),
                isError = !phoneNumberValid,
                errorText = stringResource(id = R.string.phone_number_error),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                onTextChanged = { viewModel.setPhoneNumber(it) }
            )
            Spacer(modifier = Modifier.size(2.dp))
            // This message always shows under the phone field, whatever the value of vwkEnabled.
            Text(
                text = stringResource(id = R.string.verify_account_message),
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.size(12.dp))
            // When vwkEnabled is false the whole birthday row is left out of composition, but its
            // state is still observed above.
            if (vwkEnabled) {
                Row {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // Birthday edits go through setBirthdayAndMonth, and the result is read
                        // back through birthdayAndMonth.
                        MonthAndDayTextField(
                            modifier = Modifier.testTag(tag = "birthday_text_field"),
                            text = birthDayAndMonthState,
                            label = stringResource(R.string.birth_day_hint),
                            isError = !birthDayValid,
                            errorText = stringResource(R.string.dob_error),
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(focusDirection = FocusDirection.Next) }
                            ),
                            onTextChanged = { viewModel.setBirthdayAndMonth(it) }
                        )
                    }
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(12.dp))
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // This field offers a number keyboard and writes the raw text straight
                        // into birthYear. Done ends focus here because it is the last field in the
                        // form.
                        TypedTextFieldComposable(
                            modifier = Modifier.testTag(tag = "birth_year_text_field"),
                            text = birthYearState,
                            label = stringResource(R.string.birth_year_hint),
                            isError = !birthYearValid,
                            errorText = stringResource(id = R.string.yob_error),
                            keyboardActions = KeyboardActions(
                                onDone = { focusManager.clearFocus() }
                            ),
                            keyboardType = KeyboardType.Number,
                            onTextChanged = { viewModel.birthYear.value = it }
                        )
                    }
                }
            }
        }
    }
}
