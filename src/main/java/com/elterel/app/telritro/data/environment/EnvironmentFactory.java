package com.elterel.app.telritro.data.environment;

import com.elterel.app.telritro.data.util.RxCacheShelf;

import app.environment.EnvironmentConfig;

import gl.d_2;

import java.util.List;

import nm.a_2;

/**
 * Builds EnvironmentRepositoryImpl from the environment config list and the cache shelf. Both are
 * resolved on each get().
 */
public final class EnvironmentFactory implements d_2<EnvironmentRepositoryImpl> {
  private final a_2<List<EnvironmentConfig>> environmentListProvider;

  private final a_2<RxCacheShelf> shelfProvider;

  public EnvironmentFactory(a_2<List<EnvironmentConfig>> environmentListProvider,
      a_2<RxCacheShelf> shelfProvider) {
    this.environmentListProvider = environmentListProvider;
    this.shelfProvider = shelfProvider;
  }

  public static EnvironmentFactory create(a_2<List<EnvironmentConfig>> environmentListProvider,
      a_2<RxCacheShelf> shelfProvider) {
    return new EnvironmentFactory(environmentListProvider, shelfProvider);
  }

  /**
   * The list is handed over without copying or checking, so an empty list reaches the repository
   * unchanged.
   */
  public static EnvironmentRepositoryImpl newInstance(List<EnvironmentConfig> environmentList,
      RxCacheShelf shelf) {
    return new EnvironmentRepositoryImpl(environmentList, shelf);
  }

  @Override
  public EnvironmentRepositoryImpl get() {
    return newInstance(environmentListProvider.get(), shelfProvider.get());
  }
}
