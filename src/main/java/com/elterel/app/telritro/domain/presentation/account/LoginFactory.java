/*
 * Builds a LoginPresenter from seven dependencies: a login status checker, an account interactor,
 * an account manager, a biometric login source, a cache shelf, an application cache and a feature
 * toggle. Each is resolved from its provider when get() runs. Every call returns a new presenter,
 * and analytics and the session contract are set on it afterwards through
 * PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import app.features.FeatureToggle;

import biometric.BiometricLoginSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFactory implements Factory<LoginPresenter> {
  private Provider<LoginStatusChecker> checkLoginInteractorProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<BiometricLoginSource> biometricsUtilProvider;

  private Provider<RxCacheShelf> rxShelfProvider;

  private Provider<ApplicationCache> dataStoreProvider;

  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  @Override
  public LoginPresenter get() {
    // All seven lookups happen in argument order before the constructor runs. An exception from
    // any provider ends the call with nothing injected.
    LoginPresenter instance = newInstance(checkLoginInteractorProvider.get(), loginInteractorProvider.get(), accountInteractorProvider.get(), biometricsUtilProvider.get(), rxShelfProvider.get(), dataStoreProvider.get(), featureFlagRepositoryProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Passes its arguments straight through to the LoginPresenter constructor in the same order. On
   * this path the two injected members are left to the caller.
   */
  public static LoginPresenter newInstance(LoginStatusChecker checkLoginInteractor,
      AccountInteractor loginInteractor, AccountManager accountInteractor,
      BiometricLoginSource biometricsUtil, RxCacheShelf rxShelf, ApplicationCache dataStore,
      FeatureToggle featureFlagRepository) {
    return new LoginPresenter(checkLoginInteractor, loginInteractor, accountInteractor, biometricsUtil, rxShelf, dataStore, featureFlagRepository);
  }
}
