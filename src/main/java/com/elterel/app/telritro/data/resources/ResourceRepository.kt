/*
 * Contract for loading the app's Announcement resources as one asynchronous result.
 */
package com.elterel.app.telritro.data.resources

import io.reactivex.Single
import resources.Announcement

interface ResourceRepository {
    fun getAppResources(): Single<Announcement>
}
