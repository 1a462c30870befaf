package com.elterel.app.telritro.domain.app

import resources.Announcement
import rx.Completable
import rx.Single

interface ImagePreloader {
    fun getResourceItems(): Single<Announcement>
    fun preloadImages(): Completable
}
