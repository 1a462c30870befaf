/*
 * Implements PaymentApi over AciService. It reduces the checkout response to its CheckoutId string
 * and passes the payment status response through unchanged.
 */
package com.elterel.app.telritro.data.payment

import io.reactivex.Single
import javax.inject.Inject

class AciPaymentRepository @Inject constructor(private val aciService: AciService) : PaymentApi {

    override fun requestCheckoutId(): Single<String> = aciService
            .requestCheckoutId()
            .map { it.CheckoutId }

    override fun getPaymentStatus(resourcePath: String): Single<PaymentStatusResponse> = aciService
            .requestPaymentStatus(resourcePath)
}
