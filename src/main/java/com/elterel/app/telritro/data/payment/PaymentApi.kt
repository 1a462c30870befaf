/*
 * Fetches a checkout id, and a payment's status for a resource path, as Singles.
 */
package com.elterel.app.telritro.data.payment

import io.reactivex.Single

interface PaymentApi {

    fun requestCheckoutId(): Single<String>

    fun getPaymentStatus(resourcePath: String): Single<PaymentStatusResponse>
}
