/*
 * Contract for listing, checking and removing a user's payment methods, where the usable-ACH check
 * can answer from a cached value on request.
 */
package com.elterel.app.telritro.domain.payment

import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import io.reactivex.Completable
import io.reactivex.Single
import payment.method.PaymentMethod

interface PaymentMethodStore {

    fun getPaymentMethods(paymentProvider: TokenProvider? = null): Single<List<PaymentMethod>>

    fun hasAchPaymentMethod(): Single<Boolean>

    fun hasUsableAchPayment(useCachedValue: Boolean = false): Single<Boolean>

    fun removePaymentMethod(id: String): Completable

    fun clearPaymentMethods()
}
