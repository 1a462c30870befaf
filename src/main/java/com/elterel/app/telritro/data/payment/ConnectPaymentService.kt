/*
 * Turns stored card details into Connect SDK card parameters and runs a checkout through a bound
 * ConnectService, returning a checkout id cut from the string that l() gives. requestCheckout
 * reads the current environment, binds the service or reuses the binder held in the companion
 * object, then runs two callback steps in order: a transaction, then a checkout-info fetch. Each
 * step wraps a listener in Single.create, and the listener completes that step's emitter. The
 * binder is process-wide state: it is set in onServiceConnected and cleared on disconnect or
 * unbind.
 */
package com.elterel.app.telritro.data.payment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.oppwa.mobile.connect.exception.PaymentException
import com.oppwa.mobile.connect.service.ConnectService
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.util.DateTimeHelper
import app.environment.AciEnvironment
import app.environment.EnvironmentRepository
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.oppwa.mobile.connect.payment.CheckoutInfo
import app.payment.PaymentInfo
import io.reactivex.disposables.Disposables
import com.oppwa.mobile.connect.provider.Transaction
import com.oppwa.mobile.connect.service.IProviderBinder
import com.oppwa.mobile.connect.exception.PaymentError
import com.oppwa.mobile.connect.payment.BrandsValidation
import com.oppwa.mobile.connect.payment.ImagesRequest
import com.oppwa.mobile.connect.payment.PaymentParams as ConnectPaymentParams
import com.oppwa.mobile.connect.payment.card.CardPaymentParams
import com.oppwa.mobile.connect.provider.Connect
import com.oppwa.mobile.connect.provider.ITransactionListener

