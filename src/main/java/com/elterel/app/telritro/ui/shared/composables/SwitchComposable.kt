/*
 * Renders a labelled switch across the full width inside AppTheme, with the label on the left and
 * the switch at the right edge. The checked state is hoisted: the switch only shows the checked
 * value it is given and reports taps through onCheckChanged, so the caller must feed back the new
 * value for the switch to move.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

@Composable
public fun SwitchComposable(
    checked: Boolean,
    enabled: Boolean,
    label: String,
    testTag: String = "",
    onCheckChanged: (Boolean) -> Unit,
) {
  // MaterialTheme typography and colours used below resolve against what AppTheme provides.
  AppTheme {
    Row(modifier = Modifier.fillMaxWidth()) {
      Column(horizontalAlignment = Alignment.Start) {
        // The label is greyed out while the switch is disabled.
        Text(
            text = label,
            style =
                MaterialTheme.typography.body1.merge(
                    TextStyle(color = if (enabled) Color.Black else Color.Gray)),
        )
      }
      // After the label, fillMaxWidth takes the rest of the row, and End alignment pushes the
      // switch to the right edge.
      Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
        // While enabled is false the switch ignores taps and does not call onCheckChanged.
        Switch(
            checked = checked,
            onCheckedChange = onCheckChanged,
            modifier = Modifier.testTag(testTag),
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary),
        )
      }
    }
  }
}
