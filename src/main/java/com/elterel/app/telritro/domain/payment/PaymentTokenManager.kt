/*
 * Keeps a cached pool of payment tokens on the cache shelf, hands them out one at a time, and
 * refills the pool from the payment repository when it runs low. selectPaymentToken drops tokens
 * that expire within five minutes, returns the one that expires soonest and writes the rest back.
 * Both refresh entry points first ask needPaymentTokens, which reports a shortage only when the
 * store tie-in flag is on and the cached ACH flag is true. A refresh then overwrites the cached
 * array with the fetched list.
 */
package com.elterel.app.telritro.domain.payment

import com.elterel.app.telritro.data.payment.PaymentRepository
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.SessionReason
import app.features.FeatureToggle
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import app.payment.card.PaymentTokenInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PaymentTokenManager @Inject internal constructor(
    private val rxShelf: RxCacheShelf,
    private val paymentRepository: PaymentRepository,
    private val featureFlagRepository: FeatureToggle,
    private val backgroundSubscribeDisposables: CompositeDisposable,
    private val analytics: AnalyticsListener
) : PaymentTokenSource {

    /**
     * Example: tokens expire in 2, 10 and 30 minutes. The 2-minute one is dropped, the 10-minute
     * one is returned, and only the 30-minute one is saved back, so the event reports 1. Tokens
     * with no expiration date are discarded.
     */
    override fun selectPaymentToken(): Maybe<PaymentTokenInfo> {
        val tokens = rxShelf.shelf.b("cache_qt_payment_tokens")
            .c(Array<PaymentTokenInfo>::class.java)
            ?: return Maybe.empty()

        val removalDate = computeExpiryDeadline()

        val filteredTokens = tokens
            .filter { it.expirationDate?.after(removalDate) ?: false }
            .sortedBy { it.expirationDate }

        val firstToken = filteredTokens.firstOrNull() ?: return Maybe.empty()

        // analytics
        val remainingTokenCount = filteredTokens.size - 1
        analytics.onAnalyticsEvent(
            AnalyticsEvent.TokensRemaining(remainingTokens = remainingTokenCount)
        )
        // Zero remaining means this call took the last usable token.
        if (remainingTokenCount == 0) {
            analytics.onAnalyticsEvent(AnalyticsEvent.Retry())
        }

        // The token is emitted only after the shelf write completes; if the write fails, the Maybe
        // errors and no token is handed out.
        return saveShelfTokens(filteredTokens.drop(1))
            .andThen(Maybe.just(firstToken))
    }

    override fun refreshInBackground(reason: SessionReason) {
        // The subscription is held in the shared CompositeDisposable so its owner can dispose it.
        // Both callbacks are empty, so errors are dropped silently.
        backgroundSubscribeDisposables.add(
            needPaymentTokens()
                .flatMapMaybe {
                    if (it) {
                        analytics.onAnalyticsEvent(AnalyticsEvent.CartRefreshed(reason))
                        paymentRepository.getPaymentTokens2().toMaybe()
                    } else {
                        Maybe.empty()
                    }
                }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { tokens ->
                    saveShelfTokens(tokens)
                }
                .subscribe({}, {})
        )
    }

    override fun forceRefreshPaymentTokens(reason: SessionReason): Completable {
        return needPaymentTokens().flatMapCompletable {
            if (it) fetchTokensFromRepository(reason)
            else Completable.complete()
        }
    }

    /**
     * Fetches without checking whether tokens are needed. The analytics event fires when this
     * method is called, not when the Completable is subscribed.
     */
    fun fetchTokensFromRepository(reason: SessionReason): Completable {
        analytics.onAnalyticsEvent(AnalyticsEvent.CartRefreshed(reason))

        return paymentRepository.getPaymentTokens2()
            .observeOn(Schedulers.io())
            .flatMapCompletable { tokens ->
                saveShelfTokens(tokens)
            }
    }

    /**
     * Replaces the whole cached array rather than appending to it.
     */
    private fun saveShelfTokens(tokens: List<PaymentTokenInfo>): Completable {
        return rxShelf.getShelfItem("cache_qt_payment_tokens")
            .flatMapCompletable { it.put(tokens.toTypedArray()) }
    }

    private fun computeExpiryDeadline(): Date {
        val c = Calendar.getInstance()
        c.add(Calendar.MINUTE, 5)
        return c.time
    }

    /**
     * Checks current token count against desired for tie-in.
     * Returns true if we don't have enough valid tokens.
     */
    private fun needPaymentTokens(): Single<Boolean> {
        // with the tie-in feature off or no cached ACH flag, no tokens are needed
        return featureFlagRepository.isEnabledMaybe("feature_store_tie_in")
            .flatMap { storeTieInEnabled ->
                if (storeTieInEnabled) rxShelf.getShelfItem("cache_user_has_ach_payment").toMaybe()
                else Maybe.empty()
            }
            .flatMap { it.get(Boolean::class.java) }
            .defaultIfEmpty(false)
            .flatMapSingle { hasAch ->
                if (!hasAch) {
                    Single.just(false)
                } else {
                    val getTokens = rxShelf.getShelfItem("cache_qt_payment_tokens")
                        .flatMapMaybe { it.get(Array<PaymentTokenInfo>::class.java) }
                        .toSingle(emptyArray())

                    // With no cached minimum, toSingle() errors with NoSuchElementException
                    // instead of falling back to a default.
                    val getCount = rxShelf.getShelfItem("cache_minimum_payment_token_count")
                        .flatMapMaybe { it.get(Short::class.java) }
                        .toSingle()

                    zipSafely(getTokens, getCount) { tokens, minCount ->
                        val cutoff = computeExpiryDeadline()
                        val usableTokenCount = tokens.count { it.expirationDate?.before(cutoff) == false }

                        // Example: 2 usable tokens against a minimum of 3 gives true.
                        usableTokenCount < minCount
                    }
                }
            }
    }
}
