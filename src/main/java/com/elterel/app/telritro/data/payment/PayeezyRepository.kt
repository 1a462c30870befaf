/*
 * Tokenizes a card by signing a request with the current environment's payment settings and
 * posting it to the tokens endpoint. For each environment emitted, it creates a timestamp and
 * nonce and wraps the card with the security key. PaymentSigner then computes the signature that
 * is sent as the Authorization header.
 */
package com.elterel.app.telritro.data.payment

import app.environment.EnvironmentRepository
import app.payment.PaymentInfo
import app.payment.card.PayeezyPaymentMethod
import app.payment.card.PaymentRequest
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class PayeezyRepository @Inject constructor(

    private val payeezyService: PayeezyService,

    private val cryptoService: PaymentSigner,

    private val environmentRepository: EnvironmentRepository
) : PaymentMarker {

    fun tokenizeCard(cardInfo: PaymentInfo) =

        environmentRepository
            .observeEnvironment()
            .flatMap {

                val envConfig = it.payeezyEnvironment

                // The timestamp and nonce are created once and passed both to computeSignature and
                // to the request headers, so the signed values match the values sent. Generating
                // them again for the headers would break that match.
                val timeStamp = cryptoService.generateTimestamp()

                val nonce = cryptoService.generateNonce()

                val request = PaymentRequest(cardInfo, envConfig.getSecurityKey())

                val signature = cryptoService.computeSignature(

                    envConfig.getApiKey(),

                    envConfig.getToken(),

                    request,

                    timeStamp,

                    nonce,

                    envConfig.getPublicKey()
                )

                // The public key fills the token header, while getToken is used only inside the
                // signature.
                payeezyService
                    .tokenizePayment(
                        signature,
                        envConfig.getPublicKey(),
                        envConfig.getApiKey(),
                        nonce,
                        timeStamp,
                        request
                    )
            }

    interface PayeezyService {

        @POST("/v1/transactions/tokens")
        fun tokenizePayment(
            @Header("Authorization") authorization: String,
            @Header("token") token: String,
            @Header("apikey") apiKey: String,
            @Header("nonce") nonce: String,
            @Header("timestamp") timeStamp: String,
            @Body request: PaymentRequest
        ): Single<PayeezyPaymentMethod>
    }
}
