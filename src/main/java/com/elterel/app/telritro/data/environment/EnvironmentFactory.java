/*
 * Supplies EnvironmentRepositoryImpl from a list of EnvironmentConfig entries and an RxCacheShelf,
 * each taken from its own provider. get() resolves the list first and then the shelf, and passes
 * both to newInstance, which calls the repository constructor. Each call yields a new repository.
 */
package com.elterel.app.telritro.data.environment;

import com.elterel.app.telritro.data.util.RxCacheShelf;

import app.environment.EnvironmentConfig;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EnvironmentFactory implements Factory<EnvironmentRepositoryImpl> {
  /**
   * The list is passed on exactly as the provider returns it, with no copy or size check in this
   * factory, so an empty list reaches the repository unchanged.
   */
  private final Provider<List<EnvironmentConfig>> environmentListProvider;

  private final Provider<RxCacheShelf> shelfProvider;

  public EnvironmentFactory(Provider<List<EnvironmentConfig>> environmentListProvider,
      Provider<RxCacheShelf> shelfProvider) {
    this.environmentListProvider = environmentListProvider;
    this.shelfProvider = shelfProvider;
  }

  public static EnvironmentFactory create(Provider<List<EnvironmentConfig>> environmentListProvider,
      Provider<RxCacheShelf> shelfProvider) {
    return new EnvironmentFactory(environmentListProvider, shelfProvider);
  }

  public static EnvironmentRepositoryImpl newInstance(List<EnvironmentConfig> environmentList,
      RxCacheShelf shelf) {
    return new EnvironmentRepositoryImpl(environmentList, shelf);
  }

  /**
   * Both providers are consulted again on every call rather than once at construction.
   */
  @Override
  public EnvironmentRepositoryImpl get() {
    return newInstance(environmentListProvider.get(), shelfProvider.get());
  }
}
