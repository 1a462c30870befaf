/*
 * Provides two small composables: a drawable tinted to a single colour, and a full-width,
 * pill-shaped outlined button. The button wraps itself in AppTheme so that every MaterialTheme
 * colour and typography read inside it comes from that theme. Its border and label both switch
 * between primary and onSurface based on isEnabled.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.shared.composables.AppTheme

/**
 * ColorFilter.tint uses SrcIn blending by default, so every opaque pixel of the drawable is
 * painted in the tint and transparent areas stay clear.
 */
@Composable
fun ColoredImage(
    tint: Color,
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) =
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = ColorFilter.tint(tint)
    )

/**
 * The label is resolved from a string resource at composition. onClick is passed straight to
 * OutlinedButton, which ignores it while isEnabled is false.
 */
@Composable
fun OutlinedPillButtonComposable(
    @StringRes stringResourceId: Int,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    AppTheme {
        // RoundedCornerShape(50) is a percentage of the shorter side. At the fixed 44dp height
        // that gives 22dp corners, so the ends are fully rounded.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth()
                // No-op clickable without indication
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {},
            enabled = isEnabled,
            shape = RoundedCornerShape(50),
            border = BorderStroke(
                2.dp,
                if (isEnabled) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.primary
            )
        ) {
            // The text colour follows the same isEnabled switch as the border, so both change
            // together.
            Text(
                text = stringResource(stringResourceId),
                color = if (isEnabled) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.button
            )
        }
    }
}
