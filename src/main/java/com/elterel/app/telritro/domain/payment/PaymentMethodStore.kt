package com.elterel.app.telritro.domain.payment

import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2
import payment.method.PaymentMethod

interface PaymentMethodStore {

    fun getPaymentMethods(paymentProvider: TokenProvider? = null): x_2<List<PaymentMethod>>

    fun hasAchPaymentMethod(): x_2<Boolean>

    /**
     * Callers must opt in to the cached value.
     */
    fun hasUsableAchPayment(useCachedValue: Boolean = false): x_2<Boolean>

    fun removePaymentMethod(id: String): b_2

    fun clearPaymentMethods()
}
