/*
 * Wraps screen content in a Material modal bottom sheet whose header holds an optional title, a
 * drag-indicator image and a close button, followed by caller-supplied sheet content. Neither slot
 * sees the sheet state; each gets a callback instead, one that hides the sheet for the sheet
 * content and one that shows it for the content underneath. Both callbacks launch the suspending
 * hide or show on a composition-scoped coroutine, so callers can invoke them from plain click
 * handlers.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetLayoutComposable(
  title: String? = null,
  modalContent: @Composable (() -> Unit) -> Unit,
  contentUnderModal: @Composable (() -> Unit) -> Unit,
  skipHalfExpanded: Boolean = true
) {
  // remember keeps the value from the first composition and nothing writes this state, so later
  // changes to skipHalfExpanded do not reach the sheet state.
  val hasSkipHalfExpandedState = remember { mutableStateOf(skipHalfExpanded) }
  // The sheet starts hidden and appears only once the callback passed to contentUnderModal runs.
  val modalBottomSheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden,
    skipHalfExpanded = hasSkipHalfExpandedState.value
  )
  // hide() and show() suspend, so they need a scope tied to this composition.
  val coroutineScope = rememberCoroutineScope()

  ModalBottomSheetLayout(
    sheetContent = {
      Box {
        // A null title becomes empty text, so the header keeps the same layout.
        Text(
          modifier = Modifier
            .padding(16.dp)
            .align(Alignment.TopStart),
          text = title ?: "",
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.h6
        )

        Row(
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
        ) {
          // weight(1f) stretches the indicator across the centred row.
          Image(
            modifier = Modifier
              .height(7.dp)
              .alpha(0.5f)
              .weight(1f),
            painter = painterResource(id = R.drawable.resize_indicator),
            contentDescription = stringResource(id = R.string.close_label_text)
          )
        }

        // Hides the sheet exactly as the callback passed to modalContent does.
        IconButton(
          onClick = { coroutineScope.launch { modalBottomSheetState.hide() } },
          modifier = Modifier.align(Alignment.TopEnd)
        ) {
          Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
      }

      modalContent { coroutineScope.launch { modalBottomSheetState.hide() } }
    },
    sheetState = modalBottomSheetState,
    sheetShape = RoundedCornerShape(8.dp)
  ) {
    contentUnderModal { coroutineScope.launch { modalBottomSheetState.show() } }
  }
}
