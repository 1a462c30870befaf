/*
 * Declares the operations that choose between the Payeezy and ACI backends and run tokenization
 * through a chosen PaymentProvider. The selection methods receive both concrete implementations
 * and return the one that matches a TokenProvider or an already tokenized payment. The tokenize
 * methods pair the request payload with a PaymentSummary.
 */
package com.elterel.app.telritro.domain.payment.provider

import app.checkout.request.Payment
import app.errors.ErrorCode
import app.payment.PaymentInfo
import app.payment.PaymentSummary
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor
import com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor
import com.elterel.app.telritro.domain.payment.googlePay.GooglePayProcessor
import io.reactivex.Single
import payment.method.PaymentMethod

/**
 * Generic types in these signatures are emitted without wildcards, so Java sees Set<TokenProvider>
 * rather than Set<? extends TokenProvider>.
 */
@JvmSuppressWildcards
interface PaymentProviderResolver {
    fun getTokenProviders(
        defaultProvider: TokenProvider?,
        shouldSavePayment: Boolean,
    ): Single<Set<TokenProvider>>

    fun selectGooglePayInteractor(
        payeezy: FirstDataGooglePayProcessor,
        aci: AciGooglePayProcessor,
        tokenProvider: TokenProvider?,
    ): GooglePayProcessor

    fun tokenizePaymentMethod(
        paymentProvider: PaymentProvider,
        paymentMethod: PaymentMethod,
        shouldSavePayment: Boolean,
    ): Single<Pair<Payment, PaymentSummary>>

    /**
     * Here the choice rests on an existing tokenized payment, which may be null, rather than on a
     * TokenProvider.
     */
    fun selectPaymentProvider(
        payeezy: PayeezyPaymentProvider,
        aci: AciPaymentProvider,
        tokenizedPayment: Payment?,
    ): PaymentProvider

    fun tokenizePayment(
        paymentProvider: PaymentProvider,
        payment: PaymentInfo,
        shouldSavePayment: Boolean,
        errorCode: ErrorCode,
        fallbackErrorCode: ErrorCode,
    ): Single<Pair<Payment, PaymentSummary>>

    /**
     * Given a [TokenProvider] and another payload of the same type a method call should be delegated to the one that corresponds.
     */
    fun <T> selectResult(payeezyHolder: T, aciHolder: T, tokenProvider: TokenProvider?): T
}
