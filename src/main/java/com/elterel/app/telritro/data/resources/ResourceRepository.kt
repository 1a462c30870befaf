package com.elterel.app.telritro.data.resources

import io.reactivex.Single as x_2
import resources.Announcement

interface ResourceRepository {
    /**
     * Implementations may answer from a cache instead of calling the service.
     */
    fun getAppResources(): x_2<Announcement>
}
