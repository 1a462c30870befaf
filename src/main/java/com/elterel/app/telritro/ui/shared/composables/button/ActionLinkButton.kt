/*
 * Draws a 44dp-tall text button whose label comes from a string resource, inside AppTheme, with an
 * onBackground fill and onPrimary text.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.shared.composables.AppTheme

/**
 * The default style is read before AppTheme is entered, so headlineLarge comes from the caller's
 * surrounding MaterialTheme.
 */
@Composable
fun ActionLinkButton(
    @StringRes stringResourceId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.headlineLarge,
    onClick: () -> Unit
) = AppTheme {
    // Zero content padding leaves the whole 44dp height and width to the label.
    TextButton(
        modifier = modifier.height(44.dp),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.onBackground,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        contentPadding = PaddingValues(all = 0.dp),
    ) {
        // Merging with a color-only TextStyle keeps the caller's font settings and forces
        // onPrimary, which matches the button's content color.
        Text(
            text = stringResource(id = stringResourceId),
            style = style.merge(TextStyle(color = MaterialTheme.colorScheme.onPrimary)),
        )
    }
}
