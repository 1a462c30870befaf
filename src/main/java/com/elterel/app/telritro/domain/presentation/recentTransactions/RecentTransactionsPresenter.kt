/*
 * Recent-transactions presenter contract, adding position-based transaction deletion and favorite
 * updates to the MVP base.
 */
package com.elterel.app.telritro.domain.presentation.recentTransactions

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface RecentTransactionsPresenter: MvpPresenter<RecentTransactionsView> {
    fun deleteTransaction(position: Int)
    fun updateFavorite(position: Int, selected: Boolean)
}
