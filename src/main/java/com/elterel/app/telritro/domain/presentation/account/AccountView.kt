/*
 * View contract for the account screen: it switches a loading state and shows a non-null User.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface AccountView : MvpView {
    fun setLoading(isLoading: Boolean)

    fun showUser(user: User)
}
