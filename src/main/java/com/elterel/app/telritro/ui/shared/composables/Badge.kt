/*
 * Draws a count badge: a 22dp white circle holding an 18dp red circle with the count in white 13sp
 * text when showText is true.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import app.telritro.com.telritro.R

@Composable
fun Badge(modifier: Modifier, count: Int, showText: Boolean) {
    // The white circle is 22dp and the red one 18dp, so the white shows as a 2dp ring on each
    // side.
    Row(
        modifier = modifier
            .size(22.dp)
            .aspectRatio(1f)
            .background(colorResource(R.color.white), CircleShape)
            .clip(CircleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When showText is false the text is empty, but the Text keeps its red circular
        // background, so the badge shows as a plain red dot.
        val textToShow = if (showText) "$count" else ""
        Text(
            text = textToShow,
            modifier = Modifier
                .size(18.dp)
                .background(colorResource(R.color.red), CircleShape),
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}
