/*
 * Turns card details or a payment method into a provider-specific tokenized payment plus a
 * summary, optionally saving the method first. It also picks between the Payeezy and ACI variants
 * of providers, results and Google Pay processors. When neither a tokenized payment nor an
 * explicit TokenProvider decides, the choice falls back to the provider held in
 * PaymentProviderStore. In tokenizePayment the card is tokenized first, then saved if asked, then
 * converted. So a save failure ends the flow before any tokenized payment is produced.
 */
package com.elterel.app.telritro.domain.payment.provider

import app.payment.PaymentInfo
import app.payment.PaymentSummary
import com.elterel.app.telritro.data.payment.PaymentMethodRepository
import com.elterel.app.telritro.data.payment.PaymentProviderStore
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor
import com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor
import com.elterel.app.telritro.domain.payment.googlePay.GooglePayProcessor
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import payment.method.CardPayment
import payment.method.PaymentMethod
import app.payment.card.PaymentMethod as TokenResponse
import app.checkout.request.AciTokenizedPayment
import app.checkout.request.PayeezyTokenizedPayment
import app.checkout.request.Payment

private const val LAST_FOUR = "0000"
private const val LAST_FOUR_DIGIT_COUNT = 4

class PaymentFlowCoordinator @Inject constructor(
    private val repository: PaymentProviderStore,
    private val savedPaymentRepository: PaymentMethodRepository,
): PaymentProviderResolver {
    /**
     * Saves first when asked, and builds the pair only after the save completes, so a failed save
     * errors the Single and conversion never runs. Conversion sits in fromCallable, so it happens
     * on subscription rather than when this method is called.
     */
    override fun tokenizePaymentMethod(
        paymentProvider: PaymentProvider,
        paymentMethod: PaymentMethod,
        shouldSavePayment: Boolean
    ): Single<Pair<Payment, PaymentSummary>> {
        val savePayment = when {
            shouldSavePayment -> savedPaymentRepository.addPaymentMethod(paymentMethod).ignoreElement()
            else -> Completable.complete()
        }
        return savePayment.andThen(
            Single.fromCallable { Pair(
                paymentProvider.toTokenizedPayment(paymentMethod)!!,
                PaymentSummary((paymentMethod))) })
    }

    /**
     * An already tokenized payment fixes the provider by its type. A null or any other Payment
     * falls back to the stored provider.
     */
    override fun selectPaymentProvider(
        payeezyPaymentProvider: PayeezyPaymentProvider,
        aciPaymentProvider: AciPaymentProvider,
        tokenizedPayment: Payment?,
    ): PaymentProvider = when (tokenizedPayment) {
        is AciTokenizedPayment -> aciPaymentProvider
        is PayeezyTokenizedPayment -> payeezyPaymentProvider
        else -> when (repository.getProvider()) {
            TokenProvider.PAYEEZY -> payeezyPaymentProvider
            TokenProvider.ACI -> aciPaymentProvider
        }
    }

    override fun tokenizePayment(
        paymentProvider: PaymentProvider,
        payment: PaymentInfo,
        shouldSavePayment: Boolean,
        tokenizeErrorCode: ErrorCode,
        saveErrorCode: ErrorCode): Single<Pair<Payment, PaymentSummary>> =
        paymentProvider.tokenizeCard(payment)
            .onErrorResumeNext{
                // Only tokenization failures get tokenizeErrorCode. This wrapper sits before
                // flatMap, so save failures are not rewrapped with it.
                Single.error(ErrorCodeException(tokenizeErrorCode, it))
            }
            .flatMap { tokenResponse ->
                val savePayment = when {
                    // The saved method is built from the same token response that is converted
                    // later, but as a separate CardPayment instance.
                    shouldSavePayment -> savedPaymentRepository.addPaymentMethod(
                        populatePaymentRequest(payment, tokenResponse))
                        .ignoreElement()
                    else -> Completable.complete()
                }
                // Save failures become saveErrorCode errors; on success the original token
                // response passes on unchanged.
                savePayment.onErrorResumeNext { error -> Completable.error(ErrorCodeException(saveErrorCode, error)) }
                    .andThen(Single.just(tokenResponse))
            }
            .map { tokenResponse -> populatePaymentRequest(payment, tokenResponse) }
            .map { paymentRequest -> paymentProvider.toTokenizedPayment(paymentRequest) }
            .map { Pair(it, PaymentSummary((payment)))}

    override fun getTokenProviders(tokenProvider: TokenProvider?, shouldSavePayment: Boolean): Single<Set<TokenProvider>> =
        when {
            // When saving, every stored provider is returned plus the given one, e.g. stored
            // {PAYEEZY} with ACI gives {PAYEEZY, ACI}. Otherwise the set holds one provider: the
            // given one, or else the stored default.
            shouldSavePayment -> repository.getProviders()
                .map { if (tokenProvider != null) it + tokenProvider else it }
            else -> Single.just(setOf(tokenProvider ?: repository.getProvider()))
        }

    override fun <T> selectResult(payeezyResult: T, aciResult: T, tokenProvider: TokenProvider?): T =
        when (tokenProvider) {
            TokenProvider.PAYEEZY -> payeezyResult
            TokenProvider.ACI -> aciResult
            // Without a provider the Payeezy result is used unless it is null
            null -> payeezyResult ?: aciResult
        }

    /**
     * An explicit provider wins; otherwise the stored provider picks the processor.
     */
    override fun selectGooglePayInteractor(
        payeezyGooglePayInteractor: FirstDataGooglePayProcessor,
        aciGooglePayInteractor: AciGooglePayProcessor,
        tokenProvider: TokenProvider?
    ): GooglePayProcessor =
        when (tokenProvider ?: repository.getProvider()) {
            TokenProvider.PAYEEZY -> payeezyGooglePayInteractor
            TokenProvider.ACI -> aciGooglePayInteractor
        }

    private fun populatePaymentRequest(payment: PaymentInfo, tokenResponse: TokenResponse) =
        CardPayment(payment, tokenResponse).also { paymentRequest ->

            paymentRequest.lastFour = payment.cardNumber
                ?.takeLast(LAST_FOUR_DIGIT_COUNT)
            ?: LAST_FOUR

            paymentRequest.token = tokenResponse.paymentToken
            paymentRequest.nameOnCard = payment.nameOnCard
            paymentRequest.setExpirationDate(payment.expirationDate)
            paymentRequest.zipCode = payment.zipCode ?: ""
        }
}
