/*
 * Phone number input that passes its text, label, error state and keyboard settings to the app's
 * TextField, and adds a numeric keyboard and the phone-number display transformation; the caller
 * owns the text and gets every edit through onTextChanged.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.telritro.com.telritro.R

@Composable
fun PhoneNumberField(
    modifier: Modifier = Modifier,
    phoneText: String,
    label: String = stringResource(id = R.string.phone_number_hint),
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    onTextChanged: (String) -> Unit,
) {
    // Full width is applied first and the caller's modifier is chained after it, so the caller's
    // modifiers come later in the chain.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        text = phoneText,
        label = label,
        isError = isError,
        errorText = errorText,
        keyboardActions = keyboardActions,
        imeAction = imeAction,
        onTextChanged = onTextChanged,
        visualTransformation = PhoneNumberVisualTransformation(),
        keyboardType = KeyboardType.Number
    )
}
