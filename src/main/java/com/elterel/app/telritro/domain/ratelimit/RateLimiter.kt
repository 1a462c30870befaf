/*
 * Declares checking and recording of requests against a limit as Completables.
 */
package com.elterel.app.telritro.domain.ratelimit

import io.reactivex.Completable

interface RateLimiter {

    fun checkLimit(): Completable

    fun recordRequest(): Completable
}
