/*
 * Renders the offers step of account creation and binds its fields and switches to
 * CreateAccountViewModel LiveData. Each value the UI displays is collected as Compose state, and
 * each user edit is written back to the view model, which derives the validity flags the UI reads.
 * The vwkEnabled flag picks the layout. When it is not true, the birthday and birth-year fields
 * and the legal caption appear, and the three offer switches are enabled only once
 * isValidForAgeGatedOffer emits true. When it is true, the fields and caption are hidden and the
 * switches are always enabled.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import com.elterel.app.telritro.ui.shared.composables.AppDimens
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.MonthAndDayTextFieldComposable as MonthAndDayTextField
import com.elterel.app.telritro.ui.shared.composables.NumberField
import com.elterel.app.telritro.ui.shared.composables.SwitchComposable

@Composable
fun CreateAccountNotificationPreferencesDescription(viewModel: CreateAccountViewModel) {
  val acceptEmail by viewModel.allowEmail.observeAsState(false)
  val allowTobacco by viewModel.allowTobacco.observeAsState(false)
  val allowAlcohol by viewModel.allowAlcohol.observeAsState(false)
  val birthdayAndMonth by viewModel.birthdayAndMonth.observeAsState("")
  val birthYear by viewModel.birthYear.observeAsState("")
  // Validity defaults to true, so no error text shows before the view model first emits; the age
  // gate defaults to false, so the switches start disabled unless vwkEnabled is true.
  val birthDayValid by viewModel.isBirthDayValid.observeAsState(true)
  val birthYearValid by viewModel.isBirthYearValid.observeAsState(true)
  val isValidForAgeGatedOffer by viewModel.isValidForAgeGatedOffer.observeAsState(false)
  val focusManager = LocalFocusManager.current
  
  AppTheme {
    Column(modifier = Modifier
      .padding(horizontal = AppDimens.current.horizontalPadding, vertical = 0.dp)) {
      CreateAccountPageHeader(headerTextId = R.string.offers, headerIconId = R.drawable.ic_scissors)
      // vwkEnabled is read from value rather than observed, so its current value is taken whenever
      // this function recomposes; a null value counts as false, so the birth fields show.
      if (!(viewModel.vwkEnabled.value ?: false)) {
        Row {
          Column(modifier = Modifier.weight(1f)) {
            // Next on the month-and-day field moves focus to the year field, and Done on the year
            // field clears focus, ending entry on this step.
            MonthAndDayTextField(
              modifier = Modifier.testTag("birthday_text_field"),
              text = birthdayAndMonth,
              label = stringResource(R.string.birth_day_hint),
              isError = !birthDayValid,
              errorText = stringResource(R.string.dob_error),
              keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
              imeAction = ImeAction.Next,
              onTextChanged = { viewModel.setBirthdayAndMonth(it) }
            )
          }
          Spacer(Modifier.width(12.dp))
          Column(modifier = Modifier.weight(1f)) {
            // The year is assigned straight to the birthYear LiveData, unlike the day, which
            // passes through setBirthdayAndMonth.
            NumberField(
              modifier = Modifier.testTag("birth_year_text_field"),
              text = birthYear,
              label = stringResource(R.string.birth_year_hint),
              isError = !birthYearValid,
              errorText = stringResource(R.string.yob_error),
              keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
              imeAction = ImeAction.Done,
              onTextChanged = { viewModel.birthYear.value = it }
            )
          }
        }
      }
      
      Spacer(Modifier.height(8.dp))
      // The same enabled rule governs all three switches. For example, with vwkEnabled false and
      // isValidForAgeGatedOffer false, every switch is disabled, and either one being true enables
      // them all. Each switch writes its toggled value back to its LiveData, which flows back in
      // through observeAsState as checked.
      SwitchComposable(
        checked = acceptEmail,
        enabled = viewModel.vwkEnabled.value == true || isValidForAgeGatedOffer,
        label = stringResource(R.string.receive_qt_email_offers),
        testTag = "offers_switch"
      ) {
        viewModel.allowEmail.value = it
      }
      
      Spacer(Modifier.height(16.dp))
      SwitchComposable(
        checked = allowTobacco,
        enabled = viewModel.vwkEnabled.value == true || isValidForAgeGatedOffer,
        label = stringResource(R.string.receive_tobacco_offers),
        testTag = "accept_tobacco_switch"
      ) {
        viewModel.allowTobacco.value = it
      }
      
      Spacer(Modifier.height(16.dp))
      SwitchComposable(
        checked = allowAlcohol,
        enabled = viewModel.vwkEnabled.value == true || isValidForAgeGatedOffer,
        label = stringResource(R.string.receive_alcohol_offers),
        testTag = "accept_alcohol_switch"
      ) {
        viewModel.allowAlcohol.value = it
      }
      Spacer(Modifier.height(16.dp))
      // Using != true treats null as not enabled, which matches the check that shows the birth
      // fields, so the legal caption appears exactly when those fields do.
      if (viewModel.vwkEnabled.value != true) {
        Text(
          text = stringResource(R.string.create_account_legal_text),
          style = MaterialTheme.typography.caption
        )
      }
    }
  }
}