class ConnectPaymentService @Inject constructor(
    private val app: App,
    private val environmentRepository: EnvironmentRepository,
    private val dateTimeUtil: DateTimeHelper
) : CheckoutService {

    override fun buildCheckoutParams(
        checkoutId: String?,
        payment: PaymentInfo
    ): PaymentParams {
        // The expiry is read as MMyy with a "01" day prefixed, so "0527" becomes "010527", which
        // is 1 May 2027, and is passed on as "05" and "2027"; a null parse result throws
        // NullPointerException here.
        val date = dateTimeUtil.convertStringToLocalDate("01" + payment.expirationDate, "ddMMyy")!!
        return PaymentParams(
            CardPaymentParams(
                checkoutId,
                payment.cardNumber!!,
                payment.nameOnCard,
                dateTimeUtil.convertLocalDateToString(date, "MM"),
                dateTimeUtil.convertLocalDateToString(date, "yyyy"),
                payment.cvv
            )
        )
    }

    override fun requestCheckout(paymentParams: PaymentParams): Single<String> {
        // The checkout step starts only after the transaction Single succeeds. The id is the
        // segment after "/v1/checkouts/" up to the next slash, so ".../v1/checkouts/ABC/payment"
        // gives "ABC". If the marker is absent, substringAfter returns the whole string.
        return environmentRepository.observeEnvironment()
            .flatMap { bindOrReuseService(app.applicationContext, it.aciEnvironment) }
            .flatMap { service ->
                return@flatMap createTransaction(paymentParams, service)
                    .flatMap { createCheckout(paymentParams.paymentParams, service) }
            }
            .map { it.l()!!.substringAfter("/v1/checkouts/").substringBefore('/') }
    }

    private fun bindOrReuseService(context: Context, environment: AciEnvironment): Single<IProviderBinder> {
        // A reused binder is returned as it is, so the current environment's config is not passed
        // to it again.
        var boundServiceSingle: Single<IProviderBinder>? = boundService?.let { Single.just(it) }

        if (boundServiceSingle != null) return boundServiceSingle
        return Single.create<IProviderBinder> { emitter ->
            ProviderServiceConnection(emitter, environment.config)
                .run {
                    val service = Intent(context, ConnectService::class.java)
                    // Unbinds only when no binder was connected. Unbinding also clears the shared
                    // binder, so the next request binds again.
                    emitter.setDisposable(Disposables.fromAction {
                        if (boundService == null) unbindFromService(context, this)
                    })
                    try {
                        // A false return means Android could not bind. Both that and a thrown
                        // exception end the Single with an error instead of leaving it waiting.
                        if (!context.bindService(service, this, Context.BIND_AUTO_CREATE)) {
                            emitter.onError(RuntimeException())
                        }
                    } catch (ex: Exception) {
                        emitter.onError(ex)
                    }
                }
        }
    }

    /**
     * Clearing the shared binder makes the next bindOrReuseService call bind again instead of
     * returning the stale one.
     */
    private fun unbindFromService(context: Context, serviceConnection: ProviderServiceConnection) {
        context.unbindService(serviceConnection)
        boundService = null
    }

    /**
     * Each bind gets its own connection, which completes that bind's emitter once and stores the
     * binder for later requests.
     */
    class ProviderServiceConnection(
        private val emitter: SingleEmitter<IProviderBinder>,
        private val providerMode: Connect.a_3
    ) : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // as? gives null for any other binder type, and the null then ends the Single with the
            // "failed to bind" error.
            boundService = (service as? IProviderBinder)
            boundService?.e(providerMode)
            boundService?.let(emitter::onSuccess) ?: emitter.onError(Throwable("failed to bind to service"))
        }

        /**
         * Only the cached binder is cleared; the emitter is not signalled, so a pending bind keeps
         * waiting.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            boundService = null
        }
    }

    private fun createCheckout(paymentParams: ConnectPaymentParams, service: IProviderBinder): Single<CheckoutInfo> {
        return Single.create { fetchCheckoutInfo(service, paymentParams, it) }
    }

    private fun fetchCheckoutInfo(
        service: IProviderBinder,
        paymentParams: ConnectPaymentParams,
        it: SingleEmitter<CheckoutInfo>
    ) {
        // The listener is set before the call, so any callback the call triggers reaches this
        // emitter.
        service.j(CheckoutInfoListener(it))
        service.f(paymentParams.checkoutId)
    }

    private fun createTransaction(paymentParams: PaymentParams, service: IProviderBinder): Single<Transaction> {
        return Single.create { executeTransaction(service, paymentParams, it) }
    }

    /**
     * Single.create catches what its body throws and passes it to the emitter as an error.
     */
    @Throws(PaymentException::class)
    private fun executeTransaction(
        service: IProviderBinder,
        paymentParams: PaymentParams,
        it: SingleEmitter<Transaction>
    ) {
        service.j(TransactionListener(it))
        val t = Transaction(paymentParams.paymentParams)
        service.h(t)
    }

    /**
     * Only k6 and t0 finish the emitter; every other callback is ignored.
     */
    class CheckoutInfoListener(private val emitter: SingleEmitter<CheckoutInfo>) : ITransactionListener {
        override fun G4(event: BrandsValidation?) {}
        override fun a5(update: ImagesRequest?) {}
        override fun b7(transaction: Transaction?, error: PaymentError?) {}
        override fun g0(error: PaymentError?) {
        }

        override fun k6(checkoutInfo: CheckoutInfo?) {
            checkoutInfo
                ?.let(emitter::onSuccess)
                ?: emitter.onError(Throwable("CheckoutInfo is null"))
        }

        override fun q0(transaction: Transaction?) {}

        override fun t0(error: PaymentError?) {
            // A null error gives a Throwable with a null message.
            emitter.onError(Throwable(error?.c()))
        }

        override fun x1() {

        }
    }

    /**
     * Only q0 succeeds and only b7 fails the emitter. A failed transaction therefore ends
     * requestCheckout before the checkout step runs.
     */
    class TransactionListener(private val emitter: SingleEmitter<Transaction>) : ITransactionListener {
        override fun G4(event: BrandsValidation?) {}
        override fun a5(update: ImagesRequest?) {}
        override fun b7(transaction: Transaction?, error: PaymentError?) {
            emitter.onError(Throwable(error?.c()))
        }

        override fun g0(error: PaymentError?) {
        }

        override fun k6(checkoutInfo: CheckoutInfo?) {}

        override fun q0(transaction: Transaction?) {
            transaction?.let(emitter::onSuccess) ?: emitter.onError(Throwable("Transaction is null"))
        }

        override fun t0(error: PaymentError?) {}
        override fun x1() {

        }

    }

    companion object {
        /**
         * One binder is shared by every instance and every connection in the process.
         */
        private var boundService: IProviderBinder? = null
    }
}
