/*
 * Renders a 44dp-tall, pill-shaped Material button with a text label and an optional leading icon.
 * If isColorSet is true, the colors come from the caller's filledColor and textColor. Otherwise
 * they come from MaterialTheme colors read inside the AppTheme block. The disabled colors are
 * always derived from whichever pair is in use. The isEnabled flag drives both the Button's colors
 * and the tints given to the icon and text, so they change together.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun FilledPillButtonComposable(
    @StringRes stringResourceId: Int,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.button,
    textPadding: Dp = 32.dp,
    isShadowed: Boolean = false,
    isColorSet: Boolean = false,
    isFillSpace: Boolean = false,
    filledColor: Color = Color.White,
    textColor: Color = MaterialTheme.colors.secondary,
    @DrawableRes imageResourceId: Int? = null,
    onClick: () -> Unit,
) {
    // The shadow is 2dp only when isShadowed is true. The pressedElevation below is 0dp, so a
    // shadowed button goes flat while pressed.
    val defaultElevation = (if (isShadowed) 2 else 0).dp
    var backgroundColor = filledColor
    var foregroundColor = textColor
    // Disabled shades are the active colors blended 40% of the way toward white. They are computed
    // here from the caller's colors and computed again below if the theme colors replace them.
    var disabledBackgroundColor = lerp(backgroundColor, Color.White, 0.4f)
    var disabledTextColor = lerp(foregroundColor, Color.White, 0.4f)
    AppTheme {
        // Without explicit colors, fall back to the theme colors
        if (!isColorSet) {
            // These reads run inside the AppTheme content, so they see the MaterialTheme values in
            // effect within that block, not at the call site.
            backgroundColor = MaterialTheme.colors.secondary
            foregroundColor = MaterialTheme.colors.onSurface
            disabledBackgroundColor = lerp(backgroundColor, Color.White, 0.4f)
            disabledTextColor = lerp(foregroundColor, Color.White, 0.4f)
        }
        val elevation = ButtonDefaults.elevation(
            defaultElevation = defaultElevation,
            pressedElevation = 0.dp,
        )
        // The corner size is a percentage: 50% of the 44dp height gives 22dp radii, which makes
        // fully round ends.
        val shape = RoundedCornerShape(50)
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = foregroundColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledTextColor,
        )
        // The height is fixed at 44dp, and isFillSpace also stretches the button to the full
        // available width.
        Button(
            onClick = onClick,
            modifier = if (isFillSpace) modifier.height(44.dp).fillMaxWidth() else modifier.height(
                44.dp
            ),
            enabled = isEnabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = spacedBy(8.dp)
            ) {
                imageResourceId?.let {
                    // The icon gets the same tint as the text, switching to the disabled shade
                    // when isEnabled is false.
                    ColoredImage(
                        tint = if (isEnabled) foregroundColor else disabledTextColor,
                        resId = it
                    )
                }
                // An explicit color overrides the content color that Button provides, so the
                // enabled or disabled shade is picked here by hand. The horizontal textPadding
                // applies only when the button does not fill the width.
                Text(
                    text = stringResource(stringResourceId),
                    modifier = if (!isFillSpace) Modifier.padding(horizontal = textPadding) else Modifier,
                    color = if (isEnabled) foregroundColor else disabledTextColor,
                    style = style
                )
            }
        }
    }
}
