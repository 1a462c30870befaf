/*
 * Wraps the shared TextField as an email input. It passes each argument through unchanged, but
 * always uses the email keyboard type and adds full-width layout with small vertical padding.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R

@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    addressText: String,
    label: String = stringResource(R.string.email_address),
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Done,
    onTextChanged: (String) -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth and the 2 dp vertical padding, so it
    // adds to these defaults rather than replacing them.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .then(modifier),
        text = addressText,
        label = label,
        isError = isError,
        errorText = errorText,
        keyboardActions = keyboardActions,
        keyboardType = KeyboardType.Email,
        imeAction = imeAction,
        onTextChanged = onTextChanged
    )
}
