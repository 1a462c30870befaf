package com.elterel.app.telritro.domain.login;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Produces a LoginStatusInteractor, not a type named after this factory. It holds only the three
 * a_2 values.
 */
public final class LoginInteractorFactory implements d_2<LoginStatusInteractor> {
  private final a_2<LoginRepository> loginRepositoryProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  private final a_2<AnalyticsListener> analyticsProvider;

  public LoginInteractorFactory(a_2<LoginRepository> loginRepositoryProvider,
      a_2<ApplicationCache> dataStoreProvider, a_2<AnalyticsListener> analyticsProvider) {
    // There are no null checks here, so a null a_2 fails with a NullPointerException on the first
    // get().
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks all three a_2 in field order and returns a new LoginStatusInteractor.
   */
  @Override
  public LoginStatusInteractor get() {
    return newInstance(loginRepositoryProvider.get(), dataStoreProvider.get(), analyticsProvider.get());
  }

  public static LoginInteractorFactory create(a_2<LoginRepository> loginRepositoryProvider,
      a_2<ApplicationCache> dataStoreProvider, a_2<AnalyticsListener> analyticsProvider) {
    return new LoginInteractorFactory(loginRepositoryProvider, dataStoreProvider, analyticsProvider);
  }

  public static LoginStatusInteractor newInstance(LoginRepository loginRepository,
      ApplicationCache dataStore, AnalyticsListener analytics) {
    return new LoginStatusInteractor(loginRepository, dataStore, analytics);
  }
}
