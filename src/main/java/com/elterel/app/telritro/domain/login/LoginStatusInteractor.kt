/*
 * Answers the login-status query from the repository, but first reads the cached user and reports
 * a UserLoggedIn analytics event with it. Every status check therefore emits that event, whatever
 * the repository answers.
 */
package com.elterel.app.telritro.domain.login

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import javax.inject.Inject

class LoginStatusInteractor @Inject constructor(
    private val loginRepository: LoginRepository,
    private val dataStore: ApplicationCache,
    private val analytics: AnalyticsListener
) : LoginStatusChecker {

    override fun isLoggedIn(): Boolean {
        val user = dataStore.get("cache_User", User::class.java)
        analytics.onAnalyticsEvent(AnalyticsEvent.UserLoggedIn(user))

        return loginRepository.isLoggedIn()
    }
}
