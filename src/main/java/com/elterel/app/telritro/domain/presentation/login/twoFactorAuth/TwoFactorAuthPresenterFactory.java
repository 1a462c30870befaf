/*
 * Assembles a TwoFactorAuthPresenterImpl for Dagger. get() passes the account interactor and the
 * SMS source to the constructor via newInstance, then injects the analytics listener and session
 * contract through PresenterMembersInjector. Each get() call builds a new presenter and reads all
 * four providers once.
 */
package com.elterel.app.telritro.domain.presentation.login.twoFactorAuth;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorAuthPresenterFactory implements Factory<TwoFactorAuthPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<SmsSource> smsInteractorProvider;

  public TwoFactorAuthPresenterFactory(
      Provider<AccountInteractor> loginInteractorProvider,
      Provider<SmsSource> smsInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.smsInteractorProvider = smsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Covers only the two constructor dependencies; within this class, only get() sets the analytics
   * and app-events members.
   */
  public static TwoFactorAuthPresenterImpl newInstance(
      AccountInteractor loginInteractor, SmsSource smsInteractor) {
    return new TwoFactorAuthPresenterImpl(loginInteractor, smsInteractor);
  }

  @Override
  public TwoFactorAuthPresenterImpl get() {
    TwoFactorAuthPresenterImpl instance =
        newInstance(loginInteractorProvider.get(), smsInteractorProvider.get());
    // Runs after construction, so the constructor cannot rely on these members; the two injections
    // happen in a fixed order, analytics first.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
