/*
 * Shows the app's acknowledgements text with an up button in the action bar. The text is read from
 * a raw resource into a single text view, and the screen has no presenter.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.AcknowledgementBinding
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.StringUtils
import com.elterel.app.telritro.ui.util.getAppComponent

class AcknowledgementsActivity : BaseActivity2<AcknowledgementBinding>() {

    override fun createBinding(inflater: LayoutInflater) = AcknowledgementBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Acknowledgements"

    override val presenter: MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        setActionBarHomeEnabled(true)
        // The whole raw file is read during onCreate, on the main thread, and set as plain text.
        binding.acknowledgementText.text =
            StringUtils.readRawResource(this, R.raw.acknowledgements)
    }

    override fun onMenuCreated(menu: Menu?) {
        // Hides the close action, so the screen is left through the up button or back instead.
        menu?.findItem(R.id.action_close)?.isVisible = false
    }
}
