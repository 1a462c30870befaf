/*
 * Extends MvpPresenter for AccountListView with two extra calls, onResume2 and onCreate.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface AccountContract : MvpPresenter<AccountListView> {
    fun onResume2()
    fun onCreate()
}
