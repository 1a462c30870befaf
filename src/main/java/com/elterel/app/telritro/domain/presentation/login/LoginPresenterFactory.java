package com.elterel.app.telritro.domain.presentation.login;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;

import biometric.BiometricLoginSource;

import gl.d_2;

import eventbus.EventBus;

import nm.a_2;

/**
 * Builds a LoginPresenter. Every call to get() creates a new instance rather than returning a
 * shared one.
 */
public final class LoginPresenterFactory implements d_2<LoginPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  private a_2<BiometricLoginSource> biometricsUtilProvider;

  private a_2<EventBus> busProvider;

  private a_2<LoginStatusChecker> checkLoginInteractorProvider;

  private a_2<AccountInteractor> loginInteractorProvider;

  private a_2<FormInputBinder> validationProvider;

  /**
   * Runs the constructor only. The presenter returned here does not get analytics or the app
   * events listener, because only get() injects those.
   */
  public static LoginPresenter newInstance(
      AccountInteractor loginInteractor,
      LoginStatusChecker checkLoginInteractor,
      BiometricLoginSource biometricsUtil,
      EventBus bus,
      FormInputBinder validation) {
    return new LoginPresenter(
        loginInteractor, checkLoginInteractor, biometricsUtil, bus, validation);
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance =
        newInstance(
            loginInteractorProvider.get(),
            checkLoginInteractorProvider.get(),
            biometricsUtilProvider.get(),
            busProvider.get(),
            validationProvider.get());
    // These members are injected after construction, so the LoginPresenter constructor runs before
    // either is set.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
