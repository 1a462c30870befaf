/*
 * Maps each button variant to its Material3 colors, border, elevation and shape, so one style
 * value supplies every visual property a button needs.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

enum class ButtonStyle {
    Filled,
    ActionLink,
    Outlined;

    @Composable
    fun colors() = when (this) {
        Filled -> ButtonDefaults.buttonColors()
        ActionLink -> ButtonDefaults.textButtonColors()
        Outlined -> ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }

    @Composable
    fun border(isEnabled: Boolean) = when (this) {
        // Only Outlined draws a border; its 2dp stroke dims to onPrimaryContainer when disabled,
        // matching its disabled content color.
        Filled, ActionLink -> null
        Outlined -> BorderStroke(
            width = 2.dp,
            color = if (isEnabled) MaterialTheme.colorScheme.onPrimary
            else MaterialTheme.colorScheme.onPrimaryContainer
        )
    }

    @Composable
    fun elevation(): ButtonElevation? = when (this) {
        // Every variant returns null; because the when is exhaustive, a new entry must be handled
        // here before the code compiles.
        Filled, ActionLink, Outlined -> null
    }

    @Composable
    fun shape(): Shape = when (this) {
        // A 50 percent corner rounds each corner by half the shorter side, giving a pill shape.
        Filled, Outlined -> RoundedCornerShape(50)
        ActionLink -> MaterialTheme.shapes.large
    }
}
