package com.elterel.app.telritro.ui.shared.composables.cards

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Bold centred title of a simple error card.
 */
@Composable
fun AppSimpleErrorTitle(@StringRes titleResourceId: Int) {
    CardTitle(titleResourceId)
}

/**
 * Centred explanatory text under an error title.
 */
@Composable
fun AppSimpleErrorDescription(@StringRes descriptionResourceId: Int, modifier: Modifier = Modifier) {
    CardText(descriptionResourceId, modifier)
}
