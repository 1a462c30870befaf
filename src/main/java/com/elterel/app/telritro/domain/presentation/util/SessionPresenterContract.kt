/*
 * Defines how a presenter is handed the MvpView it works with.
 */
package com.elterel.app.telritro.domain.presentation.util

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface SessionPresenterContract {
    fun attachView(view: MvpView)
}
