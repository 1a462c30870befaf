package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;

import biometric.BiometricLoginSource;

import gl.d_2;

import nm.a_2;

/**
 * Produces a PasswordChangePresenter, and each get() builds a new one.
 */
public final class BiometricsAccountFactory implements d_2<PasswordChangePresenter> {
  private a_2<AccountInteractor> interactorProvider;

  private a_2<AccountManager> accountInteractorProvider;

  private a_2<BiometricLoginSource> biometricsUtilProvider;

  private a_2<RxCacheShelf> rxShelfProvider;

  private a_2<FormInputBinder> validationProvider;

  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  @Override
  public PasswordChangePresenter get() {
    // All five parameter types differ, so swapped arguments fail to compile instead of wiring the
    // wrong object.
    PasswordChangePresenter instance = newInstance(interactorProvider.get(), accountInteractorProvider.get(), biometricsUtilProvider.get(), rxShelfProvider.get(), validationProvider.get());
    // Injection targets the finished instance, so the constructor sees neither analytics nor the
    // app-events listener.
    BasePresenterInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Leaves analytics and the app-events listener unset. Only get() injects them.
   */
  public static PasswordChangePresenter newInstance(AccountInteractor interactor,
      AccountManager accountInteractor, BiometricLoginSource biometricsUtil, RxCacheShelf rxShelf,
      FormInputBinder validation) {
    return new PasswordChangePresenter(interactor, accountInteractor, biometricsUtil, rxShelf, validation);
  }
}
