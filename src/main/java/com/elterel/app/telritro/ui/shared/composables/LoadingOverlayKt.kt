/*
 * Draws the given content and stacks a small light-gray spinner on top of it, centered in a Box,
 * and the spinner fades in and out with isLoading through a Crossfade.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LoadingOverlay(
    isLoading: Boolean,
    content: @Composable () -> Unit
) {
    Box(contentAlignment = Alignment.Center, propagateMinConstraints = false) {
        // Content is emitted first, so the indicator, drawn later in the Box, appears above it,
        // and the content stays composed while loading.
        content()
        Crossfade(
            targetState = isLoading,
            label = "loadingOverlay"
        ) { loading ->
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = Color.LightGray,
                    backgroundColor = Color.Transparent,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
