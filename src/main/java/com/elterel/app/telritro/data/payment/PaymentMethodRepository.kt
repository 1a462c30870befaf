package com.elterel.app.telritro.data.payment

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

import payment.method.CardPayment
import payment.method.PaymentMethod

interface PaymentMethodRepository {

    /**
     * The 2-suffixed methods take a TokenProvider; addPaymentMethod and logBimEvent do not.
     */
    fun getPaymentMethods2(tokenProvider: TokenProvider): x_2<List<PaymentMethod>>
    fun deletePaymentMethod2(tokenProvider: TokenProvider, id: String?): b_2
    fun addPaymentMethod(payment: PaymentMethod): x_2<CardPayment>
    fun logBimEvent(bimId: String, event: String): b_2
}
