/*
 * Polls the saved payment methods until an active ACH entry appears or a cached time limit passes,
 * reporting the result through callbacks. The Compose state bimPaymentValidationStatus holds the
 * status that callers move between NONE, PROCESSING, SUCCESS and FAILURE. On either outcome the
 * poll also records in the cache whether the user has an ACH payment.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.payment.card.CardBrand
import app.payment.card.CardState
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.presentation.base.BaseViewModel
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.TagSource
import javax.inject.Inject
import validation.BimPaymentValidationStatus

class AchPaymentValidationViewModel @Inject constructor(
    private val analytics: AnalyticsListener,
    val dataStore: ApplicationCache,
    private val savedPaymentInteractor: PaymentMethodStore,
    val uaHelper: AirshipManager
) : BaseViewModel(analytics) {

    /**
     * Starts at NONE; only callers change it, since this class never writes it.
     */
    val bimPaymentValidationStatus: MutableState<BimPaymentValidationStatus> =
        mutableStateOf(BimPaymentValidationStatus.NONE)

    /**
     * Screen name sent as a ViewShown event once each time a poll starts.
     */
    class PendingScreenAnalytics : TagSource {
        override fun getTag2() = "ACH Pending Enrollment"
    }

    fun pollForAchPayment(onConfirm: () -> Unit, onTimeout: () -> Unit) {
        // Elapsed time is measured from here; for example, a cached "30" gives a limit of 30000
        // ms, and a missing or non-numeric value gives 60000 ms.
        val pollLoopStart = System.currentTimeMillis()
        // the cached timeout is stored in seconds
        val maxLoopTime =
            (
                dataStore.get(
                    key = "cache_request_timeout_seconds",
                    clazz = String::class.java
                )
                    ?.toLongOrNull()
                    ?: 60L
                ) * 1000L

        // repeatUntil reads both flags after each pass, so setting either one stops further
        // requests.
        var foundACHPayment = false
        var timedOut = false

        analytics.onAnalyticsEvent(
            AnalyticsEvent.ViewShown(view = PendingScreenAnalytics())
        )

        // Failed fetches become empty lists, so they count as not found and the loop keeps going.
        disposables.add(
            savedPaymentInteractor.getPaymentMethods()
                .onErrorReturnItem(listOf())
                .repeatUntil { foundACHPayment || timedOut }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe({
                    it?.find { card ->
                        (card.paymentType == CardBrand.ACH) &&
                            (card.state == CardState.ACTIVE)
                    }?.apply {
                        onConfirm()
                        foundACHPayment = true
                        dataStore.put("cache_user_has_ach_payment", true)
                        uaHelper.qtPayTagUpdate(true)
                    } ?: run {
                        // The limit is checked only when a result arrives, so the timeout fires on
                        // the first non-matching result after maxLoopTime has passed.
                        if (System.currentTimeMillis() - pollLoopStart > maxLoopTime) {
                            onTimeout()
                            timedOut = true
                            dataStore.put("cache_user_has_ach_payment", false)
                        }
                    }
                }, {
                    if (System.currentTimeMillis() - pollLoopStart > maxLoopTime) {
                        onTimeout()
                        timedOut = true
                        dataStore.put("cache_user_has_ach_payment", false)
                    }
                })
        )
    }
}
