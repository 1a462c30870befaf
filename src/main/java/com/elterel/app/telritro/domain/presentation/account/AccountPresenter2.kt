/*
 * Drives the account screen: each asynchronous action runs an interactor call through the shared
 * RxSchedulers transformer. It then pushes the outcome to the nullable view as a loading state, a
 * User or an error code. Every subscription is added to the inherited disposables. The boolean
 * queries answer synchronously from the feature toggle source, the login checker or the User
 * cached under "cache_User". When the view is null, the safe calls silently drop the result.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.errors.ErrorCode
import app.features.FeatureToggle
import biometric.BiometricLoginSource
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.RxSchedulers
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import javax.inject.Inject
import io.reactivex.Single

class AccountPresenter2 @Inject constructor(
    private val checkLoginInteractor: LoginStatusChecker,
    private val loginInteractor: AccountInteractor,
    private val accountInteractor: AccountManager,
    private val biometricsUtil: BiometricLoginSource,
    private val rxShelf: RxCacheShelf,
    private val dataStore: ApplicationCache,
    private val featureFlagRepository: FeatureToggle
) : BasePresenter<AccountView>(), AccountPresenter {

    /**
     * Sends the view a loading state derived from two asynchronous flags; when the login checker
     * reports no login, neither flag is read and loading is just cleared.
     */
    override fun reloadAccount() {
        if (!isBiometricsAvailable()) {
            view?.setLoading(false)
            return
        }

        // A missing shelf value becomes false, so an undiscovered state lets the feature flag
        // alone decide.
        val canDisplay = rxShelf.getShelfItem("cache_has_discovered_ach")
            .flatMap { it.get(Boolean::class.java).toSingle(false) }

        // An empty Maybe from the toggle source is treated as disabled.
        val isFlagEnabled = featureFlagRepository.isEnabledMaybe("feature_ach_payments")
            .toSingle(false)

        // True only while ACH payments are enabled and the user has not discovered them yet
        val hasDiscovered = Single.zip(isFlagEnabled, canDisplay) { flagEnabled, hasBeenDiscovered ->
            Single.just(flagEnabled && !hasBeenDiscovered)
        }.flatMap { it }.compose(RxSchedulers.singleSchedulers())
        // The zip lambda wraps its result in a Single that flatMap unwraps; for example, flag true
        // and discovered false give true, while discovered true gives false. An error from either
        // source clears loading instead.
        disposables.add(hasDiscovered
            .subscribe(
                { hasBiometrics: Boolean ->
                    view?.setLoading(
                        hasBiometrics
                    )
                }
            ) { error: Throwable? -> view?.setLoading(false) })
    }

    /**
     * The result comes straight from the ACH payment feature toggle.
     */
    override fun isBiometricsEnabled(): Boolean {
        return featureFlagRepository.isAchPaymentEnabled()
    }


    /**
     * The empty error handler swallows failures, so the view keeps whatever user it showed before.
     */
    override fun refreshUser() {
        val single = accountInteractor.fetchUser().compose(RxSchedulers.singleSchedulers())
        disposables.add(single
            .subscribe({ user: User ->
                view?.showUser(
                    user
                )
            }, { })
        )
    }

    override fun isLoggedIn(): Boolean {
        val user = this.user
        // A missing cached user, or one with no email, yields false before the biometric source is
        // asked; this check is what the !! below relies on.
        return if (user != null && user.email != null) {
            biometricsUtil.canUseBiometricForEmail(user.email!!)
        } else {
            false
        }
    }

    /**
     * Loading is cleared on both outcomes; on failure the view first receives error QT3020.
     */
    override fun deleteAccount() {
        val completableDisposed = loginInteractor.deleteAccount()
            .compose(RxSchedulers.completableSchedulers())
        disposables.add(completableDisposed
            .subscribe(
                { view?.setLoading(false) }
            ) { error: Throwable? ->
                view?.onRequestError(
                    ErrorCode.QT3020,
                    error
                )
                view?.setLoading(false)
            })
    }

    /**
     * Read from the application cache on every access, so callers see whatever User is currently
     * stored, or null.
     */
    override val user: User? get() {
        return dataStore.get("cache_User", User::class.java)
    }

    /**
     * Mirrors the login checker; reloadAccount uses this as its gate.
     */
    override fun isBiometricsAvailable(): Boolean {
        return checkLoginInteractor.isLoggedIn()
    }

    /**
     * Unlike logoutAllDevices, this also applies completableLoading with the current view; the
     * error path reports QT3013 but does not call setLoading itself.
     */
    override fun logout() {
        val completable = loginInteractor.logout()
            .compose(RxSchedulers.completableSchedulers())
            .compose(RxSchedulers.completableLoading(view))
        disposables.add(completable
            .subscribe(
                {
                    view?.setLoading(
                        false
                    )
                }
            ) { e: Throwable? ->
                view?.onRequestError(
                    ErrorCode.QT3013, e
                )
            })
    }

    /**
     * Success clears loading; failure reports QT3011 and leaves loading untouched.
     */
    override fun logoutAllDevices() {
        val completable = loginInteractor.logoutAllDevices()
            .compose(RxSchedulers.completableSchedulers())
        disposables.add(completable
            .subscribe(
                {
                    view?.setLoading(
                        false
                    )
                }
            ) { e: Throwable? ->
                view?.onRequestError(
                    ErrorCode.QT3011, e
                )
            })
    }


    /**
     * Returns the recent-transactions feature toggle value.
     */
    override fun isPasswordExpired(): Boolean {
        return featureFlagRepository.isFeatureEnabled("feature_recent_transactions")
    }
}
