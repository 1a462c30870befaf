/*
 * Builds a BiometricsPresenter each time get() is called, pulling one value from each of six
 * providers. The four domain dependencies go through the presenter's constructor via newInstance.
 * Analytics and the session listener are then written into the finished presenter through
 * PresenterMembersInjector, so the presenter is only fully set up once get() returns.
 */
package com.elterel.app.telritro.domain.presentation.account.biometrics;

import biometric.BiometricLoginSource;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BiometricsPresenterFactory implements Factory<BiometricsPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<BiometricLoginSource> biometricsUtilProvider;

  /**
   * Despite its name, this provider yields an AccountInteractor, which newInstance passes as the
   * presenter's first argument; likewise accountInteractorProvider yields an AccountManager.
   */
  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<FormInputBinder> validationProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public BiometricsPresenterFactory(Provider<AnalyticsListener> analyticsProvider,
      Provider<BiometricLoginSource> biometricsUtilProvider,
      Provider<AccountInteractor> loginInteractorProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<FormInputBinder> validationProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.validationProvider = validationProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Argument order follows the BiometricsPresenter constructor rather than the field order: login,
   * account, biometric source, then validation. The result has no analytics or session listener
   * yet.
   */
  public static BiometricsPresenter newInstance(AccountInteractor loginInteractor,
      AccountManager accountInteractor, BiometricLoginSource biometricsUtil,
      FormInputBinder validation) {
    return new BiometricsPresenter(loginInteractor, accountInteractor, biometricsUtil, validation);
  }

  @Override
  public BiometricsPresenter get() {
    // Each call fetches one value per provider and builds a new presenter.
    BiometricsPresenter biometricsPresenter = newInstance(loginInteractorProvider.get(), accountInteractorProvider.get(), biometricsUtilProvider.get(), validationProvider.get());
    PresenterMembersInjector.injectAnalytics(biometricsPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(biometricsPresenter, appEventsListenerProvider.get());
    return biometricsPresenter;
  }
}
