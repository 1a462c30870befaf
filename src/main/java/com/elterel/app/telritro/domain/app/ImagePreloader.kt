/*
 * Contract for fetching announcement resources and preloading their images ahead of use.
 */
package com.elterel.app.telritro.domain.app

import resources.Announcement
import io.reactivex.Completable
import io.reactivex.Single

interface ImagePreloader {
    fun getResourceItems(): Single<Announcement>
    fun preloadImages(): Completable
}
