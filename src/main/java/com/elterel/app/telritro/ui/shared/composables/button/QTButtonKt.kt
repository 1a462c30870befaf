/*
 * Composables that draw app buttons. QTButton maps a ButtonStyle onto a Material 3 Button inside
 * AppTheme. QTTextButton builds on it to give a full-width, 44dp-high button with a single line of
 * text.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

/**
 * Only the border gets isEnabled. Shape, elevation and colors come from the style as is.
 */
@Composable
fun QTButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    onClick: () -> Unit,
    isEnabled: Boolean,
    content: @Composable () -> Unit
) {
    AppTheme {
        // Outer clickable without indication; its own click does nothing
        val interactionSource = remember { MutableInteractionSource() }
        // The clickable is chained after the caller's modifier, so it wraps the whole Button.
        val allModifier = modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = {}
        )

        // Clicks inside the Button reach the caller's onClick, and are blocked when isEnabled is
        // false.
        Button(
            modifier = allModifier,
            onClick = onClick,
            border = style.border(isEnabled),
            elevation = style.elevation(),
            shape = style.shape(),
            colors = style.colors(),
            enabled = isEnabled,
            content = { content() }
        )
    }
}

/**
 * The caller's modifier comes first, then the fixed height and full width are added.
 */
@Composable
fun QTTextButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    onClick: () -> Unit,
    isEnabled: Boolean,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.button
) {
    // The default textStyle is read from the caller's theme before this AppTheme applies.
    AppTheme {
        QTButton(
            modifier = modifier.height(44.dp).fillMaxWidth(),
            style = style,
            onClick = onClick,
            isEnabled = isEnabled,
            content = {
                Text(
                    text = text,
                    style = textStyle
                )
            }
        )
    }
}
