/*
 * Builds a DeveloperSettingsPresenter for the Dagger graph from eight stored providers. Nothing is
 * resolved when the factory is made. Each get() call resolves the providers again and returns a
 * new presenter. Six dependencies go through the constructor by way of newInstance. The analytics
 * listener and the session contract are then set through PresenterMembersInjector, so the
 * presenter's constructor never sees them.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import app.environment.EnvironmentProvider;

import dagger.internal.Factory;

import settings.GlobalSettingsInteractor;

import javax.inject.Provider;

public final class AppStartupFactory implements Factory<DeveloperSettingsPresenter> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private Provider<EnvironmentProvider> environmentInteractorProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<App> appProvider;

  private Provider<ApplicationCache> dataStoreProvider;

  private Provider<GlobalSettingsInteractor> globalSettingsInteractorProvider;

  private Provider<AirshipManager> airshipHelperProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public AppStartupFactory(Provider<EnvironmentProvider> environmentInteractorProvider,
      Provider<AccountInteractor> loginInteractorProvider, Provider<App> appProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<GlobalSettingsInteractor> globalSettingsInteractorProvider,
      Provider<AirshipManager> airshipHelperProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.globalSettingsInteractorProvider = globalSettingsInteractorProvider;
    this.airshipHelperProvider = airshipHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  @Override
  public DeveloperSettingsPresenter get() {
    // Java evaluates the arguments left to right, so the six providers are queried in
    // constructor-parameter order. If any one of them throws, no presenter is built and the two
    // injections below never run.
    DeveloperSettingsPresenter instance = newInstance(environmentInteractorProvider.get(), loginInteractorProvider.get(), appProvider.get(), dataStoreProvider.get(), globalSettingsInteractorProvider.get(), airshipHelperProvider.get());
    // These two members are not constructor parameters, so they can only be set on the finished
    // object, after construction has succeeded.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Builds the presenter from values that are already resolved, with no providers involved. It
   * does not call PresenterMembersInjector, so a caller using it directly gets no analytics or
   * session contract set by this path.
   */
  public static DeveloperSettingsPresenter newInstance(
      EnvironmentProvider environmentInteractor, AccountInteractor loginInteractor, App app,
      ApplicationCache dataStore, GlobalSettingsInteractor globalSettingsInteractor,
      AirshipManager airshipHelper) {
    return new DeveloperSettingsPresenter(environmentInteractor, loginInteractor, app, dataStore, globalSettingsInteractor, airshipHelper);
  }
}
