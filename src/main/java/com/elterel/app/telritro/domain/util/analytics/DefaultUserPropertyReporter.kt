/*
 * Reports user properties to one AnalyticsListener as PropertySet events. flush reads
 * accessibility and biometric state from the device and sends both at once. createPresenter builds
 * one merged Completable that, when subscribed, reads marketing opt-ins (only while logged in),
 * loyalty program opt-ins, location status and Google Pay availability, sending one property per
 * result. Each source shows its failure on the optional view and then completes, so one failed
 * read neither stops the others nor fails the merged result.
 */
package com.elterel.app.telritro.domain.util.analytics

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.biometric.BiometricManager
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.presentation.base.MvpView
import javax.inject.Inject
import io.reactivex.Completable

class DefaultUserPropertyReporter @Inject constructor(
    private val accountInteractor: AccountManager,
    private val loyaltyProgramInteractor: ProgramOptInStore,
    private val loginInteractor: LoginStatusChecker,
    private val deviceLocationInteractor: LocationService,
    private val appContext: Context,
    val analytics: AnalyticsListener,
    paymentProviderFacade: PaymentSubmitter)
    : AnalyticsTracker {

    /**
     * Built once with a null argument, then initialized inside createPresenter before its
     * availability is queried.
     */
    private val googlePayInteractor = paymentProviderFacade.createGooglePayHandler(null)

    /**
     * Evaluated on every read, so the check reflects the login state at the moment createPresenter
     * is called.
     */
    private val isLoggedIn: Boolean
            get() = loginInteractor.isLoggedIn()

    override fun flush() {
        val a11yManager = appContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Reported as true only when accessibility is on and touch exploration is also on.
        val a11yEnabled = a11yManager.isEnabled && a11yManager.isTouchExplorationEnabled
        analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet("accessibility_enabled", a11yEnabled.toString()))

        val biometricsStatus = BiometricManager.from(appContext).canAuthenticate()
        // Status 0 maps to Enabled and 11 maps to Disabled. Every other value, including 1 and 12,
        // maps to NotSupported.
        val firebaseText = when (biometricsStatus) {
            0 -> FirebaseStatus.Enabled
            1 -> FirebaseStatus.NotSupported
            11 -> FirebaseStatus.Disabled
            12 -> FirebaseStatus.NotSupported
            else -> FirebaseStatus.NotSupported
        }
        analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet("device_biometric_status", firebaseText.firebaseText))
    }

    override fun createPresenter(view: MvpView?): Completable {
        val completables = mutableListOf<Completable>()
        // The user's opt-in properties are requested only while logged in; otherwise this source
        // is left out of the merge.
        if (isLoggedIn) {
            completables.add(
                accountInteractor.getUser()
                    .doOnSuccess { user ->
                        analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet(
                            "alcohol_opt_in",
                            user.allowAlcoholMarketing.toString()
                        ))

                        analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet(
                            "tobacco_opt_in",
                            user.allowTobaccoMarketing.toString()
                        ))
                    }
                    .ignoreElement()
                    // errors are only reported, the chain completes anyway. view can be null
                    .onErrorComplete { e ->
                        view?.showError(ErrorCode.QT3006, e, false)
                        // Returning true marks every error as handled, so this source completes
                        // instead of failing.
                        true
                    }
            )
        }
        // report the opt-in status of each loyalty program
        completables.add(
            loyaltyProgramInteractor.programsForDisplay
                .doOnSuccess { programs ->
                    programs.forEach { loyaltyProgram ->
                        loyaltyProgram.trackingName?.also { propertyName ->
                            analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet(propertyName, loyaltyProgram.optedIn.toString()))
                        }
                    }
                }
                .ignoreElement()
                .onErrorComplete { e ->
                    view?.showError(ErrorCode.QT3014, e, false)
                    true
                }
        )
        completables.add(
            deviceLocationInteractor.checkLocationStatus()
                .doOnSuccess { availability ->
                    analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet("device_location_status", LocationStatus.fromAvailability(availability).firebaseText))
                }
                .ignoreElement()
                .onErrorComplete { e ->
                    view?.showError(ErrorCode.QT5010, e, false)
                    true
                }
        )
        // Initialization runs as soon as createPresenter is called, not when the returned
        // Completable is subscribed.
        googlePayInteractor.initialize(appContext)
        completables.add(
            googlePayInteractor.isGooglePayAvailable()
                    .doOnSuccess { isAvailable ->
                        analytics.onAnalyticsEvent(AnalyticsEvent.PropertySet(
                                "apay_gpay_availability",
                                PaymentReadiness.fromSupported(isAvailable).firebaseText))
                    }
                    .ignoreElement()
                    .onErrorComplete { e ->
                        (e as? ErrorCodeException)?.also {
                            // An ErrorCodeException is shown with its own code and cause. Any
                            // other error goes to onRequestError with a fixed code, because the
                            // elvis branch runs only when the cast yields null.
                            view?.showError(it.errorCode, it.cause, false)
                        }
                                ?: view?.onRequestError(ErrorCode.QT8503, e)

                        true
                    }
        )
        // merge subscribes to all sources together and completes once every one of them has
        // completed. With a logged-out user, it holds three sources.
        return Completable.merge(completables)
    }
}
