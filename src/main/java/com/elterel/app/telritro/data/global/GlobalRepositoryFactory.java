package com.elterel.app.telritro.data.global;

import com.elterel.app.telritro.data.util.ApplicationCache;

import gl.d_2;

import nm.a_2;

/**
 * The cache provider comes before the service provider, matching GlobalRepositoryImpl's
 * constructor order.
 */
public final class GlobalRepositoryFactory implements d_2<GlobalRepositoryImpl> {
  private final a_2<ApplicationCache> dataStoreProvider;

  private final a_2<GlobalRepositoryImpl.GlobalService> globalServiceProvider;

  public GlobalRepositoryFactory(a_2<ApplicationCache> dataStoreProvider,
      a_2<GlobalRepositoryImpl.GlobalService> globalServiceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.globalServiceProvider = globalServiceProvider;
  }

  public static GlobalRepositoryFactory create(a_2<ApplicationCache> dataStoreProvider,
      a_2<GlobalRepositoryImpl.GlobalService> globalServiceProvider) {
    return new GlobalRepositoryFactory(dataStoreProvider, globalServiceProvider);
  }

  /**
   * Keep this parameter order (cache, then service) in line with the constructor. Because the
   * types differ, a mismatch fails to compile.
   */
  public static GlobalRepositoryImpl newInstance(ApplicationCache dataStore,
      GlobalRepositoryImpl.GlobalService globalService) {
    return new GlobalRepositoryImpl(dataStore, globalService);
  }

  /**
   * Reads both providers and builds a new instance on each call.
   */
  @Override
  public GlobalRepositoryImpl get() {
    return newInstance(dataStoreProvider.get(), globalServiceProvider.get());
  }
}
