/*
 * Presenter lifecycle contract: attach a view, resume, destroy, and expose the view.
 */
package com.elterel.app.telritro.domain.presentation.base

interface MvpPresenter<V> {
    fun attachView(view: V)
    fun onResume()
    fun onDestroy()
    val view: V?
}
