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
import io.reactivex.Completable as b_2
import io.reactivex.Maybe as m_2
import io.reactivex.Single as x_2
import app.payment.card.PaymentTokenInfo

class PaymentTokenManager @Inject internal constructor(
    private val rxShelf: RxCacheShelf,
    private val paymentRepository: PaymentRepository,
    private val featureFlagRepository: FeatureToggle,
    private val backgroundSubscribeDisposables: pl.a_2,
    private val analytics: AnalyticsListener
) : PaymentTokenSource {

    override fun selectPaymentToken(): m_2<PaymentTokenInfo> {
        val tokens = rxShelf.shelf.getItem("cache_qt_payment_tokens")
            .read(Array<PaymentTokenInfo>::class.java)
            ?: return m_2.k()

        // Tokens must stay valid at least five more minutes to be handed out. At 10:00, a token
        // expiring at 10:04 is dropped and one expiring at 10:06 is kept.
        val removalDate = computeExpiryDeadline()

        // Tokens without an expiration date are never selected. The soonest-expiring token is used
        // first.
        val filteredTokens = tokens
            .filter { it.expirationDate?.after(removalDate) ?: false }
            .sortedBy { it.expirationDate }

        val firstToken = filteredTokens.firstOrNull() ?: return m_2.k()

        // analytics
        val remainingTokenCount = filteredTokens.size - 1
        analytics.onAnalyticsEvent(
            AnalyticsEvent.TokensRemaining(numRemaining = remainingTokenCount)
        )
        if (remainingTokenCount == 0) {
            analytics.onAnalyticsEvent(AnalyticsEvent.Retry())
        }

        // The cache is rewritten without the chosen token and without the dropped ones, so neither
        // is handed out again.
        return saveShelfTokens(filteredTokens.drop(1))
            .f(m_2.t(firstToken))
    }

    override fun refreshInBackground(reason: SessionReason) {
        backgroundSubscribeDisposables.add(
            needPaymentTokens()
                .t {
                    if (it) {
                        analytics.onAnalyticsEvent(AnalyticsEvent.CartRefreshed(reason))
                        paymentRepository.getPaymentTokens().L()
                    } else {
                        m_2.k()
                    }
                }
                .E(lm.a_2.b())
                .o { tokens ->
                    saveShelfTokens(tokens)
                }
                .D({}, {})
        )
    }

    override fun forceRefreshPaymentTokens(reason: SessionReason): b_2 {
        return needPaymentTokens().s {
            // Fetches only when the cached usable count is below the minimum, so repeated calls do
            // not refetch.
            if (it) fetchTokensFromRepository(reason)
            else b_2.h()
        }
    }

    fun fetchTokensFromRepository(reason: SessionReason): b_2 {
        // Logged when this method is called, before the fetch result is known.
        analytics.onAnalyticsEvent(AnalyticsEvent.CartRefreshed(reason))

        return paymentRepository.getPaymentTokens()
            .B(lm.a_2.b())
            .s { tokens ->
                saveShelfTokens(tokens)
            }
    }

    private fun saveShelfTokens(tokens: List<PaymentTokenInfo>): b_2 {
        // Must match the key read in selectPaymentToken and needPaymentTokens. The whole list is
        // replaced, not merged.
        return rxShelf.item("cache_qt_payment_tokens")
            .s { it.put(tokens.toTypedArray()) }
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
    private fun needPaymentTokens(): x_2<Boolean> {
        // with the tie-in feature off or no cached ACH flag, no tokens are needed
        return featureFlagRepository.isEnabledMaybe("feature_store_tie_in")
            .n { storeTieInEnabled ->
                if (storeTieInEnabled) rxShelf.item("cache_user_has_ach_payment").L()
                else m_2.k()
            }
            .n { it.getData(Boolean::class.java) }
            .d(false)
            .q { hasAch ->
                if (!hasAch) {
                    x_2.y(false)
                } else {
                    val getTokens = rxShelf.item("cache_qt_payment_tokens")
                        .t { it.getData(Array<PaymentTokenInfo>::class.java) }
                        .K(emptyArray())

                    val getCount = rxShelf.item("cache_minimum_payment_token_count")
                        .t { it.getData(Short::class.java) }
                        .J()

                    zipSafely(getTokens, getCount) { tokens, minCount ->
                        val cutoff = computeExpiryDeadline()
                        // A missing expiration date counts as unusable, as in selectPaymentToken.
                        val usableTokenCount = tokens.count { it.expirationDate?.before(cutoff) == false }

                        // With 2 usable tokens and a minimum of 3, a refresh is needed.
                        usableTokenCount < minCount
                    }
                }
            }
    }
}
