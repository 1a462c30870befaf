/*
 * Presenter contract for a FindContentView that can also show a route.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface FindRouteView : MvpPresenter<FindContentView> {
    fun showRoute()
}
