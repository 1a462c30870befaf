/*
 * View side of two-factor sign-in, which receives the user once the code verifies.
 */
package com.elterel.app.telritro.domain.presentation.login.twoFactorAuth

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface TwoFactorAuthView: MvpView {
    fun showAuthenticatedUser(user: User)
}
