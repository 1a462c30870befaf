/*
 * Builds checkout requests and tokenizes payment data by routing between a Payeezy provider and an
 * ACI provider. The injected resolver picks the provider or Google Pay processor, lists which
 * providers to tokenize with, and chooses the final result. Both save methods send the same
 * payment to every listed provider, tag each result with its provider type, and hand one result
 * per type to the resolver. Only savePaymentMethod checks the rate limiter before tokenizing,
 * records attempts against it and reports analytics events.
 */
package com.elterel.app.telritro.domain.payment

import app.checkout.request.CheckoutRequest
import app.checkout.request.Customer
import app.checkout.request.Device
import app.checkout.request.Payment as PaymentHolder
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import app.payment.PaymentInfo
import app.payment.PaymentSummary
import com.elterel.app.telritro.domain.cart.CarPickupDetails
import com.elterel.app.telritro.domain.exception.RateLimitException
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor
import com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor
import com.elterel.app.telritro.domain.payment.googlePay.GooglePayProcessor
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider
import com.elterel.app.telritro.domain.payment.provider.PaymentProvider
import com.elterel.app.telritro.domain.payment.provider.PaymentProviderResolver
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import com.elterel.app.telritro.domain.ratelimit.RateLimiter
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import offers.StoreSearch
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Single
import payment.method.PaymentMethod

