/*
 * Exposes a FavoriteStoreService as a StoreDataSource: get() fetches the service from its
 * provider, and DomainModule.provideFavorite returns the object injected under StoreDataSource.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.find.FavoriteStoreService;
import com.elterel.app.telritro.domain.find.StoreDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteProvider implements Factory<StoreDataSource> {
  private final DomainModule module;

  private final Provider<FavoriteStoreService> favoriteInteractorProvider;

  public FavoriteProvider(DomainModule module,
      Provider<FavoriteStoreService> favoriteInteractorProvider) {
    this.module = module;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
  }

  public static FavoriteProvider create(DomainModule module,
      Provider<FavoriteStoreService> favoriteInteractorProvider) {
    return new FavoriteProvider(module, favoriteInteractorProvider);
  }

  /**
   * Static so callers already holding a FavoriteStoreService can reach the module method without
   * building a factory; a null result ends in NullPointerException.
   */
  public static StoreDataSource provide(DomainModule instance,
      FavoriteStoreService favoriteInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavorite(favoriteInteractor));
  }

  @Override
  public StoreDataSource get() {
    // Nothing is cached, so each call repeats both the provider lookup and the module call.
    return provide(module, favoriteInteractorProvider.get());
  }
}
