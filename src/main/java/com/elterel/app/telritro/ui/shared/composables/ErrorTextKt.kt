/*
 * Shows an error message as red small body text, indented 16 dp from the start and tagged
 * "error_text" so UI tests can find it.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R

@Composable
fun ErrorText(
    errorText: String,
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    Text(
        text = errorText,
        modifier = Modifier
            .padding(start = 16.dp)
            .alpha(
                if (visible) 1f else 0f
            )
            .testTag("error_text")
            .then(modifier),
        color = colorResource(id = R.color.red),
        style = MaterialTheme.typography.bodySmall
    )
}
