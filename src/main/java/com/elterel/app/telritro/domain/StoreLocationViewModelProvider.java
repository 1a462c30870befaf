/*
 * Supplies LocationViewModelMapper for injection: each get() fetches a LocationViewModelMapperImpl
 * from its provider and returns what DomainModule.provideStoreLocation makes of it.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.location.LocationViewModelMapper;
import com.elterel.app.telritro.domain.location.LocationViewModelMapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreLocationViewModelProvider implements Factory<LocationViewModelMapper> {
  private final DomainModule module;

  /**
   * The impl is obtained only when get() runs; the constructor stores the provider without calling
   * it.
   */
  private final Provider<LocationViewModelMapperImpl> storeLocationViewModelBuilderProvider;

  public StoreLocationViewModelProvider(DomainModule module,
      Provider<LocationViewModelMapperImpl> storeLocationViewModelBuilderProvider) {
    this.module = module;
    this.storeLocationViewModelBuilderProvider = storeLocationViewModelBuilderProvider;
  }

  public static StoreLocationViewModelProvider create(DomainModule module,
      Provider<LocationViewModelMapperImpl> storeLocationViewModelBuilderProvider) {
    // Static counterpart to the constructor with identical arguments.
    return new StoreLocationViewModelProvider(module, storeLocationViewModelBuilderProvider);
  }

  public static LocationViewModelMapper provide(DomainModule instance,
      LocationViewModelMapperImpl storeLocationViewModelBuilder) {
    // provideStoreLocation must yield a non-null mapper; a null is turned into
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreLocation(storeLocationViewModelBuilder));
  }

  @Override
  public LocationViewModelMapper get() {
    // No mapper is kept between calls.
    return provide(module, storeLocationViewModelBuilderProvider.get());
  }
}
