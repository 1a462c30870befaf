package com.elterel.app.telritro.ui.login.createAccountDialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elterel.app.telritro.domain.util.analytics.TagSource

/**
 * Each resume marks this fragment's step as current in the activity-scoped view model and logs a
 * screen view.
 */
abstract class BaseCreateAccountFragment : Fragment(), TagSource {
    protected val sharedViewModel: CreateAccountViewModel by activityViewModels()
    abstract fun getScreen(): AccountStep
    override fun onResume() {
        super.onResume()
        sharedViewModel.setCurrentPage(getScreen())
        sharedViewModel.trackScreenView(this)
        view?.requestLayout()
    }
}
