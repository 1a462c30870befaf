/*
 * Web view screen that loads the FAQ page URL under the FAQ toolbar title.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.ui.util.WebViewActivity

class FaqActivity : WebViewActivity() {

    override val presenter: MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are set before super.onCreate, so they are already in place when
        // WebViewActivity's onCreate runs.
        setUrl(getString(R.string.faq_url))
        setPageTitle(getString(R.string.faq_toolbar_text))
        super.onCreate(savedInstanceState)
    }
}
