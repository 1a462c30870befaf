/*
 * Serves Announcement resources from a cached shelf entry while it is fresh, and otherwise from a
 * Retrofit endpoint, storing each fetched result under the same "cache_app_resources" key.
 * getAppResources checks the entry's age, reads it only when it is not stale, and otherwise falls
 * back to fetchAppResources, which writes the response before emitting it.
 */
package com.elterel.app.telritro.data.resources

import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.commonSchedulers
import io.reactivex.Single
import resources.Announcement
import retrofit2.http.GET
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResourceRepositoryImpl @Inject constructor(
        private val service: ResourceService,
        private val rxShelf: RxCacheShelf
) : ResourceRepository {

    // Serves the cached resources while they are under five minutes old, otherwise fetches and caches them.
    override fun getAppResources(): Single<Announcement> {
        // A stale entry and an empty read both complete the Maybe empty, and either one triggers
        // the fallback. commonSchedulers() is applied only to that network branch.
        return rxShelf.getShelfItem("cache_app_resources")
                .flatMap { it.isOlderThan(5, TimeUnit.MINUTES) }
                .filter { isCacheStale -> !isCacheStale }
                .flatMap { rxShelf.getShelfItem("cache_app_resources").toMaybe() }
                .flatMap { item -> item.get<Announcement>(Announcement::class.java) }
                .switchIfEmpty(fetchAppResources().compose(commonSchedulers()))
    }

    private fun fetchAppResources(): Single<Announcement> {
        // The cached write has to finish before the value is emitted, so a failed put surfaces as
        // an error instead of the fetched resources.
        return service.fetchAppResources()
                .flatMap { resources ->
                    rxShelf.getShelfItem("cache_app_resources")
                            .flatMapCompletable { shelf -> shelf.put(resources) }
                            .andThen(Single.just(resources))
                }
    }

    interface ResourceService {
        @GET("/v3/user/resources")
        fun fetchAppResources(): Single<Announcement>
    }

    interface ResourceServiceV2 : ResourceService {
        /**
         * This overrides the path to the v2 endpoint, so either interface can be supplied wherever
         * a ResourceService is expected.
         */
        @GET("/v2/user/mobile/resources")
        override fun fetchAppResources(): Single<Announcement>
    }
}
