/*
 * Holds one prebuilt composable lambda for a Row scope that draws the Google Pay purchase artwork
 * with its localized content description. Because the lambda is stored as a property of an object,
 * every read returns the same instance rather than building a new one.
 */
package com.elterel.app.telritro.ui.order.checkout.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.telritro.com.telritro.R

internal object ComposableSingletons {
    val lambda1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.buy_with_googlepay_button_content),
            contentDescription = stringResource(R.string.buy_with_googlepay_button_content_description),
        )
    }
}
