/*
 * Developer-menu activity that hosts a QTPayFragment inside the activity_layout container. It has
 * no presenter and reports "Scan to Pay" as its tracking screen name.
 */
package com.elterel.app.telritro.ui.account.developer

import android.os.Bundle
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.qtpay.QTPayFragment
import com.elterel.app.telritro.ui.util.getAppComponent

class QTPayFragmentDevActivity : BaseActivity(), MvpView {

    override fun getLayoutResId(): Int = R.layout.activity_layout

    /**
     * No presenter backs this screen, so the getter returns null on every access.
     */
    override val presenter: MvpPresenter<*>?
        get() = null

    override val analyticsTrackingScreenName: String
        get() = "Scan to Pay"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected after super.onCreate, before the fragment is added.
        getAppComponent().inject(this)
        // This runs only when savedInstanceState is null, and targets
        // R.id.fragment_container from activity_layout.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container, QTPayFragment()).commit()
        }
    }
}
