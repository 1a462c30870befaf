package com.elterel.app.telritro.ui.shared.composables.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Full-width filled pill button with a leading icon; verticalPadding is the space kept above and
 * below it.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    verticalPadding: Dp = 8.dp,
    @StringRes textRes: Int,
    onClick: () -> Unit
) {
    FilledPillButtonComposable(
        stringResourceId = textRes,
        modifier = modifier.padding(vertical = verticalPadding),
        isFillSpace = true,
        imageResourceId = iconRes,
        onClick = onClick
    )
}
