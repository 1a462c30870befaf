package com.elterel.app.telritro.domain.payment

import com.elterel.app.telritro.domain.util.analytics.SessionReason
import io.reactivex.Completable as b_2
import io.reactivex.Maybe as m_2
import app.payment.card.PaymentTokenInfo

interface PaymentTokenSource {
    /**
     * Can yield no token when none is cached or still unexpired.
     */
    fun selectPaymentToken(): m_2<PaymentTokenInfo>

    fun refreshInBackground(reason: SessionReason)

    fun forceRefreshPaymentTokens(reason: SessionReason): b_2
}
