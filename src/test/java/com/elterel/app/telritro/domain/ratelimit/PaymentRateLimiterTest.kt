/*
 * Checks PaymentRateLimiter against a StandInBackend on a free port, through a real Retrofit
 * GlobalService and a file cache in a TemporaryFolder. The limit therefore comes from backend
 * settings over HTTP, and recorded requests are kept in the cache. With 2 requests allowed per 300
 * seconds, two check-then-record rounds pass and the third check fails.
 */
package com.elterel.app.telritro.domain.ratelimit

import app.errors.ErrorCodeException
import backend.StandInBackend
import com.elterel.app.telritro.data.global.GlobalRepositoryImpl
import com.elterel.app.telritro.data.util.ShelfApplicationCache
import com.quanotix.shelf.Shelf
import com.quanotix.shelf.serializer.GsonSerializer
import com.quanotix.shelf.storage.FileStorage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import ratelimit.RateLimitRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class PaymentRateLimiterTest {
    @get:Rule val folder = TemporaryFolder()
    private val backend = StandInBackend.start(0)

    /**
     * Each test instance starts its own backend, so each one is stopped after its test.
     */
    @After fun stop() = backend.stop()

    @Test
    fun tokenizingIsRefusedOnceTheWindowHoldsTheAllowedRequests() {
        backend.setSetting("TokenizeRateLimitRequestCount", "2")
        backend.setSetting("TokenizeRateLimitTimeSpanInSeconds", "300")
        val cache = ShelfApplicationCache(Shelf(FileStorage(folder.root, GsonSerializer(), 60_000)))
        val service = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(GlobalRepositoryImpl.GlobalService::class.java)
        val limiter = PaymentRateLimiter(GlobalRepositoryImpl(cache, service), RateLimitRepository(cache))

        repeat(2) {
            limiter.checkLimit().test().assertComplete()
            limiter.recordRequest().test().assertComplete()
        }
        // Two requests are already recorded inside the window, so this check errors instead of
        // completing.
        limiter.checkLimit().test().assertError(ErrorCodeException::class.java)
    }
}
