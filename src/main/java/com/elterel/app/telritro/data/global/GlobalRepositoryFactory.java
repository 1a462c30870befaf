/*
 * Produces GlobalRepositoryImpl from an ApplicationCache and a GlobalService. The constructor and
 * create() store the two providers, and get() resolves both and hands them to newInstance, which
 * calls the repository constructor. Nothing is cached, so every get() call yields a new
 * repository.
 */
package com.elterel.app.telritro.data.global;

import com.elterel.app.telritro.data.util.ApplicationCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRepositoryFactory implements Factory<GlobalRepositoryImpl> {
  private final Provider<ApplicationCache> dataStoreProvider;

  private final Provider<GlobalRepositoryImpl.GlobalService> globalServiceProvider;

  /**
   * Unlike the other repository factories, the cache comes before the service here, and
   * newInstance keeps the same order, matching the GlobalRepositoryImpl constructor.
   */
  public GlobalRepositoryFactory(Provider<ApplicationCache> dataStoreProvider,
      Provider<GlobalRepositoryImpl.GlobalService> globalServiceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.globalServiceProvider = globalServiceProvider;
  }

  public static GlobalRepositoryFactory create(Provider<ApplicationCache> dataStoreProvider,
      Provider<GlobalRepositoryImpl.GlobalService> globalServiceProvider) {
    return new GlobalRepositoryFactory(dataStoreProvider, globalServiceProvider);
  }

  public static GlobalRepositoryImpl newInstance(ApplicationCache dataStore,
      GlobalRepositoryImpl.GlobalService globalService) {
    return new GlobalRepositoryImpl(dataStore, globalService);
  }

  /**
   * The cache is resolved before the service, following the order of the providers' declaration.
   */
  @Override
  public GlobalRepositoryImpl get() {
    return newInstance(dataStoreProvider.get(), globalServiceProvider.get());
  }
}
