/*
 * Fans each analytics event out to the listeners in the companion's shared list, in the order they
 * were added, so every dispatcher instance forwards to the same delegates.
 */
package com.elterel.app.telritro.domain.util.analytics

import javax.inject.Inject

class AnalyticsDispatcher @Inject constructor() : AnalyticsListener {

  /**
   * Send the [AnalyticsEvent] to all [delegates]
   *
   * @see addDelegates
   */
  override fun onAnalyticsEvent(event: AnalyticsEvent) {
    delegates.forEach {
      it.onAnalyticsEvent(event)
    }
  }

  companion object {
    /**
     * Held in the companion, so registrations last for the whole process, and a listener added
     * twice gets each event twice.
     */
    private val delegates = mutableListOf<AnalyticsListener>()

    /**
     * Adds [AnalyticsListener] [delegates]
     */
    fun addDelegates(delegates: Array<AnalyticsListener>) {
      getDelegates().addAll(delegates)
    }

    fun getDelegates(): MutableCollection<AnalyticsListener> {
      return delegates
    }
  }
}
