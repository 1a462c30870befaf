/*
 * Binds NearbyStoreRepository by passing a NearbyStoreFinder, taken from its provider, to
 * DomainModule.provideStore.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.find.NearbyStoreFinder;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreProvider implements Factory<NearbyStoreRepository> {
  private final DomainModule module;

  /**
   * Looked up lazily on every get(), never in the constructor.
   */
  private final Provider<NearbyStoreFinder> storeInteractorProvider;

  public StoreProvider(DomainModule module,
      Provider<NearbyStoreFinder> storeInteractorProvider) {
    this.module = module;
    this.storeInteractorProvider = storeInteractorProvider;
  }

  public static StoreProvider create(DomainModule module,
      Provider<NearbyStoreFinder> storeInteractorProvider) {
    return new StoreProvider(module, storeInteractorProvider);
  }

  public static NearbyStoreRepository provide(DomainModule instance,
      NearbyStoreFinder storeInteractor) {
    // Direct static path for callers holding a NearbyStoreFinder; a null from provideStore throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(storeInteractor));
  }

  @Override
  public NearbyStoreRepository get() {
    // Each call repeats the finder lookup and the module call.
    return provide(module, storeInteractorProvider.get());
  }
}
