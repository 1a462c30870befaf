/*
 * Exposes the logged-in user's payment methods as RxJava streams built from every payment provider
 * the store reports. The private query checks login, asks each provider for its methods, wraps any
 * provider failure in a provider-specific ErrorCodeException, and keeps one entry per card group
 * whose size equals the provider count. The public methods build on it: ACH checks, a cached ACH
 * flag under "cache_user_has_ach_payment", and deletion across all providers. The background
 * refresh subscription is added to the injected CompositeDisposable, which this class never
 * disposes.
 */
package com.elterel.app.telritro.domain.payment

import app.payment.card.CardBrand
import app.payment.card.CardState
import com.elterel.app.telritro.data.payment.PaymentMethodRepository
import com.elterel.app.telritro.data.payment.PaymentProviderStore
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import payment.method.PaymentMethod
import io.reactivex.disposables.CompositeDisposable

class PaymentMethodsInteractor @Inject constructor(
        private val paymentRepository: PaymentMethodRepository,
        private val paymentProviderRepository: PaymentProviderStore,
        private val loginInteractor: LoginStatusChecker,
        private val dataStore: ApplicationCache,
        private val backgroundSubscribeDisposables: CompositeDisposable
) :
        PaymentMethodStore {

    // Loads the payment methods of every provider and keeps only the ones that every
    // provider reports, picking one entry per payment method.
    private fun getPaymentMethodsIfLoggedIn(selectedProvider: TokenProvider?): Maybe<List<PaymentMethod>> {
        // Set in doOnSuccess once the provider list is collected. The size filter below reads it,
        // so it must be assigned before any group completes.
        var paymentProviderCount = 0

        // When not logged in, filter gives an empty Maybe, which getPaymentMethods turns into an
        // empty list.
        return Single.fromCallable { loginInteractor.isLoggedIn() }
                .filter { loggedIn -> loggedIn }
                .flatMap { paymentProviderRepository.getProviders().toMaybe() }
                .map { if (selectedProvider != null) it + selectedProvider else it }
                .flatMapObservable { Observable.fromIterable(it) }
                .toList()
                .doOnSuccess { providers -> paymentProviderCount = providers.size }
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMapSingle { provider ->
                    paymentRepository
                            .getPaymentMethods2(provider)
                            .onErrorResumeNext { error ->
                                val errorCode : ErrorCode
                                // A Payeezy failure becomes QT8004 and any other provider's
                                // failure becomes QT8504. One failing provider fails the whole
                                // stream.
                                if (provider == TokenProvider.PAYEEZY) {
                                    errorCode = ErrorCode.QT8004
                                } else {
                                    errorCode = ErrorCode.QT8504
                                }
                                Single.error(
                                        ErrorCodeException(
                                                errorCode,
                                                error
                                        )
                                )
                            }
                }
                .flatMap { Observable.fromIterable(it) }
                .filter { paymentMethod ->
                    paymentMethod.isValid
                }
                .groupBy {
                    // Entries from different providers for the same card share this key. For
                    // example, a servicesName of "Visa" with lastFour "1234" keys as "Visa1234".
                    it.paymentType.servicesName + it.lastFour
                }
                .flatMapSingle {
                    // Each group emits its list only when the upstream completes, after every
                    // provider has answered.
                    it.toList()
                }
                .filter { it.size == paymentProviderCount }
                .map { paymentMethodsList ->
                    if (selectedProvider != null) {
                        // first throws NoSuchElementException, failing the stream, if no entry in
                        // the group came from the selected provider.
                        paymentMethodsList.first {
                            it.tokenProvider == selectedProvider
                        }
                    } else if (paymentMethodsList.size == 1) {
                        // With a single entry there is no provider to choose between.
                        paymentMethodsList.first()
                    } else {
                        paymentMethodsList.first {
                            // Otherwise the store's current provider decides which duplicate is
                            // kept.
                            it.tokenProvider == paymentProviderRepository.getProvider()
                        }
                    }
                }
                .toList()
                .toMaybe()

    }

    /**
     * Refreshes the cached ACH flag in the background. It stores true when an active ACH method
     * exists, and false if the query fails.
     */
    override fun clearPaymentMethods() {
        backgroundSubscribeDisposables.add(getPaymentMethods().subscribe(
                { paymets -> dataStore.put("cache_user_has_ach_payment", paymets.any { it.state == CardState.ACTIVE && it.paymentType == CardBrand.ACH }) },
                { dataStore.put("cache_user_has_ach_payment", false) }))
    }

    override fun getPaymentMethods(paymentProvider: TokenProvider?): Single<List<PaymentMethod>> {
        // A logged-out user yields an empty list rather than an error.
        return getPaymentMethodsIfLoggedIn(paymentProvider).toSingle(emptyList())
    }

    override fun hasAchPaymentMethod(): Single<Boolean> {
        // Checks isAchCdw on each method. It neither reads nor writes the cached flag.
        return getPaymentMethods().map { payments -> payments.any { it.isAchCdw } }
    }

    override fun hasUsableAchPayment(useCachedValue: Boolean): Single<Boolean> {
        // The cache is used only when the caller asks for it and the key has been stored.
        if (useCachedValue && dataStore.exists("cache_user_has_ach_payment")) {
            return Single.just(dataStore.get("cache_user_has_ach_payment", Boolean::class.java))
        }
        return getPaymentMethods()
                .map { payments ->
                    val hasCreditCard = payments.any { it.state == CardState.ACTIVE && it.paymentType == CardBrand.ACH }
                    // Each fresh computation overwrites the cached flag, so later cached calls see
                    // this result.
                    dataStore.put("cache_user_has_ach_payment", hasCreditCard)
                    hasCreditCard
                }
    }

    /**
     * Deletes the id from every provider, merging the deletions. A Payeezy failure maps to QT8001
     * and any other to QT8501, and the first error terminates the Completable.
     */
    override fun removePaymentMethod(id: String): Completable {
        return paymentProviderRepository.getProviders()
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMapCompletable { provider ->
                    paymentRepository.deletePaymentMethod2(provider, id).onErrorResumeNext { error ->
                        val errorCode : ErrorCode
                        if (provider == TokenProvider.PAYEEZY) {
                            errorCode = ErrorCode.QT8001
                        } else {
                            errorCode = ErrorCode.QT8501
                        }

                        Completable.error(ErrorCodeException(errorCode, error))
                    }
                }

    }


}
