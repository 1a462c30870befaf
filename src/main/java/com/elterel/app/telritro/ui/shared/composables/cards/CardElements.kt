/*
 * Three stateless Compose pieces for card layouts: centered body text, a bold title row with an
 * optional leading icon, and a label followed by a thin horizontal rule. CardText and CardTitle
 * take resource ids and resolve them during composition. LabeledDivider takes an already resolved
 * string. They share no state and need no call order; callers place them in their own layouts.
 */
package com.elterel.app.telritro.ui.shared.composables.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R

/**
 * Only the Text receives the caller's modifier. The text is centered at 14sp with a 24sp line
 * height.
 */
@Composable
fun CardText(
    blurbResourceId: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = blurbResourceId),
        modifier = modifier,
        color = colorResource(id = R.color.secondary_black),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}

@Composable
fun CardTitle(
    @StringRes titleResourceId: Int,
    @DrawableRes imageResourceId: Int? = null,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when an id is given. A null contentDescription marks it as
        // decorative for accessibility. With no icon, the 8dp spacedBy gap does not appear,
        // because the title is the only child.
        imageResourceId?.let { id ->
            Image(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp)
            )
        }

        Text(
            text = stringResource(id = titleResourceId),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )
    }
}

@Composable
fun LabeledDivider(
    label: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(
                end = 12.dp
            ),
            color = colorResource(id = R.color.qtDisabled),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )

        // The Row measures the label first, at its own width plus 12dp end padding. fillMaxWidth
        // then gives this 1dp line whatever width remains to the right.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color.LightGray)
        )
    }
}
