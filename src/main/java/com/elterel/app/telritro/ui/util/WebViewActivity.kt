/*
 * Hosts a WebFragment that loads a page named by intent extras and shows the page title in the
 * action bar. A subclass can supply the URL and title through setUrl and setPageTitle; values set
 * that way before onCreate reads them take precedence over the extras.
 */
package com.elterel.app.telritro.ui.util

import android.os.Bundle
import android.view.Menu
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.base.WebFragment
import com.elterel.app.telritro.ui.base.WebFragment.WebFragmentType

open class WebViewActivity : BaseActivity() {

    /**
     * No presenter is used, because the screen only hosts the fragment.
     */
    override val presenter: MvpPresenter<*>? = null

    private var url: String? = null
    private var title: String? = null
    private var webFragment: WebFragment? = null

    override fun getLayoutResId() = R.layout.activity_web_view

    override fun onMenuInflated(menu: Menu) {
        val close = menu?.findItem(R.id.action_close)
        close?.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppComponent(this).inject(this)

        url = url ?: intent.extras?.getString("Web_View_Url")
        title = title ?: intent.extras?.getString("Web_View_Title")


        // A missing or wrongly typed fragment type falls back to BASIC. offerId is null only when
        // there are no extras at all, and getInt gives 0 for a missing key.
        val type = intent.extras?.getSerializable("Web_Fragment_Type") as? WebFragmentType ?: WebFragmentType.BASIC
        val offerId = intent.extras?.getInt("Offer_Id")

        setActionBarTitle(title ?: "")
        setHomeButtonEnabled(true)


        // A fragment restored with the saved state is reused instead of adding another.
        webFragment = supportFragmentManager.findFragmentById(R.id.webFragment) as? WebFragment
        if (webFragment != null) return

        supportFragmentManager.beginTransaction()
            .add(R.id.webFragment, WebFragment.create(url ?: "", title ?: "", type, offerId).also {
                webFragment = it
            })
            .commit()
    }

    /**
     * Delegates to the hosted fragment and gives "Unknown" until one exists.
     */
    override fun getTag2(): String {
        return webFragment?.getTag2() ?: "Unknown"
    }

    protected fun setUrl(url: String?) {
        this.url = url
    }

    protected fun setPageTitle(title: String?) {
        this.title = title
    }
}
