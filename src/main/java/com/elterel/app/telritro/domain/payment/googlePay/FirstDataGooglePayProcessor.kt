/*
 * Implements GooglePayProcessor directly against the Google Pay wallet client and builds its
 * request JSON with Moshi from request model classes. initialize stores the Context.
 * isGooglePayAvailable must be subscribed next, because it records the environment, sets the
 * wallet mode and creates the PaymentsClient that requestPayment uses. The readiness request
 * carries only card parameters, while the payment request adds gateway tokenization, price and
 * merchant name. The returned PaymentData JSON becomes a GooglePayPayment. Failures in parsing or
 * in building the payment request are shown to the user through the context, which must be an
 * Activity.
 */
package com.elterel.app.telritro.domain.payment.googlePay

import android.app.Activity
import android.content.Context
import app.checkout.request.ThreeDsPaymentData
import com.elterel.app.telritro.data.util.XorCipher
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.ui.util.showError as showErrorWithDefaults
import com.squareup.moshi.Moshi
import app.environment.EnvironmentProvider
import app.environment.GooglePayEnvironment
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONException
import org.json.JSONObject
import payment.method.GooglePayPayment
import payment.method.PaymentMethod
import com.google.android.gms.tasks.Task
import wallet.payment.request.CardParameters
import wallet.payment.request.CardPaymentMethod
import wallet.payment.request.GatewayParameters
import wallet.payment.request.MerchantInfo
import wallet.payment.request.PaymentDataRequest
import wallet.payment.request.TokenizationSpecification
import wallet.payment.request.TransactionInfo
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest as GmsPaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

private const val GOOGLE_PAYMENT_REQUEST_CODE = 100

