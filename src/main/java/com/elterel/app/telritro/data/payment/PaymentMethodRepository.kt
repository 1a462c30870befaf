/*
 * Lists, adds and deletes stored payment methods and logs events. Listing and deletion take a
 * TokenProvider, adding returns the resulting CardPayment, and logging completes without a value.
 */
package com.elterel.app.telritro.data.payment

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

import io.reactivex.Completable
import io.reactivex.Single

import payment.method.CardPayment
import payment.method.PaymentMethod

interface PaymentMethodRepository {

    fun getPaymentMethods2(tokenProvider: TokenProvider): Single<List<PaymentMethod>>
    fun deletePaymentMethod2(tokenProvider: TokenProvider, id: String?): Completable
    fun addPaymentMethod(payment: PaymentMethod): Single<CardPayment>
    fun logBimEvent(bimId: String, event: String): Completable
}
