/*
 * Fills all the width and height the parent allows and places one 72dp spinner in the exact
 * center, both vertically and horizontally.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.telritro.com.telritro.R

@Composable
fun QTPayLoading() {
  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier.fillMaxWidth().fillMaxHeight()
  ) {

    // No progress value is passed, so the indicator is indeterminate and keeps spinning. Its
    // colour comes from the red colour resource.
    CircularProgressIndicator(
      modifier = Modifier.size(72.dp),
      color = colorResource(id = R.color.red),
    )
  }
}
