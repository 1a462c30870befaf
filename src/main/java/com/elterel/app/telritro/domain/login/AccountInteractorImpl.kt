/*
 * Delegates each remote account call to the login repository and chains local side effects onto
 * it. A successful login or verification runs a refresh step before the user is emitted. Logout,
 * logout of all devices and account deletion end in a shared tracking step that reports analytics,
 * wipes caches, clips offers and posts a logout bus event. Email update, password check and
 * password change pass straight through.
 */
package com.elterel.app.telritro.domain.login

import eventbus.BusEvent
import eventbus.EventBus
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.CacheManager
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentTokenSource
import com.elterel.app.telritro.domain.util.analytics.AccountAction
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.SessionReason
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class AccountInteractorImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val couponInteractor: CouponRepository,
    private val savedPaymentInteractor: PaymentMethodStore,
    private val paymentTokenInteractor: PaymentTokenSource,
    private val dataStore: ApplicationCache,
    private val shelfUtil: CacheManager,
    private val bus: EventBus,
    private val uaHelper: AirshipManager,
    private val analytics: AnalyticsListener,
) : AccountInteractor {

    /**
     * onErrorComplete swallows errors from clipping offers, so the doOnComplete work still runs
     * when that call fails. That work sets the Airship named user id, drops the cached cart,
     * clears saved payment methods and starts a token refresh. An exception thrown inside
     * doOnComplete would still error the returned Completable.
     */
    private fun refreshAfterLogin(user: User): Completable =
        couponInteractor.clipAllOffers().onErrorComplete().doOnComplete {
            uaHelper.setNamedUserId(user.id)
            dataStore.clear("cache_Cart")
            savedPaymentInteractor.clearPaymentMethods()
            paymentTokenInteractor.refreshInBackground(SessionReason.LOGIN)
        }

    // Reports the action, then clears local caches and announces the logout.
    private fun trackAccountAction(accountAction: AccountAction): Completable {
        // defer reads the cached user and fires analytics when the chain is subscribed, not when
        // it is built, so the event uses the user cached at that moment.
        return Completable.defer {
            val user = dataStore.get("cache_User", User::class.java)
            analytics.onAnalyticsEvent(AnalyticsEvent.AccountAction(user, accountAction))
            // Both cache clearing and offer clipping ignore their errors, so the LOGOUT bus event
            // is posted even if either fails.
            shelfUtil.clearAllCaches()
                .onErrorComplete()
                .andThen(couponInteractor.clipAllOffers().onErrorComplete())
                .doOnComplete { bus.post(BusEvent.LOGOUT) }
        }
    }

    override fun verify(code: String, token: String): Single<User> {
        // The user is emitted only after the post-login refresh completes.
        return loginRepository.verifyAccount(code, token)
            .flatMap { user -> refreshAfterLogin(user).andThen(Single.just(user)) }
    }

    override fun verifyPassword(password: String): Single<Boolean> {
        return loginRepository.verifyPassword(password)
    }

    override fun logoutAllDevices(): Completable {
        // Local cleanup runs only if the server call succeeds; a server error skips it and is
        // passed on.
        return loginRepository.logoutAllDevices()
            .andThen(trackAccountAction(AccountAction.LOGOUT_ALL_DEVICES))
    }

    override fun logout(): Completable {
        return loginRepository.signOut()
            .andThen(trackAccountAction(AccountAction.LOGOUT))
    }

    override fun logoutLocally(): Completable {
        // Skips the server sign-out and runs only the local tracking and cleanup.
        return trackAccountAction(AccountAction.LOGOUT)
    }

    override fun updateEmail(email: String) : Completable {
        return loginRepository.updateEmail(email)
    }

    override fun changePassword(oldPassword: String, newPassword: String) : Completable {
        return loginRepository.changePassword(oldPassword, newPassword)
    }

    override fun login(email: String, password: String): Single<User> {
        return loginRepository.login(email, password)
            .flatMap { user -> refreshAfterLogin(user).andThen(Single.just(user)) }
    }

    // On failure the local session is still cleared before the error is passed on.
    override fun deleteAccount(): Completable =
        loginRepository.deleteAccount()
            .andThen(trackAccountAction(AccountAction.DELETE_ACCOUNT))
            .onErrorResumeNext {
                trackAccountAction(AccountAction.DELETE_ACCOUNT)
                    .andThen(Completable.error(it))
            }
}
