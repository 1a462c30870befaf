/*
 * Contract for sending user state to Urban Airship as channel tags, for tracking screens and
 * custom events, and for setting the named user id. A null hasQTPay means the caller does not
 * supply the value.
 */
package com.elterel.app.telritro.data.urbanairship

import com.elterel.app.telritro.domain.location.StoreLocationEntity
import com.urbanairship.analytics.CustomEvent

interface AirshipManager {

    val namedUserId: String

    fun clearTags()

    fun trackScreen(screenName: String)

    fun updateFavoriteStoreTags(stores: List<StoreLocationEntity>)

    fun updateAuthorizationTags(camera: Boolean, location: Boolean, notifications: Boolean)

    fun setNamedUserId(id: Long?)

    fun resetLoginTags()

    fun trackCustomEvent(eventName: String, configureBuilder: (CustomEvent.b_2) -> Unit)

    fun qtPayTagUpdate(hasQTPay: Boolean? = null)
}
