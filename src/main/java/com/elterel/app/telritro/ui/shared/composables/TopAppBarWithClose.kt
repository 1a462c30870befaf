/*
 * Draws a full-width header row with the title at the start and a clickable close label at the
 * end, both styled as h6 inside AppTheme. Tapping the close label calls handleCloseClick, and the
 * caller decides what closing does.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.telritro.com.telritro.R

@Composable
public fun TopAppBarWithClose(title: String, handleCloseClick: () -> Unit) {
  AppTheme {
    // SpaceBetween sends the title and the close label to opposite ends of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Text(text = title, textAlign = TextAlign.Start, style = MaterialTheme.typography.h6)
      // Because padding comes before clickable, the tap area covers only the text, not its
      // horizontal padding.
      Text(
          text = stringResource(id = R.string.pascal_close_label),
          modifier =
              Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)
                  .clickable { handleCloseClick() },
          color = MaterialTheme.colors.primary,
          style = MaterialTheme.typography.h6,
      )
    }
  }
}