class TokenizedPaymentService @Inject constructor(
    private val aciPaymentProvider: AciPaymentProvider,
    private val payeezyPaymentProvider: PayeezyPaymentProvider,
    private val aciGooglePayInteractor: AciGooglePayProcessor,
    private val payeezyGooglePayInteractor: FirstDataGooglePayProcessor,
    private val helper: PaymentProviderResolver,
    private val rateLimiter: RateLimiter,
    private val analytics: AnalyticsListener
) : PaymentSubmitter {

    /**
     * The provider type is kept beside the provider so results can be tagged with it later.
     * Because this `when` is an expression, adding a TokenProvider value stops compilation until a
     * branch is added here.
     */
    private fun resolveProvider(paymentProviderType: TokenProvider): Pair<TokenProvider, PaymentProvider> =
        when (paymentProviderType) {
            TokenProvider.PAYEEZY ->
                paymentProviderType to payeezyPaymentProvider
            TokenProvider.ACI ->
                paymentProviderType to aciPaymentProvider
        }

    /**
     * The resolver chooses the provider based on the tokenized payment (which may be null), and
     * that provider builds the request; the other arguments pass through unchanged.
     */
    override fun submitPayment(
        tokenizedPayment: PaymentHolder?,
        customer: Customer,
        device: Device,
        couponsRequest: StoreSearch?,
        onLotDetails: CarPickupDetails?
    ): CheckoutRequest =
        helper.selectPaymentProvider(
            payeezy = payeezyPaymentProvider,
            aci = aciPaymentProvider,
            tokenizedPayment = tokenizedPayment
        ).createPaymentRequest(
            tokenizedPayment = tokenizedPayment,
            customer = customer,
            device = device,
            couponsRequest = couponsRequest,
            onLotDetails = onLotDetails
        )

    /**
     * The possibly null tokenProvider goes straight to the resolver, which decides between the two
     * Google Pay processors.
     */
    override fun createGooglePayHandler(tokenProvider: TokenProvider?): GooglePayProcessor =
        helper.selectGooglePayInteractor(
            payeezy = payeezyGooglePayInteractor,
            aci = aciGooglePayInteractor,
            tokenProvider = tokenProvider
        )

    override fun savePaymentMethod(payment: PaymentInfo, shouldSavePayment: Boolean, tokenProvider: TokenProvider?): Single<Pair<PaymentHolder, PaymentSummary>> {
        // The provider list is reported to analytics first. The rate limiter's check must then
        // complete before the list is emitted, so no tokenization starts once the limit is hit.
        val tokenProviders = helper.getTokenProviders(defaultProvider = tokenProvider, shouldSavePayment = shouldSavePayment)
            .flatMap { paymentProviders ->
                analytics.onAnalyticsEvent(AnalyticsEvent.PaymentProvidersLoaded(paymentProviders.toList()))

                // Rate limit check; a rejection is reported before the error propagates
                rateLimiter.checkLimit()
                    .doOnError { analytics.onAnalyticsEvent(AnalyticsEvent.PaymentProvidersUpdated(paymentProviders.toList())) }
                    .andThen(Single.just(paymentProviders))
            }
        // flatMapSingle merges the per-provider Singles, so results can arrive in any order; later
        // steps look them up by type, not position. Payeezy failures use QT8000 and QT8002, and
        // every other provider uses QT8500 and QT8502.
        val tokenizedPayments = tokenProviders
            .flatMapObservable { Observable.fromIterable(it) }
            .map { resolveProvider(it) }
            .flatMapSingle { (providerType, provider) ->
                val errorCode = if (providerType == TokenProvider.PAYEEZY) ErrorCode.QT8000 else ErrorCode.QT8500
                val fallbackErrorCode = if (providerType == TokenProvider.PAYEEZY) ErrorCode.QT8002 else ErrorCode.QT8502
                helper.tokenizePayment(
                    paymentProvider = provider,
                    payment = payment,
                    shouldSavePayment = shouldSavePayment,
                    errorCode = errorCode,
                    fallbackErrorCode = fallbackErrorCode
                )
                    .map { providerType to it }
            }
            .toList()
            .onErrorResumeNext { it: Throwable ->
                // Failed attempts count against the rate limit unless the limit itself was hit
                val recordRequestError: Single<List<Pair<TokenProvider, Pair<PaymentHolder, PaymentSummary>>>> = if (it !is RateLimitException) rateLimiter.recordRequest().andThen(Single.error(it)) else Single.error(it)
                // toList fails as a whole on any single error. For example, if Payeezy succeeds
                // but ACI fails, no result is emitted, and the error propagates after one request
                // is recorded.
                recordRequestError
            }
        // A successful save also records a request, so both successes and non-rate-limit failures
        // count toward the limit.
        return tokenizedPayments
            .map {
                // If a provider type is absent from the list, its holder is null, and selectResult
                // receives null for it.
                val payeezyPaymentHolder = it.firstOrNull { it.first == TokenProvider.PAYEEZY }?.second
                val aciPaymentHolder = it.firstOrNull { it.first == TokenProvider.ACI }?.second
                // If selectResult returns null, the non-null assertion throws, and the Single
                // fails with a NullPointerException.
                helper.selectResult(payeezyHolder = payeezyPaymentHolder, aciHolder = aciPaymentHolder, tokenProvider = tokenProvider)!!
            }
            .flatMap { rateLimiter.recordRequest().andThen(Single.just(it)) }
    }

    /**
     * This follows the same fan-out as savePaymentMethod, but with no rate limiting or analytics.
     * Each provider's own failure is wrapped in an ErrorCodeException before toList sees it.
     */
    override fun savePaymentMethodDetails(paymentMethod: PaymentMethod, shouldSavePayment: Boolean, tokenProvider: TokenProvider?): Single<Pair<PaymentHolder, PaymentSummary>> {
        val tokenProviders = helper.getTokenProviders(defaultProvider = tokenProvider, shouldSavePayment = shouldSavePayment)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { resolveProvider(it) }
            .flatMapSingle { (providerType, provider) ->
                helper.tokenizePaymentMethod(
                    paymentProvider = provider,
                    paymentMethod = paymentMethod,
                    shouldSavePayment = shouldSavePayment
                )
                    .map { providerType to it }
                    .onErrorResumeNext { it: Throwable ->
                        val errorCode = if (provider.tokenProvider == TokenProvider.PAYEEZY) ErrorCode.QT8002 else ErrorCode.QT8502
                        // The code is chosen from provider.tokenProvider rather than the resolved
                        // type: QT8002 for Payeezy and QT8502 otherwise.
                        Single.error(ErrorCodeException(errorCode, it))
                    }
            }
            .toList()

        // The result is picked per type exactly as in savePaymentMethod, and it throws in the same
        // way if selectResult returns null.
        return tokenProviders
            .map {
                val payeezyPaymentHolder = it.firstOrNull { it.first == TokenProvider.PAYEEZY }?.second
                val aciPaymentHolder = it.firstOrNull { it.first == TokenProvider.ACI }?.second
                helper.selectResult(payeezyHolder = payeezyPaymentHolder, aciHolder = aciPaymentHolder, tokenProvider = tokenProvider)!!
            }
    }
}
