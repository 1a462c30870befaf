/*
 * Assembles the payment ViewModel from five dependencies by passing them to the module's
 * providePayment: analytics, the account manager, the BimPaymentInteractor, the
 * EnvironmentProvider and the saved payment store. Building through create or the constructor only
 * stores the providers. get() resolves all five at call time and hands them to newInstance, which
 * also serves callers that already hold resolved values. Because this resolution happens on every
 * get(), each ViewModel may receive fresh or shared dependencies, depending on how the providers
 * are bound elsewhere.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import bimpayment.BimPaymentInteractor;
import app.environment.EnvironmentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<AccountManager> accountInteractorProvider;

  private final Provider<BimPaymentInteractor> bimPaymentInteractorProvider;

  /**
   * The EnvironmentProvider is itself wrapped in a javax Provider like the other dependencies, so
   * it is obtained only when get() runs, not when this factory is built.
   */
  private final Provider<EnvironmentProvider> environmentInteractorProvider;

  private final Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  public PaymentViewModelFactory(ViewModelModule module,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<BimPaymentInteractor> bimPaymentInteractorProvider,
      Provider<EnvironmentProvider> environmentInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.bimPaymentInteractorProvider = bimPaymentInteractorProvider;
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
  }

  public static PaymentViewModelFactory create(ViewModelModule module,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<BimPaymentInteractor> bimPaymentInteractorProvider,
      Provider<EnvironmentProvider> environmentInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider) {
    return new PaymentViewModelFactory(module, analyticsProvider, accountInteractorProvider, bimPaymentInteractorProvider, environmentInteractorProvider, savedPaymentInteractorProvider);
  }

  public static ViewModel newInstance(ViewModelModule instance,
      AnalyticsListener analytics, AccountManager accountInteractor,
      BimPaymentInteractor bimPaymentInteractor, EnvironmentProvider environmentInteractor,
      PaymentMethodStore savedPaymentInteractor) {
    // The providePayment result is null-checked, and a null return throws a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePayment(analytics, accountInteractor, bimPaymentInteractor, environmentInteractor, savedPaymentInteractor));
  }

  @Override
  public ViewModel get() {
    // Resolves analytics, account, BimPaymentInteractor, environment and saved payment in that
    // order, which is exactly newInstance's parameter order after the module.
    return newInstance(module, analyticsProvider.get(), accountInteractorProvider.get(), bimPaymentInteractorProvider.get(), environmentInteractorProvider.get(), savedPaymentInteractorProvider.get());
  }
}
