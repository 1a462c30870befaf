package com.elterel.app.telritro.domain.app

import content.Announcement
import rx.Completable
import rx.Single

interface ImagePreloader {
    fun getResourceItems(): Single<Announcement>
    fun preloadImages(): Completable
}
