/*
 * Implements AciWrapper on top of the checkout SDK's GooglePayHelper. Calls must come in order:
 * setContext, then isReadyToPay, then requestPayment. isReadyToPay maps GooglePayMode to an SDK
 * mode and stores it, and requestPayment does nothing while that stored mode is still null. The
 * readiness check is wrapped in a Single that emits the task's result or fails with QT8003.
 * requestPayment casts the stored context to Activity, so callers must supply one.
 */
package com.elterel.app.telritro.domain.payment.googlePay

import android.app.Activity
import android.content.Context
import com.oppwa.mobile.connect.checkout.dialog.GooglePayHelper
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.PaymentDataRequest
import com.oppwa.mobile.connect.provider.Connect

private const val GOOGLE_PAYMENT_REQUEST_CODE = 100

class AciGooglePayWrapper @Inject constructor() : AciWrapper {

    private var mode: Connect.a_3? = null
    private lateinit var context: Context
    // Payment method and card network codes handed to the checkout SDK
    private val paymentMethods: Array<Int> = arrayOf(1, 2)
    private val cardNetworks: Array<Int> = arrayOf(5, 4, 1, 2)

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun isReadyToPay(paymentMode: GooglePayMode): Single<Boolean> {
        val mode = when (paymentMode) {
            GooglePayMode.TEST -> Connect.a_3.TEST
            GooglePayMode.PROD -> Connect.a_3.LIVE
        }
        this.mode = mode
        // The check runs only when the Single is subscribed and reads context at that moment, so
        // setContext must come before subscription.
        return Single.create { emitter -> checkReadyToPay(this, emitter) }
    }

    override fun requestPayment(amount: Double, merchantId: String) {
        this.mode?.let {
            val client = GooglePayHelper.b(context, it)
            try {
                // The amount goes in as Double.toString, so 12.5 becomes "12.5". The currency is
                // fixed to USD, and both code arrays come from the fields above.
                val request: PaymentDataRequest.a_2 = GooglePayHelper.d(
                    amount.toString(),
                    "USD",
                    merchantId,
                    paymentMethods,
                    cardNetworks
                )
                request.run {
                    // The card requirements reuse cardNetworks, so changing that array changes
                    // both the request and these requirements.
                    c(
                        CardRequirements.m()
                            .e(true)
                            .d(0)
                            .b(cardNetworks.toList())
                            .c()
                    )
                    val paymentRequest = b()
                    // If the built request is null, nothing is launched and the call returns
                    // normally.
                    paymentRequest?.run {
                        AutoResolveHelper.c(
                            client.x(this),
                            this@AciGooglePayWrapper.context as Activity,
                            GOOGLE_PAYMENT_REQUEST_CODE
                        )
                    }
                }
            } catch (e: JSONException) {
                // Only JSONException is converted here. The resulting QT8003 error propagates to
                // whoever called requestPayment.
                throw ErrorCodeException(ErrorCode.QT8003, e)
            }
        }
    }

    private fun checkReadyToPay(
        aciGooglePayWrapper: AciGooglePayWrapper,
        emitter: SingleEmitter<Boolean>
    ) {
        GooglePayHelper.c(
            this.context,
            this.mode,
            this.paymentMethods.toMutableList()
        ) { task ->
            onReadyToPayResult(emitter, task)
        }
    }

    private fun onReadyToPayResult(emitter: SingleEmitter<Boolean>, task: Task<Boolean?>) {
        if (task.isSuccessful) {
            // A successful task with a null result emits false rather than an error.
            emitter.onSuccess(task.result ?: false)
        } else {
            // When the task carries no exception, a bare Throwable becomes the cause, so the error
            // always has one.
            emitter.onError(ErrorCodeException(ErrorCode.QT8003, task.exception ?: Throwable()))
        }
    }
}
