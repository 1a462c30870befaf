/*
 * Exposes one synchronous query for whether a user is currently logged in.
 */
package com.elterel.app.telritro.domain.login

interface LoginStatusChecker {
    fun isLoggedIn() : Boolean
}
