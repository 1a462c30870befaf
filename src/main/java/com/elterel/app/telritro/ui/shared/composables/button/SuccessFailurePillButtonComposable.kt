/*
 * Draws a pill-shaped button, wrapped in AppTheme, whose colour and label follow a RequestStatus.
 * Only ENABLED leaves it clickable. SUCCESS, PENDING and FAILURE disable it, tint the disabled
 * background green, gray or red, and show a fixed status label. The caller owns buttonState and
 * must change it itself, for example from ENABLED to PENDING in onClick, to see any feedback.
 */
package com.elterel.app.telritro.ui.shared.composables.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus.ENABLED
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus.FAILURE
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus.PENDING
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus.SUCCESS

@Composable
fun SuccessFailurePillButtonComposable(
    @StringRes stringResourceId: Int,
    buttonState: RequestStatus = ENABLED,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.button,
    textPadding: Dp = 32.dp,
    onClick: () -> Unit
) = AppTheme {
    // Zero default and pressed elevation keeps the pill flat in every state.
    val elevation = ButtonDefaults.elevation(0.dp, 0.dp)
    // The button is disabled in each status case, so this disabled background is what carries the
    // status colour. Other states, such as ENABLED, fall back to onSurface, which stays hidden
    // because an enabled button draws primary.
    val disabledBackground = when (buttonState) {
        SUCCESS -> colorResource(id = R.color.green)
        PENDING -> colorResource(id = R.color.gray)
        FAILURE -> colorResource(id = R.color.red)
        else -> MaterialTheme.colors.onSurface
    }
    // Positional order is background, content, disabled background, disabled content, so text
    // stays onPrimary whether the button is enabled or disabled.
    val colors = ButtonDefaults.buttonColors(
        MaterialTheme.colors.primary,
        MaterialTheme.colors.onPrimary,
        disabledBackground,
        MaterialTheme.colors.onPrimary
    )

    Button(
        onClick = onClick,
        modifier = modifier.height(44.dp),
        enabled = buttonState == ENABLED,
        elevation = elevation,
        shape = RoundedCornerShape(percent = 50),
        colors = colors
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Status states replace the caller's label, so stringResourceId shows only in the
            // remaining states.
            val text = when (buttonState) {
                SUCCESS -> R.string.success
                PENDING -> R.string.processing
                FAILURE -> R.string.failure
                else -> stringResourceId
            }
            Text(text = stringResource(id = text), style = style)
            // The spinner sits 24dp after the label and is tinted onPrimary to match the text on
            // the gray background.
            if (buttonState == PENDING) {
                Spacer(modifier = Modifier.width(24.dp))
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colors.onPrimary,
                    strokeWidth = 4.dp
                )
            }
        }
    }
}
