package com.elterel.app.telritro.domain.presentation.recentTransactions

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface RecentTransactionsView: MvpView {
    fun showTransactions()
    fun showEmpty()
}
