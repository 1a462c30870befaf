/*
 * Draws one bottom navigation entry for a tab. Its icon switches between the active and inactive
 * drawable with the selection. A badge sits over the icon only for positive counts. The label uses
 * the theme's primary colour when selected and gray otherwise. Clicks only report the tab through
 * onClickListener, so the caller must pass the new isSelected value.
 */
package com.elterel.app.telritro.ui.main.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.main.MainTab
import com.elterel.app.telritro.ui.shared.composables.Badge

@Composable
fun RowScope.BottomNavBarItem(
    tab: MainTab,
    isSelected: Boolean,
    badgeCount: Int,
    onClickListener: (MainTab) -> Unit
) {
    // Test tags follow the pattern name_TAB, for example ORDER_TAB, and the badge is tagged badge.
    BottomNavigationItem(
        selected = isSelected,
        onClick = { onClickListener(tab) },
        icon = {
            BadgedBox(
                badge = {
                    if (badgeCount > 0) {
                        // Shifted 8 dp left and 3 dp down. The last argument is true only for the
                        // ORDER tab, and zero or negative counts show no badge.
                        Badge(
                            Modifier
                                .offset(x = (-8).dp, y = (3).dp)
                                .testTag("badge"),
                            badgeCount,
                            tab == MainTab.ORDER
                        )
                    }
                }
            ) {
                // The tab title also serves as the icon's content description.
                Image(
                    painter = painterResource(
                        if (isSelected) {
                            tab.getActiveIconRes()
                        } else {
                            tab.getInactiveIconRes()
                        }
                    ),
                    contentDescription = stringResource(tab.getTitle()),
                    modifier = Modifier.size(30.dp)
                )
            }
        },
        modifier = Modifier.testTag("${tab.name}_TAB"),
        label = {
            Text(
                text = stringResource(tab.getTitle()),
                color = if (isSelected) {
                    MaterialTheme.colors.primary
                } else {
                    colorResource(id = R.color.my_qt_gray)
                },
                fontSize = 12.sp
            )
        }
    )
}
