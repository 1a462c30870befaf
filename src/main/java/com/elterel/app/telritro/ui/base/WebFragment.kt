/*
 * Base for fragments that show one page in a WebView. create packs the URL, content description
 * and optional offer id into arguments and picks a concrete subclass by WebFragmentType.
 * onCreateView inflates WebViewFragmentBinding, and setupWebView configures the view from those
 * arguments, asking the subclass for its WebViewClient and optional WebChromeClient before loading
 * the URL.
 */
package com.elterel.app.telritro.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elterel.app.telritro.databinding.WebViewFragmentBinding
import com.elterel.app.telritro.ui.myqt.MyQtFragment2

abstract class WebFragment : BaseFragment() {
    enum class WebFragmentType {
        BASIC,
        PROGRESS_DISPLAYABLE,
        SCRATCHER
    }

    companion object {
        const val URL = "url"
        const val OFFER_ID = "offer_id"
        const val DESCRIPTION = "description"

        fun create(url: String, contentDescription: String, webFragmentType: WebFragmentType = WebFragmentType.BASIC, offerId: Int? = null): WebFragment {
            with(Bundle()) {
                putString(URL, url)
                putString(DESCRIPTION, contentDescription)

                // OFFER_ID is written only when given, so an absent key, not 0, marks no offer.
                if (offerId != null) {
                    putInt(OFFER_ID, offerId)
                }

                // Example: PROGRESS_DISPLAYABLE yields a WebViewFragment; BASIC, the default,
                // yields an ExternalLinkWebFragment.
                val webFragment = when (webFragmentType) {
                    WebFragmentType.BASIC -> ExternalLinkWebFragment()
                    WebFragmentType.PROGRESS_DISPLAYABLE -> WebViewFragment()
                    WebFragmentType.SCRATCHER -> MyQtFragment2()
                }

                webFragment.arguments = this
                return webFragment
            }
        }
    }

    private var webView: WebView? = null

    protected fun setupWebView(webView: WebView, view: View) {
        webView.settings.javaScriptEnabled = true
        // Both clients get the root view, so subclasses can look up views in the layout.
        webView.webViewClient = createWebViewClient(view)
        webView.webChromeClient = createChromeClient(view)
        webView.settings.domStorageEnabled = true
        webView.contentDescription = arguments?.getString(DESCRIPTION)
        // With no URL argument nothing is loaded and the WebView stays blank.
        arguments?.getString(URL)?.run { webView.loadUrl(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = WebViewFragmentBinding.inflate(inflater, container, false)
        val webView: WebView = binding.webView

        setupWebView(webView, binding.root)

        return binding.root
    }

    abstract fun createWebViewClient(view: View): WebViewClient
    abstract fun createChromeClient(view: View): WebChromeClient?
}
