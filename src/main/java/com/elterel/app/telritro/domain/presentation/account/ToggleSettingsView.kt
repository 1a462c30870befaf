/*
 * Presenter contract for AccountFeatureListView that also receives CompoundButton check changes
 * directly and offers permission-dialog and refresh calls.
 */
package com.elterel.app.telritro.domain.presentation.account

import android.widget.CompoundButton
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface ToggleSettingsView : MvpPresenter<AccountFeatureListView>, CompoundButton.OnCheckedChangeListener {
    fun showPermissionDialog()

    fun refresh()

}
