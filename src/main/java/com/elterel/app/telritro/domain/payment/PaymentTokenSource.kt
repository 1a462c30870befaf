/*
 * Contract for handing out one payment token at a time and refreshing the pool, either in the
 * background or awaitably.
 */
package com.elterel.app.telritro.domain.payment

import com.elterel.app.telritro.domain.util.analytics.SessionReason
import io.reactivex.Completable
import io.reactivex.Maybe
import app.payment.card.PaymentTokenInfo

interface PaymentTokenSource {
    fun selectPaymentToken(): Maybe<PaymentTokenInfo>

    fun refreshInBackground(reason: SessionReason)

    fun forceRefreshPaymentTokens(reason: SessionReason): Completable
}
