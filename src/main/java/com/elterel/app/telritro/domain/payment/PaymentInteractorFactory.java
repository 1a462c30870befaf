/*
 * Dagger factory that assembles a PaymentMethodsInteractor from five dependencies: a payment
 * method repository, a payment provider store, a login status checker, an application cache and an
 * RxJava CompositeDisposable. The constructor stores the five providers. Each get() call reads
 * every provider once and passes the results, in the same order, to newInstance(). newInstance()
 * calls the constructor, so each call returns a new interactor.
 */
package com.elterel.app.telritro.domain.payment;

import com.elterel.app.telritro.data.payment.PaymentMethodRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractorFactory implements Factory<PaymentMethodsInteractor> {
  private final Provider<PaymentMethodRepository> paymentRepositoryProvider;

  private final Provider<PaymentProviderStore> paymentProviderRepositoryProvider;

  private final Provider<LoginStatusChecker> loginInteractorProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * Provider for the RxJava CompositeDisposable handed to the interactor; whether separate
   * interactors share one instance depends on how this provider is bound.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider;

  public PaymentInteractorFactory(Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<PaymentProviderStore> paymentProviderRepositoryProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentProviderRepositoryProvider = paymentProviderRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
  }

  @Override
  public PaymentMethodsInteractor get() {
    // Providers are read left to right, so any work or failure inside one provider happens before
    // the later ones run; a new interactor comes back on every call.
    return newInstance(paymentRepositoryProvider.get(), paymentProviderRepositoryProvider.get(), loginInteractorProvider.get(), dataStoreProvider.get(), backgroundSubscribeDisposablesProvider.get());
  }

  public static PaymentInteractorFactory create(
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<PaymentProviderStore> paymentProviderRepositoryProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    return new PaymentInteractorFactory(paymentRepositoryProvider, paymentProviderRepositoryProvider, loginInteractorProvider, dataStoreProvider, backgroundSubscribeDisposablesProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold all five values; the
   * parameters follow the constructor order.
   */
  public static PaymentMethodsInteractor newInstance(PaymentMethodRepository paymentRepository,
      PaymentProviderStore paymentProviderRepository, LoginStatusChecker loginInteractor,
      ApplicationCache dataStore, io.reactivex.disposables.CompositeDisposable backgroundSubscribeDisposables) {
    return new PaymentMethodsInteractor(paymentRepository, paymentProviderRepository, loginInteractor, dataStore, backgroundSubscribeDisposables);
  }
}
