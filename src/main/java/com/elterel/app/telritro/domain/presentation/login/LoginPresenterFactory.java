/*
 * Assembles a LoginPresenter for Dagger in two stages. First, get() pulls one value from each of
 * seven providers and passes five of them to the presenter's constructor through newInstance. Then
 * it hands the analytics listener and the session contract to PresenterMembersInjector. The
 * providers are only stored at construction and read inside get(), so each get() call builds a new
 * presenter and asks every provider again. Calling the static newInstance alone skips the injector
 * step, so this class then supplies neither of those two members.
 */
package com.elterel.app.telritro.domain.presentation.login;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;

import biometric.BiometricLoginSource;

import dagger.internal.Factory;

import eventbus.EventBus;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Read only for member injection, like appEventsListenerProvider; neither one reaches the
   * LoginPresenter constructor.
   */
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<BiometricLoginSource> biometricsUtilProvider;

  private Provider<EventBus> busProvider;

  private Provider<LoginStatusChecker> checkLoginInteractorProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<FormInputBinder> validationProvider;

  public LoginPresenterFactory(
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider,
      Provider<BiometricLoginSource> biometricsUtilProvider,
      Provider<EventBus> busProvider,
      Provider<LoginStatusChecker> checkLoginInteractorProvider,
      Provider<AccountInteractor> loginInteractorProvider,
      Provider<FormInputBinder> validationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
    this.busProvider = busProvider;
    this.checkLoginInteractorProvider = checkLoginInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.validationProvider = validationProvider;
  }

  public static LoginPresenter newInstance(
      AccountInteractor loginInteractor,
      LoginStatusChecker checkLoginInteractor,
      BiometricLoginSource biometricsUtil,
      EventBus bus,
      FormInputBinder validation) {
    // Arguments follow the LoginPresenter constructor's order, not the factory constructor's; the
    // five types are all distinct, so swapping two of them fails to compile.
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
    // Runs after the constructor returns, so constructor code in LoginPresenter cannot see these
    // two values; if either provider throws, the presenter just built is dropped and get()
    // propagates the exception.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
