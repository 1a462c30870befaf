/*
 * Presenter contract that adds onCreate, the entry point that starts the kitchen-outage check.
 */
package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface KitchenOutagePresenterContract<V: KitchenOutageView>: MvpPresenter<V> {
    fun onCreate()
}
