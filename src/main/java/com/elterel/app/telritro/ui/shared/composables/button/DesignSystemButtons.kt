/*
 * Two pill buttons that both take a string resource id and default to the h3 text style: the
 * primary hands everything to FilledPillButtonComposable, and the outlined secondary draws its own
 * OutlinedButton inside AppTheme.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.shared.composables.AppTheme

/**
 * The design system's primary action: a filled pill with the given label.
 */
@Composable
fun DesignSystemButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.h3
) {
    FilledPillButtonComposable(stringResourceId = text, modifier = modifier, style = textStyle, onClick = onClick)
}

/**
 * The secondary action beside a DesignSystemButton: an outlined pill of the same height.
 */
@Composable
fun TelritroOutlinedButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.h3,
    onClick: () -> Unit
) {
    // The default textStyle is evaluated before AppTheme applies, so it is the caller's theme's
    // h3, not AppTheme's.
    AppTheme {
        OutlinedButton(onClick = onClick, modifier = modifier.height(44.dp)) {
            // The colour is read inside AppTheme, so the label always takes AppTheme's secondary
            // colour whatever theme surrounds the caller.
            Text(text = androidx.compose.ui.res.stringResource(text), style = textStyle, color = MaterialTheme.colors.secondary)
        }
    }
}
