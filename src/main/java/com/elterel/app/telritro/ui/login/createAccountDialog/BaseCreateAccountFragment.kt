/*
 * Base for create-account pages that share the activity-scoped CreateAccountViewModel; each time a
 * page resumes it reports its step as the current page, logs a screen view under its analytics
 * name and requests a new layout pass.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elterel.app.telritro.domain.util.analytics.TagSource

abstract class BaseCreateAccountFragment : Fragment(), TagSource {
    protected val sharedViewModel: CreateAccountViewModel by activityViewModels()
    abstract val analyticsTrackingScreenName: String
    /** The step this page stands for; the pager host matches it against the current page. */
    abstract val dialogPage: AccountStep
    /**
     * Defaults to dialogPage; a subclass can override this to report a different step on resume.
     */
    open fun getScreen(): AccountStep = dialogPage
    override fun getTag2(): String = analyticsTrackingScreenName
    override fun onResume() {
        super.onResume()
        sharedViewModel.setCurrentPage(getScreen())
        sharedViewModel.trackScreenView(this)
        view?.requestLayout()
    }
}
