/*
 * Shows a prompt panel pinned to the bottom of the screen. It holds an icon, a bold centered
 * message, a pill-shaped primary button and a bold clickable secondary label. Both labels arrive
 * as string resource IDs and are resolved during composition. The composable keeps no state and
 * only calls the two callbacks when they are tapped.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable

@Composable
fun SlidingAlert(
    alertText: String,
    @StringRes primaryButtonLabelResourceId: Int,
    @StringRes secondaryButtonLabelResourceId: Int,
    handlePrimaryButton: () -> Unit,
    handleSecondaryButton: () -> Unit,
    @DrawableRes iconResourceId: Int
) {
    AppTheme {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The weighted spacer takes all leftover height in the full-screen column, which
            // pushes the panel down to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // Only the top corners are rounded. Clip comes before background so the fill follows
            // the rounded shape; in the reverse order the corners would be painted square.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                    .background(MaterialTheme.colorScheme.secondary)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(50.dp))
                    // The padding sits inside the 80dp size, so the icon draws in 60dp. A null
                    // contentDescription marks it as decorative.
                    Image(
                        modifier = Modifier.size(80.dp).padding(10.dp),
                        painter = painterResource(id = iconResourceId),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                    // The padding is applied before the 80% width, so on a 400dp screen the text
                    // area is 0.8 × 380 + 20 = 324dp wide.
                    Text(
                        text = alertText,
                        modifier = Modifier.padding(10.dp).fillMaxWidth(0.80f),
                        fontWeight = FontWeight.Bold,
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center
                    )
                    // Here the 20dp padding lies inside the 75% width, so 400dp gives 300dp, with
                    // 260dp left inside the padding.
                    FilledPillButtonComposable(
                        modifier = Modifier
                            .fillMaxWidth(0.75f)
                            .padding(20.dp),
                        stringResourceId = primaryButtonLabelResourceId,
                        onClick = handlePrimaryButton
                    )

                    // The onSecondary color contrasts with the panel's secondary background. Both
                    // builders are inline, so stringResource runs in the composable's scope.
                    val secondaryButtonClickableText = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.onSecondary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(id = secondaryButtonLabelResourceId))
                        }
                    }
                    // The character offset passed to onClick is ignored, so a tap anywhere on the
                    // label calls handleSecondaryButton.
                    ClickableText(
                        text = secondaryButtonClickableText,
                        modifier = Modifier.padding(10.dp),
                        onClick = { handleSecondaryButton() })
                    Spacer(modifier = Modifier.height(24.dp))

                }
            }
        }
    }
}
