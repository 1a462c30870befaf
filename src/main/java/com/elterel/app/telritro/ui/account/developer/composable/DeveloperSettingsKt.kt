/*
 * Builds a developer settings screen in Jetpack Compose. DeveloperSettingsScaffold wraps a
 * scrollable column in a Scaffold whose top bar holds only a back arrow, and hosts
 * DeveloperSettings. DeveloperSettings stacks an environment dropdown, tappable action rows,
 * switch rows and a list of debug items, in that order. Data flows down as parameters and taps
 * flow back up through presenter method references and lambdas. The only state held here is the
 * dropdown's expanded flag.
 */
package com.elterel.app.telritro.ui.account.developer.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import debug.DebugItem
import app.environment.Environment
import com.elterel.app.telritro.domain.presentation.account.AccountSettingsActions
import com.elterel.app.telritro.ui.shared.composables.AppTheme

@Composable
fun DeveloperAction(label: String, action: () -> Unit) {
    Row(
        Modifier
            .height(40.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically
    ) {
        // Only the text carries the click handler, so tapping the empty part of the 40dp row does
        // nothing.
        Text(text = label, modifier = Modifier.clickable { action() }, fontSize = 20.sp, maxLines = 1)
    }
    Divider()
}

@Composable
fun DeveloperSwitch(label: String, state: Boolean, action: () -> Unit) {
    Row(Modifier
        .height(40.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.clickable { action() }, fontSize = 20.sp, maxLines = 1)
        // The switch never changes its own checked value: onCheckedChange drops the new Boolean
        // and just calls action. It shows a new position only when the caller recomposes with a
        // different state. Tapping the label runs the same action.
        Switch(
            checked = state,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.secondary,
                checkedTrackColor = MaterialTheme.colors.secondaryVariant
            ),
            onCheckedChange = { action.invoke() }
        )
    }
    Divider()
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EnvironmentPicker(
    current: Environment?,
    environments: List<Environment>,
    changeEnvironment: (Environment) -> Unit
) {
    // Held with remember, so the open or closed state survives recomposition and starts closed.
    var expanded by remember { mutableStateOf(false) }

    // onExpandedChange lets the box toggle expanded when its anchor is tapped, while the Text
    // clickables below can only open it.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        Row(
            Modifier
                .height(60.dp)
                .fillMaxWidth(),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {
            Column {
                Text(
                    modifier = Modifier.clickable { expanded = true },
                    text = current?.name ?: "None",
                    fontSize = 20.sp,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier.clickable { expanded = true },
                    text = current?.baseUrl ?: "None",
                    fontSize = 14.sp,
                    maxLines = 1
                )
            }
            Icon(Icons.Filled.ArrowDropDown, null)
        }
        // Dismissing by tapping outside only closes the menu and never calls changeEnvironment.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each environment gets one item followed by a divider, and an empty list gives an
            // empty menu. Choosing an item calls changeEnvironment and then closes the menu, even
            // when the item is already the current one.
            environments.forEach { environment ->
                DropdownMenuItem(
                    onClick = {
                        changeEnvironment(environment)
                        expanded = false
                    },
                    content = {
                        Row(Modifier
                            .height(40.dp)
                            .fillMaxWidth(),
                            Arrangement.SpaceBetween,
                            Alignment.CenterVertically) {
                            Column {
                                Text(text = environment.name, fontSize = 18.sp, maxLines = 1)
                                Text(text = environment.baseUrl, fontSize = 14.sp, maxLines = 1)
                            }
                        }
                    }
                )
                Divider()
            }
        }
    }
    // This divider sits outside the dropdown box and separates the picker from the rows below it.
    Divider()
}

@Composable
fun shelfValue(item: DebugItem, onClick: (DebugItem) -> Unit) {
    // The whole row is clickable and hands the item itself back, and the start padding indents
    // entries under the heading.
    Row(Modifier
        .padding(start = 16.dp)
        .padding(vertical = 4.dp)
        .clickable { onClick.invoke(item) },
        verticalAlignment = Alignment.CenterVertically) {
        Text(text = item.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 8.dp))
        // Only the subtitle is limited to one line, so a long title can still wrap.
        Text(text = item.subtitle, maxLines = 1)
    }
}

@Composable
fun ShelfValues(shelfValues: List<DebugItem>, onClick: (DebugItem) -> Unit) {
    Row {
        Text(
            text = "Shelf Values",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
        )
    }
    // Every item is composed at once inside the caller's column, with no lazy list, so the
    // enclosing scroll modifier is what lets a long list be reached.
    shelfValues.forEach {
        shelfValue(item = it, onClick)
    }
}

@Composable
fun DeveloperSettings(
    presenter: AccountSettingsActions,
    current: Environment?,
    environments: List<Environment>,
    shelfValues: List<DebugItem>,
    v3ServicesEnabled: Boolean,
    devFeaturesEnabled: Boolean,
    onDebugItemClick: (DebugItem) -> Unit,
) {
    AppTheme {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Center) {

            // selectAccountType receives the chosen Environment as the changeEnvironment callback.
            EnvironmentPicker(current, environments, presenter::selectAccountType)
            // Each row binds its label to the presenter method named here, and a tap calls that
            // method with no arguments.
            DeveloperAction("Test Push Notifications", presenter::showSavingIndicator)
            DeveloperAction("Airship Notification Test", presenter::hideLoading)
            DeveloperAction("Test Crashlytics (Crash Application)", presenter::onDeleteClicked)
            DeveloperAction("Refresh Global Settings", presenter::onSaveClicked)
            // The checked value comes from the parameter, and the bound method gets no argument,
            // so the caller must supply the new flag for the switch to move.
            DeveloperSwitch("Toggle V3 Services", v3ServicesEnabled, presenter::onCancelClicked)
            DeveloperSwitch("Toggle Developmental Features", devFeaturesEnabled, presenter::showEmptyState)
            ShelfValues(shelfValues = shelfValues, onClick = onDebugItemClick)
        }
    }
}

@Composable
fun DeveloperSettingsScaffold(
    presenter: AccountSettingsActions,
    currentEnvironment: Environment?,
    environments: List<Environment>,
    shelfValues: List<DebugItem>,
    v3ServicesEnabled: Boolean,
    devFeaturesEnabled: Boolean,
    onBack: () -> Unit,
    onDebugItemClick: (DebugItem) -> Unit,
) {
    // The top bar has an empty title and a transparent background, and statusBarsPadding keeps it
    // below the system status bar.
    Scaffold(topBar = {
        TopAppBar(
            title = {},
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = {
                IconButton(onClick = { onBack() }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null
                    )
                }
            },
            backgroundColor = Color.Transparent
        )
    }) {
        // verticalScroll comes before padding(it) in the chain, so the Scaffold's inner padding is
        // applied inside the scrolled content and scrolls with it.
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(it)) {
            DeveloperSettings(
                presenter,
                currentEnvironment,
                environments,
                shelfValues,
                v3ServicesEnabled,
                devFeaturesEnabled,
                onDebugItemClick
            )
        }
    }
}
