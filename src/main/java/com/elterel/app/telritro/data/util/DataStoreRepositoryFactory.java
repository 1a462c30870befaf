/*
 * Supplies CacheManager instances to Dagger from an RxCacheShelf provider and an ApplicationCache
 * provider. get() reads both on every call and passes them, shelf first, to newInstance, which
 * calls the CacheManager constructor and gives a new manager per call.
 */
package com.elterel.app.telritro.data.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreRepositoryFactory implements Factory<CacheManager> {
  private final Provider<RxCacheShelf> rxShelfProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  public DataStoreRepositoryFactory(Provider<RxCacheShelf> rxShelfProvider, Provider<ApplicationCache> dataStoreProvider) {
    this.rxShelfProvider = rxShelfProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static DataStoreRepositoryFactory create(Provider<RxCacheShelf> rxShelfProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new DataStoreRepositoryFactory(rxShelfProvider, dataStoreProvider);
  }

  /**
   * Static path for building a CacheManager from values the caller already has; the argument order
   * matches the constructor.
   */
  public static CacheManager newInstance(RxCacheShelf rxShelf, ApplicationCache dataStore) {
    return new CacheManager(rxShelf, dataStore);
  }

  @Override
  public CacheManager get() {
    return newInstance(rxShelfProvider.get(), dataStoreProvider.get());
  }
}
