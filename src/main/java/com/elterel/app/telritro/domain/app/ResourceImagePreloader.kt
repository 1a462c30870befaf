/*
 * Serves announcement resources from the repository and preloads images, treating each item's text
 * as an image source for the image loader.
 */
package com.elterel.app.telritro.domain.app

import com.elterel.app.telritro.data.resources.ResourceRepository
import com.elterel.app.telritro.data.util.ImageLoader
import resources.Announcement
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class ResourceImagePreloader @Inject constructor(
        private val resourceRepository: ResourceRepository,
        private val glideUtil: ImageLoader
) : ImagePreloader {

    override fun getResourceItems(): Single<Announcement> {
        return resourceRepository.getAppResources()
    }

    override fun preloadImages(): Completable {
        return resourceRepository.getAppResources()
                .map { it.items }
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { !it.text.isNullOrEmpty() }
                .map { it.text!! }
                .doOnNext {
                    glideUtil.loadImage(it)
                }
                .ignoreElements()
    }
}
