/*
 * View contract that receives the feature items to show, enables or disables them, and closes
 * itself.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface AccountFeatureListView : MvpView {
    fun showFeatures(accountFeatures: List<AccountFeatureItem>)

    fun setFeaturesEnabled(enabled: Boolean)

    fun finish()

}
