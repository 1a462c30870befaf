/*
 * Shows a page in a web view and, when the web client reports the first page loaded without error,
 * asks the injected presenter to activate the offer whose id came in the fragment arguments. The
 * fragment passes itself to MyQtWebViewClient, which calls back onSuccess or onError. Errors are
 * shown with error code QT4003.
 */
package com.elterel.app.telritro.ui.myqt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.errors.ErrorCode
import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenter
import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponView
import com.elterel.app.telritro.ui.base.WebFragment
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.showError as showErrorWithDefaults
import javax.inject.Inject

internal class MyQtFragment2 : WebFragment(), MyQtCouponView {

    private val analyticsTrackingScreenName: String = "Scratcher Detail"

    override fun getTag2(): String = analyticsTrackingScreenName

    @Inject
    override lateinit var presenter: MyQtCouponPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView attaches this fragment to the presenter,
        // because the lateinit presenter must be set by then.
        context?.getAppComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        presenter.attachView(this)
        return view
    }

    override fun createChromeClient(view: View): WebChromeClient = WebChromeClient()

    override fun createWebViewClient(view: View): WebViewClient = MyQtWebViewClient(this)

    override fun onSuccess() {
        // The value is null only when the fragment has no arguments. If the bundle lacks offer_id,
        // Bundle.getInt returns 0, so the presenter then gets 0.
        val offerId: Int? = arguments?.getInt("offer_id")
        presenter.activateOffer(offerId)
    }

    override fun onError(error: Error?) {
        context?.showErrorWithDefaults(ErrorCode.QT4003, error)
    }
}
