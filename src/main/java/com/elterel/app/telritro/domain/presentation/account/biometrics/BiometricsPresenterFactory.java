package com.elterel.app.telritro.domain.presentation.account.biometrics;

import biometric.BiometricLoginSource;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;
import gl.d_2;
import nm.a_2;

/**
 * Builds a new BiometricsPresenter on every get(), then fills the two base-presenter members the
 * constructor does not take.
 */
public final class BiometricsPresenterFactory implements d_2<BiometricsPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<BiometricLoginSource> biometricsUtilProvider;

  private a_2<AccountInteractor> loginInteractorProvider;

  private a_2<AccountManager> accountInteractorProvider;

  private a_2<FormInputBinder> validationProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Argument order follows the BiometricsPresenter constructor, not the field order.
   * loginInteractor is the AccountInteractor and accountInteractor the AccountManager; go by type.
   */
  public static BiometricsPresenter newInstance(AccountInteractor loginInteractor,
      AccountManager accountInteractor, BiometricLoginSource biometricsUtil,
      FormInputBinder validation) {
    return new BiometricsPresenter(loginInteractor, accountInteractor, biometricsUtil, validation);
  }

  @Override
  public BiometricsPresenter get() {
    BiometricsPresenter biometricsPresenter = newInstance(loginInteractorProvider.get(), accountInteractorProvider.get(), biometricsUtilProvider.get(), validationProvider.get());
    // Injected after construction, so the constructor cannot see analytics or the listener.
    PresenterMembersInjector.injectAnalytics(biometricsPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(biometricsPresenter, appEventsListenerProvider.get());
    return biometricsPresenter;
  }
}
