/*
 * ViewModel base that sends a ViewShown analytics event for a given screen and disposes the
 * collected Rx subscriptions when the ViewModel is cleared.
 */
package com.elterel.app.telritro.domain.presentation.base

import androidx.lifecycle.ViewModel
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.TagSource
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel(
    private val analytics: AnalyticsListener
) : ViewModel() {

    protected val disposables = CompositeDisposable()

    open fun trackScreen(screen: TagSource) {
        val screenViewEvent = AnalyticsEvent.ViewShown(screen)
        analytics.onAnalyticsEvent(screenViewEvent)
    }

    /**
     * Once disposed, the composite immediately disposes anything added to it later.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
