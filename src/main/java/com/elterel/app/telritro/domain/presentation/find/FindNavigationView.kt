/*
 * Presenter contract for a FindLocationView that toggles loading and can offer a retry state.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface FindNavigationView : MvpPresenter<FindLocationView> {
    fun showLoading()
    fun hideLoading()
    fun showRetry()
}
