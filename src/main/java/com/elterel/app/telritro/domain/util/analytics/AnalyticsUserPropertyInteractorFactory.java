/*
 * Builds DefaultUserPropertyReporter objects for Dagger from seven dependencies: account, loyalty
 * opt-in, login status, device location, the Android Context, analytics and payment submission.
 * The factory keeps one provider per dependency. get() asks each provider once and passes the
 * results straight to the reporter's constructor. create() and newInstance() offer the same
 * construction, with and without providers.
 */
package com.elterel.app.telritro.domain.util.analytics;

import android.content.Context;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.payment.PaymentSubmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AnalyticsUserPropertyInteractorFactory
    implements Factory<DefaultUserPropertyReporter> {
  /**
   * The seven provider fields are assigned once in the constructor and kept for the factory's
   * lifetime; their order matches the reporter's constructor parameters.
   */
  private final Provider<AccountManager> accountInteractorProvider;

  private final Provider<ProgramOptInStore> loyaltyProgramInteractorProvider;

  private final Provider<LoginStatusChecker> loginInteractorProvider;

  private final Provider<LocationService> deviceLocationInteractorProvider;

  /**
   * Whatever Context this provider yields is handed to the reporter unchanged; the factory does
   * not choose between kinds of context.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<PaymentSubmitter> paymentProviderFacadeProvider;

  public AnalyticsUserPropertyInteractorFactory(
      Provider<AccountManager> accountInteractorProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<Context> appContextProvider, Provider<AnalyticsListener> analyticsProvider,
      Provider<PaymentSubmitter> paymentProviderFacadeProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.loyaltyProgramInteractorProvider = loyaltyProgramInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentProviderFacadeProvider = paymentProviderFacadeProvider;
  }

  @Override public DefaultUserPropertyReporter get() {
    // Arguments are evaluated left to right, so the account provider is asked first and the
    // payment provider last. An exception from any provider stops the later ones, and no reporter
    // is created. Each successful call builds a new reporter.
    return new DefaultUserPropertyReporter(accountInteractorProvider.get(),
        loyaltyProgramInteractorProvider.get(), loginInteractorProvider.get(),
        deviceLocationInteractorProvider.get(), appContextProvider.get(),
        analyticsProvider.get(), paymentProviderFacadeProvider.get());
  }

  public static AnalyticsUserPropertyInteractorFactory create(
      Provider<AccountManager> accountInteractorProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<Context> appContextProvider, Provider<AnalyticsListener> analyticsProvider,
      Provider<PaymentSubmitter> paymentProviderFacadeProvider) {
    // Only wraps the providers; none is queried until get() runs.
    return new AnalyticsUserPropertyInteractorFactory(accountInteractorProvider,
        loyaltyProgramInteractorProvider, loginInteractorProvider, deviceLocationInteractorProvider,
        appContextProvider, analyticsProvider, paymentProviderFacadeProvider);
  }

  /** Proxies {@link DefaultUserPropertyReporter#DefaultUserPropertyReporter(AccountManager, ProgramOptInStore, LoginStatusChecker, LocationService, Context, AnalyticsListener, PaymentSubmitter)}. */
  public static DefaultUserPropertyReporter newInstance(AccountManager accountInteractor,
      ProgramOptInStore loyaltyProgramInteractor, LoginStatusChecker loginInteractor,
      LocationService deviceLocationInteractor, Context appContext,
      AnalyticsListener analytics, PaymentSubmitter paymentProviderFacade) {
    // Takes already resolved dependencies in the constructor's order and bypasses the providers
    // entirely.
    return new DefaultUserPropertyReporter(accountInteractor, loyaltyProgramInteractor,
        loginInteractor, deviceLocationInteractor, appContext, analytics,
        paymentProviderFacade);
  }
}
