package com.elterel.app.telritro.domain.presentation.order.recent

import com.elterel.app.telritro.domain.util.analytics.TagSource

/** A view reported to analytics under its screen name. */
interface AnalyticsTracked : TagSource {
    val analyticsTrackingScreenName: String

    override fun getTag2(): String = analyticsTrackingScreenName
}
