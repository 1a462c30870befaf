/*
 * Shows two web pages in tabs, with no presenter. The pages list pairs a tab-title string id with
 * a URL string id. For each position, the pager adapter turns that pair into a WebFragment, and
 * the tab layout takes its titles from the same list.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ActivityPoliciesBinding
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.base.WebFragment
import com.elterel.app.telritro.ui.util.getAppComponent

/**
 * The terms of use and the privacy policy, one web page per tab (started from the saved-card
 * notice's policies link).
 */
class PoliciesActivity : BaseActivity2<ActivityPoliciesBinding>() {

    override fun createBinding(inflater: LayoutInflater) = ActivityPoliciesBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Policies"

    override val presenter: MvpPresenter<*>? = null

    /**
     * Order here is tab order. Each pair is (title resource, URL resource), so adding a pair adds
     * a tab with no other change.
     */
    private val pages = listOf(
        R.string.policies_terms_tab to R.string.terms_of_use_url,
        R.string.policies_privacy_tab to R.string.privacy_policy_url
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        setActionBarHomeEnabled(true)
        // The state adapter can destroy off-screen pages and rebuild them later, so getItem must
        // build a new fragment every time. It never hands back a cached one.
        binding.pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size

            override fun getItem(position: Int): Fragment =
                WebFragment.create(getString(pages[position].second), getString(pages[position].first))

            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
        }
        // The tab titles come from getPageTitle, so this call must follow setting the adapter.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }
}
