/*
 * Holds the selected tab and the per-tab badge counts as Compose snapshot state, so composables
 * that read them recompose when they change.
 */
package com.elterel.app.telritro.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    private val currentTab = mutableStateOf(MainTab.MY_QT)
    /**
     * A tab with no entry has no badge value, and setBadgeValue overwrites any earlier value.
     */
    private val badgeValues = mutableStateMapOf<MainTab, Int>()

    fun getCurrentTab(): MutableState<MainTab> {
        return currentTab
    }

    fun getBadgeValues(): SnapshotStateMap<MainTab, Int> {
        return badgeValues
    }

    fun setBadgeValue(tab: MainTab, value: Int) {
        badgeValues[tab] = value
    }

    fun selectTab(tab: MainTab) {
        if (currentTab.value != tab) {
            currentTab.value = tab
        }
    }
}
