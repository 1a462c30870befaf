/*
 * Draws a fixed, centered prompt with an icon, a title and a description, taking no parameters and
 * reading no state, only string and drawable resources. Elements stack vertically after a 100dp
 * top gap, with 12dp between the icon, the title and the description. Each element sits in a
 * full-width Row with Arrangement.Center, which centers it horizontally regardless of its own
 * width. The two texts carry test tags so UI tests can find the title and description.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
internal fun CreateAccountReVerifyDescription() {
    AppTheme {
        // Source form of the body kept in CreateAccountReVerifyDescriptionSingletons (compiler output).
        Column(Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)) {
            // Pushes the content 100dp down from the top of the column.
            Spacer(Modifier.height(100.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // ContentScale.Fit scales the drawable to fit its bounds while keeping its aspect
                // ratio.
                Image(painterResource(R.drawable.ic_user_question), "", contentScale = ContentScale.Fit)
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                Column {
                    // The explicit 22.sp fontSize takes precedence over the size in the h3 style,
                    // while other h3 attributes still apply.
                    Text(
                        stringResource(R.string.didnt_i_verify),
                        Modifier.testTag("reverify_prompt_title"),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                Column {
                    // As with the title, 14.sp overrides the body1 style's font size.
                    Text(
                        stringResource(R.string.reverify_description),
                        Modifier.testTag("reverify_prompt_description"),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }

}
