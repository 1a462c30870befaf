package com.elterel.app.telritro.domain.payment;

import com.elterel.app.telritro.data.payment.PaymentMethodRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;

import gl.d_2;

import nm.a_2;

/**
 * Builds a PaymentMethodsInteractor from five injected providers. Nothing is cached, so each get()
 * call produces a new interactor.
 */
public final class PaymentInteractorFactory implements d_2<PaymentMethodsInteractor> {
  private final a_2<PaymentMethodRepository> paymentRepositoryProvider;

  private final a_2<PaymentProviderStore> paymentProviderRepositoryProvider;

  private final a_2<LoginStatusChecker> loginInteractorProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  private final a_2<pl.a_2> backgroundSubscribeDisposablesProvider;

  public PaymentInteractorFactory(a_2<PaymentMethodRepository> paymentRepositoryProvider,
      a_2<PaymentProviderStore> paymentProviderRepositoryProvider,
      a_2<LoginStatusChecker> loginInteractorProvider,
      a_2<ApplicationCache> dataStoreProvider,
      a_2<pl.a_2> backgroundSubscribeDisposablesProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentProviderRepositoryProvider = paymentProviderRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
  }

  @Override
  public PaymentMethodsInteractor get() {
    // Every call asks each provider for its value, in argument order. That order must stay in step
    // with the PaymentMethodsInteractor constructor.
    return newInstance(paymentRepositoryProvider.get(), paymentProviderRepositoryProvider.get(), loginInteractorProvider.get(), dataStoreProvider.get(), backgroundSubscribeDisposablesProvider.get());
  }

  public static PaymentInteractorFactory create(
      a_2<PaymentMethodRepository> paymentRepositoryProvider,
      a_2<PaymentProviderStore> paymentProviderRepositoryProvider,
      a_2<LoginStatusChecker> loginInteractorProvider,
      a_2<ApplicationCache> dataStoreProvider,
      a_2<pl.a_2> backgroundSubscribeDisposablesProvider) {
    return new PaymentInteractorFactory(paymentRepositoryProvider, paymentProviderRepositoryProvider, loginInteractorProvider, dataStoreProvider, backgroundSubscribeDisposablesProvider);
  }

  /**
   * Static path for callers that already hold the five dependencies. It passes them through
   * unchanged, so a null reaches the constructor as is.
   */
  public static PaymentMethodsInteractor newInstance(PaymentMethodRepository paymentRepository,
      PaymentProviderStore paymentProviderRepository, LoginStatusChecker loginInteractor,
      ApplicationCache dataStore, pl.a_2 backgroundSubscribeDisposables) {
    return new PaymentMethodsInteractor(paymentRepository, paymentProviderRepository, loginInteractor, dataStore, backgroundSubscribeDisposables);
  }
}
