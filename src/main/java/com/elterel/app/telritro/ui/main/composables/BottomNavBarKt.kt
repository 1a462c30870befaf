/*
 * Draws a bottom navigation bar with one item for each MainTab value. A tab is marked selected
 * when it equals the view model's current tab, and each item shows that tab's badge count. Clicks
 * go straight to the caller's onClickListener. The bar keeps no state of its own and reads both
 * values from the view model every time it composes.
 */
package com.elterel.app.telritro.ui.main.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.main.MainTab
import com.elterel.app.telritro.ui.main.MainViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun BottomNavBar(viewModel: MainViewModel, onClickListener : (MainTab) -> Unit) {
    AppTheme {
        BottomNavigation(
            modifier = Modifier
                .shadow(4.dp)
                .padding(top = 4.dp),
            backgroundColor = colorResource(id = R.color.white),
        ) {
            MainTab.values().forEach { tab ->
                val isSelected = tab == viewModel.getCurrentTab().value
                // A tab that has no entry in the badge map shows a count of 0.
                val badgeValue = viewModel.getBadgeValues()[tab] ?: 0
                BottomNavBarItem(
                    tab = tab,
                    isSelected = isSelected,
                    badgeCount = badgeValue,
                    onClickListener = onClickListener,
                )
            }
        }
    }
}
