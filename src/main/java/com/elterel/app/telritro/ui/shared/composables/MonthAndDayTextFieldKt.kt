/*
 * Wraps the app's TextField for numeric month-and-day entry. The caller owns the raw text and gets
 * each edit through onTextChanged, while MonthAndDayVisualTransformation shows a slash on screen
 * that never enters the stored value.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The caller's modifier is chained after fillMaxWidth instead of replacing it, so full width is
 * always applied first.
 */
@Composable
fun MonthAndDayTextFieldComposable(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    onTextChanged: (String) -> Unit
) =
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        text = text,
        label = label,
        isError = isError,
        errorText = errorText,
        keyboardActions = keyboardActions,
        keyboardType = KeyboardType.Number,
        imeAction = imeAction,
        visualTransformation = MonthAndDayVisualTransformation(),
        onTextChanged = onTextChanged
    )
