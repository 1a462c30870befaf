package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colour of the thin line under inputs and between card sections.
 */
val Colors.inputLine: Color
    @Composable get() = lineDivider()
