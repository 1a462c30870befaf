package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpView

/**
 * The preferred fuel screen that FuelTypeSelectionPresenter drives: it lists the fuel grades,
 * with the preferred one selected, and closes once a choice is saved.
 */
interface AccountListView : MvpView {
    fun showPaymentItems(items: List<SelectableAccountItem>)
    fun finish()
}
