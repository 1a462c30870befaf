package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.telritro.com.telritro.R

/**
 *
 * A [PasswordField] component.
 *
 * @param modifier The modifier of the outer view of the component.
 * @param passwordText The [String] to display as text.
 * @param label The [String] used for the [TextField]'s hint.
 * @param isError Indicates if the [TextField] is in an error state or normal status.
 * @param errorText The [String] used as an error hint when [isError] is true.
 * @param onTextChanged A callback that is invoked every time the value in the [TextField] is changed.
 * */
@Composable
fun PasswordField(
    modifier: Modifier = Modifier,
    passwordText: String,
    label: String = stringResource(id = R.string.password_hint),
    isError: Boolean,
    errorText: String,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    onTextChanged: (String) -> Unit
) {
    // The field starts masked each time it enters the composition. The trailing button flips this
    // flag. Plain remember keeps the choice across recompositions but not across configuration
    // changes or leaving the composition.
    var passwordVisibility by remember { mutableStateOf(false) }
    AppTheme {
        // The keyboard type stays Password whichever way the toggle is set. The toggle swaps only
        // the display transformation, so passwordText and onTextChanged carry the real characters.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            text = passwordText,
            label = label,
            isError = isError,
            errorText = errorText,
            keyboardActions = keyboardActions,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
            visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                    // The icon reflects the current state: an open eye while the text is visible,
                    // a crossed-out eye while it is masked.
                    Icon(
                        imageVector = if (passwordVisibility)
                            Icons.Filled.Visibility
                        else
                            Icons.Filled.VisibilityOff,
                        contentDescription = "",
                        tint = if (isError) {
                            // The tint follows isError so the icon matches the field's error
                            // styling. Otherwise it is a fixed black resource and does not come
                            // from the theme.
                            MaterialTheme.colors.error
                        } else {
                            colorResource(id = R.color.black)
                        }
                    )
                }
            },
            onTextChanged = onTextChanged
        )
    }
}
