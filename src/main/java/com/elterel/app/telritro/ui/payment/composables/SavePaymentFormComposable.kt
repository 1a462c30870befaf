/*
 * Renders an editable credit card form bound to a CreditCardViewModel, where each field's text and
 * error flag come from the model's LiveData and each edit is pushed back into the model. Data
 * flows in a loop: a keystroke goes to the model, the model emits, and the observed state
 * recomposes the field with the new text. Card number and name each fill a row, followed by one
 * row holding expiration, zip code and CVV. The keyboard actions move focus through the fields in
 * that order, and the last field closes input by clearing focus.
 */
package com.elterel.app.telritro.ui.payment.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.livedata.observeAsState
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.account.CreditCardViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions
import com.elterel.app.telritro.ui.shared.composables.CardExpirationVisualTransformation
import com.elterel.app.telritro.ui.shared.composables.CreditCardVisualTransformation
import androidx.compose.ui.res.stringResource

/**
 * Holds no state of its own, since everything shown is read from model, so typed text persists
 * across recompositions only as long as the caller keeps passing the same view model.
 */
@Composable
fun SavePaymentForm(
    model: CreditCardViewModel,
) {
    // Validity flags start as true, so no error text appears until the model publishes a result; a
    // LiveData that has never been set keeps its field looking valid.
    val ccNumberValid by model.isCcNumberValid.observeAsState(true)
    val ccNameValid by model.isCcNameValid.observeAsState(true)
    val expirationDateValid by model.isExpirationDateValid.observeAsState(true)
    val zipCodeValid by model.isZipcodeValid.observeAsState(true)
    val cvvValid by model.isCvvValid.observeAsState(true)

    // The initial value is the LiveData's current content, or empty when it holds none, so the
    // first composition already shows previously entered text instead of showing blank until the
    // observer delivers.
    val ccNumber by model.ccNumber.observeAsState(model.ccNumber.value ?: "")
    val ccName by model.ccName.observeAsState(model.ccName.value ?: "")
    val expirationDate by model.expirationDate.observeAsState(model.expirationDate.value ?: "")
    val zipcode by model.zipcode.observeAsState(model.zipcode.value ?: "")
    val cvv by model.cvv.observeAsState(model.cvv.value ?: "")

    // Read during composition because the keyboard action lambdas below run outside it and cannot
    // read the composition local themselves.
    val focusManager = LocalFocusManager.current

    AppTheme {
        // Fields stack top to bottom, and Next on the number and name fields moves focus Down,
        // which from the name field lands in the first field of the row below. Unlike the other
        // fields, the name is written straight into the ccName LiveData rather than through a
        // setter method.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Card Number section
            com.elterel.app.telritro.ui.shared.composables.TextField(
                text = ccNumber,
                label = stringResource(id = R.string.card_number),
                isError = !ccNumberValid,
                errorText = stringResource(id = R.string.card_number_unsupported),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
                visualTransformation = CreditCardVisualTransformation(),
                onTextChanged = {
                    model.setCcNumber(it)
                }
            )

            // Card Name section
            com.elterel.app.telritro.ui.shared.composables.TextField(
                text = ccName,
                label = stringResource(id = R.string.name_on_card),
                isError = !ccNameValid,
                errorText = stringResource(id = R.string.name_required),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                imeAction = ImeAction.Next,
                onTextChanged = {
                    model.ccName.value = it
                }
            )

            // Weights 0.37, 0.37 and 0.26 sum to 1 and split the row width. Each column pads only
            // its inner edges by half the theme spacing, so adjacent fields sit one full spacing
            // apart while the outer edges stay flush with the fields above.
            Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Expiration section
                Column(
                    modifier = Modifier
                        .weight(0.37f)
                        .padding(end = AppThemeFunctions.dimensions.spacing / 2)
                ) {
                    // The visual transformation changes only how the text is displayed; the model
                    // receives the unformatted text as typed. Next moves focus Right to the zip
                    // code.
                    com.elterel.app.telritro.ui.shared.composables.TextField(
                        text = expirationDate,
                        label = stringResource(id = R.string.expiration),
                        isError = !expirationDateValid,
                        errorText = stringResource(id = R.string.expiration_invalid),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Right) }
                        ),
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                        visualTransformation = CardExpirationVisualTransformation(),
                        onTextChanged = {
                            model.setExpirationDate(it)
                        }
                    )
                }

                // Zipcode section
                Column(
                    modifier = Modifier
                        .weight(0.37f)
                        .padding(
                            start = AppThemeFunctions.dimensions.spacing / 2,
                            end = AppThemeFunctions.dimensions.spacing / 2
                        )
                ) {
                    // The zip code field has no transformation, so it shows the zipcode LiveData
                    // value as is. Next continues Right to the CVV.
                    com.elterel.app.telritro.ui.shared.composables.TextField(
                        text = zipcode,
                        label = stringResource(id = R.string.zip_code),
                        isError = !zipCodeValid,
                        errorText = stringResource(id = R.string.zip_code_invlid),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Right) }
                        ),
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                        onTextChanged = {
                            model.setZipcode(it)
                        }
                    )
                }

                // CVV section
                Column(
                    modifier = Modifier
                        .weight(0.26f)
                        .padding(start = AppThemeFunctions.dimensions.spacing / 2)
                ) {
                    // This is the last field in the chain, so Done clears focus instead of moving
                    // it, which ends the sequence of Next actions.
                    com.elterel.app.telritro.ui.shared.composables.TextField(
                        text = cvv,
                        label = stringResource(id = R.string.cvv),
                        isError = !cvvValid,
                        errorText = stringResource(id = R.string.cvv_invalid),
                        keyboardActions = KeyboardActions(
                            onDone = { focusManager.clearFocus() }
                        ),
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                        onTextChanged = {
                            model.setCvv(it)
                        }
                    )
                }
            }
        }
    }
}
