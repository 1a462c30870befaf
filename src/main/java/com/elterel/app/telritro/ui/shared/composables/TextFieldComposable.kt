/*
 * Both public fields render the same labelled, full-width Material text field with an error line,
 * by delegating to one private builder. TextField lets the caller choose the keyboard type, while
 * NumberField always asks for a number keyboard. The fields are controlled: the shown text always
 * comes from the text argument, so the caller must keep that value in state and update it from
 * onTextChanged, or typing will not appear.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField as MaterialTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.telritro.com.telritro.R
import theme.defaultTextFieldColors

/**
 * Forwards every argument unchanged to BasicTextField, so any change to the shared look or
 * behaviour belongs there rather than here.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    onTextChanged: (String) -> Unit
) = BasicTextField(
    modifier = modifier,
    text = text,
    label = label,
    isError = isError,
    errorText = errorText,
    keyboardActions = keyboardActions,
    imeAction = imeAction,
    keyboardType = keyboardType,
    visualTransformation = visualTransformation,
    trailingIcon = trailingIcon,
    onTextChanged = onTextChanged
)

/**
 * Has no keyboardType parameter and always passes KeyboardType.Number. This only picks the soft
 * keyboard: nothing here filters the input, so onTextChanged can still receive non-digit text, for
 * example from a paste, and callers must validate it.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NumberField(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    onTextChanged: (String) -> Unit
) = BasicTextField(
    modifier = modifier,
    text = text,
    label = label,
    isError = isError,
    errorText = errorText,
    keyboardActions = keyboardActions,
    imeAction = imeAction,
    keyboardType = KeyboardType.Number,
    visualTransformation = visualTransformation,
    trailingIcon = trailingIcon,
    onTextChanged = onTextChanged
)

/**
 * Private so that all fields share one styling. The CompositionLocalProvider below only overrides
 * selection colours for its content: a black handle and the accent colour at alpha 0.40 as the
 * highlight behind selected text.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BasicTextField(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    onTextChanged: (String) -> Unit
) {
    // Selection highlight uses the accent color at reduced opacity
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Black,
            backgroundColor = colorResource(
                id = R.color.accentColor
            ).copy(
                alpha = 0.40f
            )
        ),
    ) {
        // fillMaxWidth comes before the caller's modifier, so any size modifiers the caller passes
        // work within the full-width constraint. Sentence capitalisation is requested for every
        // keyboard type, including the number keyboard.
        MaterialTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            label = {
                Text(
                    text = label,
                    style = MaterialTheme.typography.body1
                )
            },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            colors = defaultTextFieldColors(),
        )
        // CompositionLocalProvider is not a layout, so this is emitted as a sibling of the field
        // inside the caller's parent layout, which decides where it sits. It receives errorText
        // every time, and isError alone decides whether it shows.
        ErrorText(
            errorText = errorText,
            visible = isError
        )
    }
}
