/*
 * Retrofit endpoints for starting a payment, which posts no body and returns a checkout id, and
 * for checking a payment's status by resource path.
 */
package com.elterel.app.telritro.data.payment

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AciService {

    @POST("/v2/user/mobile/payment/initiate")
    fun requestCheckoutId() : Single<CheckoutIdResponse>

    @GET("/v2/user/mobile/payment/status")
    fun requestPaymentStatus(@Query("resourcePath") resourcePath: String): Single<PaymentStatusResponse>
}
