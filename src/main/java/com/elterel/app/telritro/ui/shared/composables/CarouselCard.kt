package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R

/**
 * One page of the pay-tab carousel: a full-height rounded card scaled by pageScales (X first, Y
 * second) as it moves away from the settled page.
 */
@Composable
fun CarouselCard(
    pageScales: Pair<Float, Float>,
    backgroundColor: Color = Color.White,
    content: @Composable () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxHeight()
            .graphicsLayer {
                scaleX = pageScales.first
                scaleY = pageScales.second
            },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = backgroundColor
    ) {
        content()
    }
}

/**
 * Placeholder page shown while a card's state is loading: the same card, greyed.
 */
@Composable
fun CarouselCardSkeleton(
    intervals: Pair<Float, Float>,
    content: @Composable () -> Unit
) {
    CarouselCard(pageScales = intervals, backgroundColor = colorResource(R.color.qtSecondaryGrey)) {
        content()
    }
}