class FirstDataGooglePayProcessor @Inject constructor(
    private val environmentInteractor: EnvironmentProvider,
    private val moshi: Moshi
) : GooglePayProcessor {

    // Wallet environment code: 3 for test, 1 for production
    private var providerMode: Int = 3
    /**
     * Assigned only inside isGooglePayAvailable. Calling requestPayment before that subscription
     * throws UninitializedPropertyAccessException, which its JSONException catch does not handle.
     */
    private lateinit var googlePayClient: PaymentsClient
    private var environment: GooglePayEnvironment? = null
    private lateinit var context: Context

    companion object {

        // Encoded gateway merchant id, decoded with XorCipher
        private val MERCHANT_ID =
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    override fun initialize(context: Context) {
        this.context = context
    }

    override fun createPaymentData(data: PaymentData): PaymentMethod {
        return try {
            // The expected shape is paymentMethodData holding tokenizationData.token plus an info
            // object with cardDetails and billingAddress.
            JSONObject(data.y()).run {
                getJSONObject("paymentMethodData").run paymentMethodData@{
                    // The token is a second JSON document stored as a string, so it is parsed
                    // again before signature, signedMessage and protocolVersion are read from it.
                    JSONObject(getJSONObject("tokenizationData").getString("token")).run {
                        val generator = ThreeDsPaymentData().apply {
                            // The type is the literal G for every token built here.
                            type = "G"
                            signature = getString("signature")
                            this.data = getString("signedMessage")
                            version = getString("protocolVersion")
                        }

                        GooglePayPayment().apply {
                            threeDsToken = generator
                            // The paymentMethodData label is needed because the nearest JSONObject
                            // receiver here is the token object, not paymentMethodData.
                            lastFour = JSONObject(this@paymentMethodData.getString("info")).getString("cardDetails")
                            // If billingAddress, postalCode or name is missing, JSONException is
                            // thrown and handled by the catch below.
                            zipCode = this@paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("postalCode")
                            nameOnCard = this@paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("name")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            (context as Activity).showErrorWithDefaults(ErrorCode.QT8003, e)
            // The cast requires context to be an Activity. On failure the error is shown and an empty
            // GooglePayPayment is returned instead of throwing.
            GooglePayPayment()
        }
    }

    override fun requestPayment(cart: OrderCart) {
        try {
            // totalWithTax is a Double, so a total of 20.0 reaches the request as "20.0". A
            // JSONException while building is shown to the user instead of propagating.
            AutoResolveHelper.c(
                googlePayClient.x(buildTransactionRequest(cart.totalWithTax.toString())),
                context as Activity,
                GOOGLE_PAYMENT_REQUEST_CODE
            )
        } catch (e: JSONException) {
            (context as Activity).showErrorWithDefaults(ErrorCode.QT8003, e)
        }
    }

    override fun isGooglePayAvailable(): Single<Boolean> = environmentInteractor
        .observeEnvironment()
        .flatMap {
            // Each subscription overwrites environment and providerMode from the emitted
            // environment before the client is built.
            environment = it.googlePayEnvironment
            providerMode = when (it.googlePayEnvironment.googlePayConfig) {
                GooglePayMode.TEST -> 3
                GooglePayMode.PROD -> 1
            }
            val walletOptions = Wallet.a_2.a_3()
                .b(providerMode)
                .a()

            val walletClient = Wallet.a(context, walletOptions)
            // The field is replaced on every subscription, so requestPayment uses the client from
            // the most recent availability check.
            googlePayClient = walletClient
            // The readiness call starts only when this inner Single is subscribed, after the
            // client above has been assigned.
            Single.create<Boolean>  { emitter ->
                val paymentRequest = buildPaymentRequestJson()
                googlePayClient.w(IsReadyToPayRequest.h(paymentRequest)).addOnCompleteListener { task ->
                    onReadyToPayResult(emitter, task)
                }
            }
        }

    private fun onReadyToPayResult(emitter: SingleEmitter<Boolean>, task: Task<Boolean?>) {
        if (task.isSuccessful) {
            // A successful task with a null result counts as not ready.
            emitter.onSuccess(task.result ?: false)
        } else {
            // The task's own exception is not passed on. The cause is a Throwable with a fixed
            // message.
            emitter.onError(ErrorCodeException(ErrorCode.QT8003, Throwable("Failure to prepare google pay")))
        }
    }

    /**
     * The readiness JSON holds a single card payment method with the shared card parameters and no
     * tokenization, transaction or merchant info.
     */
    private fun buildPaymentRequestJson(): String = moshi.adapter(PaymentDataRequest::class.java)
        .toJson(PaymentDataRequest().apply {
            paymentMethods = arrayOf(CardPaymentMethod().apply {
                paymentParameters = buildCardParameters()
            })
        })

    /**
     * The full request adds gateway tokenization, total price and merchant name. The resulting
     * JSON is passed through GmsPaymentDataRequest.h.
     */
    private fun buildTransactionRequest(amount: String) = moshi.adapter(PaymentDataRequest::class.java)
        .toJson(PaymentDataRequest().apply {

            paymentMethods = arrayOf(CardPaymentMethod().apply {
                paymentParameters = buildCardParameters()
                tokenizationParameters = TokenizationSpecification().apply {
                    parameters = GatewayParameters().apply {
                        // also sets gatewayMerchantId only as a side effect and returns the same
                        // gateway string, so both fields end up on the same GatewayParameters.
                        gateway = "firstdata".also {
                            gatewayMerchantId = XorCipher.xorWithSalt(MERCHANT_ID)
                        }
                    }
                }
            })

            transactionInfo = TransactionInfo().apply {
                // totalPrice takes the amount string unchanged.
                totalPrice = amount
            }

            merchantInfo = MerchantInfo().apply {
                merchantName = "TelriTro"
            }
        }).run { GmsPaymentDataRequest.h(this) }

    private fun buildCardParameters(): CardParameters {
        // Both the readiness check and the payment request use these parameters, so a change here
        // affects availability as well as payment. Setting billingAddressRequired goes with
        // createPaymentData, which reads postalCode and name from info.billingAddress.
        return CardParameters().apply {
            authMethods = arrayOf("CRYPTOGRAM_3DS")
            cardNetworks = arrayOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")
            billingAddressRequired = true
        }
    }
}
