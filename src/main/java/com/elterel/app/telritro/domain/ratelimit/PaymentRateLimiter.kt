/*
 * Applies a fixed-window limit to payment tokenization requests, with limits read from global
 * settings and a store, keyed by endpoint name, holding each window's start time and request
 * count. checkLimit opens a new window when none exists or the last one has lapsed, and fails when
 * the count has reached the cap inside the window. recordRequest only raises the count. If either
 * setting is missing, both methods complete without touching the store.
 */
package com.elterel.app.telritro.domain.ratelimit

import com.elterel.app.telritro.data.global.GlobalSettingsSource
import com.elterel.app.telritro.domain.exception.RateLimitException
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Completable
import io.reactivex.Single
import ratelimit.RateLimiter as RateLimitRepository
import javax.inject.Inject

class PaymentRateLimiter @Inject constructor(
    private val globalRepository: GlobalSettingsSource,
    private val rateLimitRepository: RateLimitRepository
) : RateLimiter {

    companion object {
        private const val ENDPOINT = RateLimit.TOKENIZE_PAYMENT
    }

    override fun checkLimit(): Completable {

        // Seconds since the epoch, taken when checkLimit is called rather than when the settings
        // arrive.
        val currentTimeInSeconds = System.currentTimeMillis()/1000L

        return withRateLimit { maxTimeSpanInSeconds, maxNumberOfRequests ->
            checkRateLimit(currentTimeInSeconds, maxTimeSpanInSeconds, maxNumberOfRequests)
        }
    }

    override fun recordRequest(): Completable {
        return withRateLimit { _, _ ->
            var attemptCount = rateLimitRepository.getRequestCount(ENDPOINT) ?: 0
            attemptCount++
            rateLimitRepository.setRequestCount(ENDPOINT, attemptCount)

            Completable.complete()
        }
    }

    private fun checkRateLimit(
        currentTimeInSeconds: Long,
        maxTimeSpanInSeconds: Int,
        maxNumberOfRequests: Int
    ): Completable {
        // With no stored start time, a window opens now with a count of zero and the request is
        // allowed.
        return rateLimitRepository.getLastRequestTime(ENDPOINT)?.let { lastAttemptTime ->
            val timeSinceLastAttemptInSeconds: Int =
                (currentTimeInSeconds - lastAttemptTime).toInt()

            // E.g. span 60, start 100, now 161: 61 > 60, so the window restarts and the request
            // passes.
            if (timeSinceLastAttemptInSeconds > maxTimeSpanInSeconds) {
                resetWindow(currentTimeInSeconds)
                Completable.complete()
            } else {
                val attemptCount = rateLimitRepository.getRequestCount(ENDPOINT)
                // At exactly the span, e.g. 60 of 60, the second test fails, so the request passes
                // without a reset.
                if ((attemptCount ?: 0) >= maxNumberOfRequests &&
                    timeSinceLastAttemptInSeconds < maxTimeSpanInSeconds
                ) {
                    Completable.error(ErrorCodeException(ErrorCode.QT8104, RateLimitException()))
                } else {
                    Completable.complete()
                }
            }
        } ?: run {
            resetWindow(currentTimeInSeconds)
            Completable.complete()
        }
    }

    /**
     * Runs the action only after the settings load and both values are non-null.
     */
    private fun withRateLimit(doWithRateLimit: (Int, Int) -> Completable): Completable {
        return loadRateLimit()
            .flatMapCompletable { rateLimitSettings ->
                rateLimitSettings.maxTimeSpanInSeconds?.let { maxTimeSpanInSeconds ->
                    rateLimitSettings.maxNumberOfRequests?.let { maxNumberOfRequests ->
                        doWithRateLimit(maxTimeSpanInSeconds, maxNumberOfRequests)
                    }
                } ?: Completable.complete()
            }
    }

    private fun loadRateLimit(): Single<RateLimit> {
        return globalRepository.getRateLimitSettings()
    }

    /**
     * The stored time marks the window start, and recordRequest never moves it.
     */
    private fun resetWindow(currentTimeInSeconds: Long) {
        rateLimitRepository.setLastRequestTime(ENDPOINT, currentTimeInSeconds)
        rateLimitRepository.setRequestCount(ENDPOINT, 0)
    }
}
