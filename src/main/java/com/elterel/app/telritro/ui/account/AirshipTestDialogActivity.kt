/*
 * Hosts a Compose screen for an integration test and wires a presenter that has no behaviour of
 * its own to this activity as its view.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.util.getAppComponent

class AirshipTestDialogActivity : BaseActivity(), MvpView {

    override val analyticsTrackingScreenName = "Airship Integration Test"

    /**
     * No layout resource is used; setLayout below supplies a ComposeView instead.
     */
    override fun getLayoutResId() = 0

    override val presenter = AirshipTestPresenter()

    override fun setLayout() {
        setContentView(
            ComposeView(this).apply {
                setContent(AirshipTestScreenComposables.content)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is assigned before injection, so the presenter already refers to this activity
        // for the rest of onCreate.
        presenter.view = this
        getAppComponent().inject(this)
        setHomeButtonEnabled(true)
    }

    /**
     * Adds nothing to BasePresenter beyond typing its view as this activity.
     */
    class AirshipTestPresenter : BasePresenter<AirshipTestDialogActivity>()
}
