/*
 * Web fragment without a presenter that inflates a web view with controls and attaches clients
 * that drive its progress bar.
 */
package com.elterel.app.telritro.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.WebViewWithControlsFragmentBinding
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

class WebViewFragment : WebFragment() {
    override val presenter: MvpPresenter<*>?
        get () { return null }

    private val analyticsTrackingScreenName = "Unknown"

    /**
     * Reports the fixed name Unknown as the tag.
     */
    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * Both clients look up R.id.progress_bar in the given view, so that view must contain one or
     * the ProgressBar cast throws.
     */
    override fun createChromeClient(view: View): WebChromeClient? {
        val progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar
        return ProgressWebChromeClient(progressBar)
    }

    override fun createWebViewClient(view: View): WebViewClient {
        val progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar
        return ProgressWebViewClient(progressBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = WebViewWithControlsFragmentBinding.inflate(inflater,container, false)
        // Hands the inflated web view and its root to setupWebView; the root is the layout that
        // contains the progress bar.
        setupWebView(binding.webView, binding.root)
        return binding.root
    }
}
