/*
 * Draws the heading used on the create-account pages: an icon and a title, centered in a
 * TopAppBar, taken from a drawable resource id and a string resource id. AppTheme wraps the bar so
 * the padding values it reads from AppTheme.dimens are available.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun CreateAccountPageHeader(@StringRes headerTextId: Int, @DrawableRes headerIconId: Int) {

    AppTheme {
        TopAppBar {

            // The Column stacks the top spacer, the icon-and-title row and the bottom spacer
            // inside the app bar's content.
            Column {

                // The top gap uses paddingMedium and the bottom gap uses paddingSmall, so the
                // title sits slightly below the bar's middle.
                Spacer(modifier = Modifier.height(AppTheme.dimens.paddingMedium))

                // The row fills the bar's width so that Arrangement.Center centers the icon and
                // title as one group.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = headerIconId),
                        contentDescription = ""
                    )

                    // Leaves a fixed 6 dp gap between the icon and the title.
                    Spacer(modifier = Modifier.width(6.dp))

                    Text(
                        text = stringResource(headerTextId),
                        style = MaterialTheme.typography.h5
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.dimens.paddingSmall))
            }
        }
    }
}
