package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.util.ApplicationCache;

/**
 * Supplies kk.a_2 from DomainModule.provideAppDataStore, which needs both the App and the
 * ApplicationCache.
 */
public final class AppDataStoreFactory implements gl.d_2<kk.a_2> {
  private final DomainModule module;

  private final nm.a_2<App> appProvider;

  private final nm.a_2<ApplicationCache> dataStoreProvider;

  public AppDataStoreFactory(DomainModule module, nm.a_2<App> appProvider,
      nm.a_2<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AppDataStoreFactory create(DomainModule module, nm.a_2<App> appProvider,
      nm.a_2<ApplicationCache> dataStoreProvider) {
    return new AppDataStoreFactory(module, appProvider, dataStoreProvider);
  }

  public static kk.a_2 provide(DomainModule module, App app, ApplicationCache dataStore) {
    return gl.g_2.d(module.provideAppDataStore(app, dataStore));
  }

  @Override
  public kk.a_2 get() {
    return provide(module, appProvider.get(), dataStoreProvider.get());
  }
}
