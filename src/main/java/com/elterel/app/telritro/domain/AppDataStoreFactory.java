/*
 * Builds the VersionGate binding by taking an App and an ApplicationCache from their providers and
 * handing both to the module's provideAppDataStore method. The constructor and create only store
 * the three collaborators. The work happens in get, which delegates to the static provide, so
 * callers that already hold an App and a cache can reuse the same path.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.util.ApplicationCache;

/**
 * Supplies VersionGate from DomainModule.provideAppDataStore, which needs both the App and the
 * ApplicationCache.
 */
public final class AppDataStoreFactory implements dagger.internal.Factory<app.cache.version.VersionGate> {
  private final DomainModule module;

  private final javax.inject.Provider<App> appProvider;

  private final javax.inject.Provider<ApplicationCache> dataStoreProvider;

  public AppDataStoreFactory(DomainModule module, javax.inject.Provider<App> appProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AppDataStoreFactory create(DomainModule module, javax.inject.Provider<App> appProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider) {
    return new AppDataStoreFactory(module, appProvider, dataStoreProvider);
  }

  public static app.cache.version.VersionGate provide(DomainModule module, App app, ApplicationCache dataStore) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // being handed to the consumer.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppDataStore(app, dataStore));
  }

  @Override
  public app.cache.version.VersionGate get() {
    // Java evaluates arguments left to right, so the App is fetched before the cache on each call.
    return provide(module, appProvider.get(), dataStoreProvider.get());
  }
}
