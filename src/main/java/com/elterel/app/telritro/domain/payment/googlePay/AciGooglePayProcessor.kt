/*
 * Connects the Google Pay flow to a checkout SDK through an injected AciWrapper. initialize must
 * run first so the wrapper holds a Context. Subscribing to isGooglePayAvailable reads the current
 * environment and asks the wrapper whether payment is possible, which also stores the mode that
 * requestPayment needs. The wallet's PaymentData is parsed into a GooglePayPayment, and any
 * failure there is rethrown as an ErrorCodeException with code QT8503.
 */
package com.elterel.app.telritro.domain.payment.googlePay

import android.content.Context
import app.checkout.request.ThreeDsPaymentRequest
import com.elterel.app.telritro.domain.cart.OrderCart
import app.environment.EnvironmentProvider
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import javax.inject.Inject
import io.reactivex.Single
import org.json.JSONObject
import payment.method.GooglePayPayment
import payment.method.PaymentMethod
import com.google.android.gms.wallet.PaymentData

class AciGooglePayProcessor @Inject constructor(
    private val environmentInteractor: EnvironmentProvider,
    private val aciWrapper: AciWrapper
) : GooglePayProcessor {

    override fun initialize(context: Context) {
        aciWrapper.setContext(context)
    }

    override fun createPaymentData(data: PaymentData): PaymentMethod {
        return try {
            JSONObject(data.w()?.h() ?: "").run {
                val generator = ThreeDsPaymentRequest().apply {
                    signature = getString("signature")
                    message = getString("signedMessage")
                    protocolVersion = getString("protocolVersion")
                }

                GooglePayPayment().apply {
                    threeDsToken = generator
                    data.h().m().also { lastFour = it }
                    zipCode = data.h().h()?.m() ?: ""
                    nameOnCard = data.h().h()?.h()
                }
            }
        } catch (e: Exception) {
            throw ErrorCodeException(ErrorCode.QT8503, e)
        }
    }

    override fun requestPayment(cart: OrderCart) {
        // The cart's entityId is passed as the wrapper's merchantId. When it is null, nothing is
        // requested and QT8503 is thrown with a NullPointerException as the cause.
        cart.entityId?.let {
            aciWrapper.requestPayment(cart.totalWithTax, it)
        }
            ?: throw ErrorCodeException(
                ErrorCode.QT8503, NullPointerException("EntityId must not be null")
            )
    }

    override fun isGooglePayAvailable(): Single<Boolean> = environmentInteractor
        .observeEnvironment()
        .flatMap { aciWrapper.isReadyToPay(it.googlePayEnvironment.googlePayConfig) }
}
