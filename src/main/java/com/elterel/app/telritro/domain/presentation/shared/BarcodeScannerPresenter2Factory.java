/*
 * Creates BarcodeScannerPresenter2 objects for Dagger. The barcode scanner and the environment
 * provider go into the constructor, and analytics plus the session contract are injected
 * afterwards through PresenterMembersInjector. Each get() asks all four providers and returns a
 * new presenter.
 */
package com.elterel.app.telritro.domain.presentation.shared;

import app.environment.EnvironmentProvider;

import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BarcodeScannerPresenter2Factory
    implements Factory<BarcodeScannerPresenter2> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<EnvironmentProvider> environmentInteractorProvider;

  private Provider<BarcodeScanner> interactorProvider;

  public BarcodeScannerPresenter2Factory(Provider<BarcodeScanner> interactorProvider,
      Provider<EnvironmentProvider> environmentInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.interactorProvider = interactorProvider;
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Constructs the presenter without member injection, so analytics and the app events listener
   * stay unset until the caller injects them.
   */
  public static BarcodeScannerPresenter2 newInstance(BarcodeScanner interactor,
      EnvironmentProvider environmentInteractor) {
    return new BarcodeScannerPresenter2(interactor, environmentInteractor);
  }

  @Override public BarcodeScannerPresenter2 get() {
    // Java evaluates arguments left to right, so the scanner provider is asked before the
    // environment provider; if either throws, no presenter is built and the later providers are
    // not asked.
    BarcodeScannerPresenter2 instance =
        newInstance(interactorProvider.get(), environmentInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(instance,
        analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance,
        appEventsListenerProvider.get());
    return instance;
  }
}
