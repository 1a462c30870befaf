/*
 * Assembles a CreateAccountPresenterImpl for Dagger. get() resolves four providers in the order
 * the presenter's constructor expects, builds the presenter through the static newInstance, then
 * sets the analytics listener and the session contract through PresenterMembersInjector. Nothing
 * is resolved until get() runs, and each call creates a new presenter and reads every provider
 * again.
 */
package com.elterel.app.telritro.domain.presentation.login.createAccountDialog;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.login.LoginUseCase;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource;

import app.features.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountPresenterFactory implements Factory<CreateAccountPresenterImpl> {
  private Provider<AccountManager> accountInteractorProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Yields a LoginUseCase, which newInstance takes as its first argument, ahead of the
   * AccountManager from accountInteractorProvider.
   */
  private Provider<LoginUseCase> createAccountInteractorProvider;

  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  private Provider<SmsSource> smsInteractorProvider;

  /**
   * Parameters arrive in a different order from newInstance's, so get() maps each stored provider
   * to its slot explicitly; the four constructor types all differ, so a mix-up does not compile.
   */
  public CreateAccountPresenterFactory(
      Provider<AccountManager> accountInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider,
      Provider<LoginUseCase> createAccountInteractorProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<SmsSource> smsInteractorProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.createAccountInteractorProvider = createAccountInteractorProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.smsInteractorProvider = smsInteractorProvider;
  }

  public static CreateAccountPresenterImpl newInstance(
      LoginUseCase createAccountInteractor,
      AccountManager accountInteractor,
      SmsSource smsInteractor,
      FeatureToggle featureFlagRepository) {
    return new CreateAccountPresenterImpl(
        createAccountInteractor, accountInteractor, smsInteractor, featureFlagRepository);
  }

  @Override
  public CreateAccountPresenterImpl get() {
    CreateAccountPresenterImpl instance =
        newInstance(
            createAccountInteractorProvider.get(),
            accountInteractorProvider.get(),
            smsInteractorProvider.get(),
            featureFlagRepositoryProvider.get());
    // Member injection follows construction, so the presenter's constructor runs before it has
    // these two values; if a provider here throws, the new instance is discarded.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
