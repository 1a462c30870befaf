package com.elterel.app.telritro.domain.util.analytics

/**
 * Receives each event; AnalyticsEvent is sealed, so a `when` over it can be exhaustive.
 */
interface AnalyticsListener {
    fun onAnalyticsEvent(event: AnalyticsEvent)

    /**
     * The name the presenters report through; it hands the event to onAnalyticsEvent.
     */
    fun track(event: AnalyticsEvent) = onAnalyticsEvent(event)
}
