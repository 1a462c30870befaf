package com.elterel.app.telritro.domain.login;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a LoginStatusInteractor, not a type named after this factory. It holds only the three
 * Provider values.
 */
public final class LoginInteractorFactory implements Factory<LoginStatusInteractor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  public LoginInteractorFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApplicationCache> dataStoreProvider, Provider<AnalyticsListener> analyticsProvider) {
    // There are no null checks here, so a null Provider fails with a NullPointerException on the first
    // get().
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks all three Provider in field order and returns a new LoginStatusInteractor.
   */
  @Override
  public LoginStatusInteractor get() {
    return newInstance(loginRepositoryProvider.get(), dataStoreProvider.get(), analyticsProvider.get());
  }

  public static LoginInteractorFactory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApplicationCache> dataStoreProvider, Provider<AnalyticsListener> analyticsProvider) {
    return new LoginInteractorFactory(loginRepositoryProvider, dataStoreProvider, analyticsProvider);
  }

  public static LoginStatusInteractor newInstance(LoginRepository loginRepository,
      ApplicationCache dataStore, AnalyticsListener analytics) {
    return new LoginStatusInteractor(loginRepository, dataStore, analytics);
  }
}
