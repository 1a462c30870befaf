/*
 * Produces a LoyaltyProgramPresenter from a ProgramOptInStore and an ApplicationCache, then sets
 * analytics and the session contract on it through PresenterMembersInjector. Each get() resolves
 * all four providers again and returns a new presenter.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramFactory implements Factory<LoyaltyProgramPresenter> {
  private Provider<ProgramOptInStore> loyaltyProgramInteractorProvider;

  private Provider<ApplicationCache> dataStoreProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  @Override
  public LoyaltyProgramPresenter get() {
    // The opt-in store is resolved before the cache, matching the order of the constructor's
    // parameters.
    LoyaltyProgramPresenter instance = newInstance(loyaltyProgramInteractorProvider.get(), dataStoreProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Builds from the given values only, without the two injected members.
   */
  public static LoyaltyProgramPresenter newInstance(
      ProgramOptInStore loyaltyProgramInteractor, ApplicationCache dataStore) {
    return new LoyaltyProgramPresenter(loyaltyProgramInteractor, dataStore);
  }
}
