/*
 * Produces a new PasswordChangePresenter on each get() call. Its five constructor dependencies
 * come from the stored providers: an account interactor, an account manager, a biometric login
 * source, a cache shelf and a form binder. After construction, the analytics listener and the
 * session contract are set through PresenterMembersInjector, so they are applied last and are
 * never seen by the presenter's constructor.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;

import biometric.BiometricLoginSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricsAccountFactory implements Factory<PasswordChangePresenter> {
  private Provider<AccountInteractor> interactorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<BiometricLoginSource> biometricsUtilProvider;

  private Provider<RxCacheShelf> rxShelfProvider;

  private Provider<FormInputBinder> validationProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only assigns the seven providers and calls none of them, so building the factory resolves no
   * dependency; resolution waits for get().
   */
  public BiometricsAccountFactory(Provider<AccountInteractor> interactorProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<BiometricLoginSource> biometricsUtilProvider, Provider<RxCacheShelf> rxShelfProvider,
      Provider<FormInputBinder> validationProvider, Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.interactorProvider = interactorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
    this.rxShelfProvider = rxShelfProvider;
    this.validationProvider = validationProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // Providers are resolved in argument order, starting with interactorProvider. A failure in any
    // of them stops the call before the presenter exists.
    PasswordChangePresenter instance = newInstance(interactorProvider.get(), accountInteractorProvider.get(), biometricsUtilProvider.get(), rxShelfProvider.get(), validationProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Direct construction path for values that are already resolved. Unlike get(), it leaves
   * analytics and the session contract to the caller.
   */
  public static PasswordChangePresenter newInstance(AccountInteractor interactor,
      AccountManager accountInteractor, BiometricLoginSource biometricsUtil, RxCacheShelf rxShelf,
      FormInputBinder validation) {
    return new PasswordChangePresenter(interactor, accountInteractor, biometricsUtil, rxShelf, validation);
  }
}
