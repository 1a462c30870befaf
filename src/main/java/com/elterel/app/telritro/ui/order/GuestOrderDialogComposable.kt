/*
 * Draws the bottom-sheet content that tells a guest an account is needed to order: a centered
 * column with an icon, header, description and four buttons, plus a close icon in the top-right
 * corner. It holds no state. Each tap goes to the GuestOrderCallbacks passed in, and those
 * callbacks decide whether the sheet closes. AppTheme wraps everything so MaterialTheme colors and
 * typography resolve.
 */
package com.elterel.app.telritro.ui.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.ButtonStyle
import com.elterel.app.telritro.ui.shared.composables.button.QTTextButton

@Composable
fun GuestOrderDialogComposable(delegate: GuestOrderCallbacks) {
    AppTheme {
        // The Box stacks its children. The column is centered, and the close icon is drawn after
        // it, so it sits over the column's top-end corner, 24dp in from each edge, without being
        // pushed into the column's flow.
        Box {
            // The surface color also fills the column's padded area, because background comes
            // before padding in the chain.
            Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(MaterialTheme.colors.surface)
                        .padding(horizontal = 24.dp, vertical = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Sized to 40dp; the header's top padding puts 16dp between this icon and the
                    // title.
                    Image(
                        painter = painterResource(R.drawable.ic_user_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                    )
                    Text(
                        text = stringResource(R.string.account_required_to_order_header),
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 8.dp),
                        style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = stringResource(R.string.account_required_to_order_description),
                        color = colorResource(R.color.secondary_black),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                    // A secondary, link-styled action. It reports onMoreQTPayInfo, which the
                    // fragment handles without dismissing.
                    QTTextButton(
                        text = stringResource(R.string.account_required_to_order_more_benefits),
                        modifier = Modifier
                            .padding(vertical = 8.dp),
                        onClick = { delegate.onMoreQTPayInfo() },
                        isEnabled = true,
                        style = ButtonStyle.ActionLink
                    )
                    // Login is the only Filled button, so it reads as the primary choice; create
                    // account and browse below share the Outlined style.
                    QTTextButton(
                        text = stringResource(R.string.my_qt_login),
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = { delegate.onLogin() },
                        isEnabled = true,
                        style = ButtonStyle.Filled
                    )
                    QTTextButton(
                        text = stringResource(R.string.create_account),
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = { delegate.onCreateAccount() },
                        isEnabled = true,
                        style = ButtonStyle.Outlined
                    )
                    // Separator text between the account actions above and the browse option
                    // below.
                    Text(
                        text = stringResource(R.string.account_require_to_order_separator),
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        style = MaterialTheme.typography.body2
                    )
                    // Empty Modifier: the separator's vertical padding already spaces this last
                    // button.
                    QTTextButton(
                        text = stringResource(R.string.account_require_to_order_browse),
                        modifier = Modifier,
                        onClick = { delegate.onBrowse() },
                        isEnabled = true,
                        style = ButtonStyle.Outlined
                    )
                }

            // The only image with a non-empty content description, read as the close string; it is
            // clickable across its 30dp box.
            Image(
                painter = painterResource(R.drawable.ic_circle_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                        end = 24.dp
                    )
                    .align(Alignment.TopEnd)
                    .size(30.dp)
                    .clickable {
                        // Cancel carries no store number; the fragment simply dismisses.
                        delegate.onCancel()
                    }
            )
        }
    }
}
