/*
 * Callbacks for leaving two-factor sign-in, either cancelled or with a verified user.
 */
package com.elterel.app.telritro.domain.presentation.login.twoFactorAuth

import com.elterel.app.telritro.domain.login.User

interface TwoFactorAuthNavigator {
    fun cancel()
    fun onAuthenticated(user: User)
}
