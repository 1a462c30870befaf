/*
 * Supplies a new FuelTypeSelectionPresenter on each get(). It is built from a FuelGradeProvider
 * and then given analytics and the session contract through PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelFactory implements Factory<FuelTypeSelectionPresenter> {
  private Provider<FuelGradeProvider> fuelInteractorProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  @Override
  public FuelTypeSelectionPresenter get() {
    // Three provider lookups happen on each call: the grade provider, then analytics, then the
    // session contract.
    FuelTypeSelectionPresenter instance = newInstance(fuelInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Constructor-only path; the two injected members are not set here.
   */
  public static FuelTypeSelectionPresenter newInstance(FuelGradeProvider fuelInteractor) {
    return new FuelTypeSelectionPresenter(fuelInteractor);
  }
}
