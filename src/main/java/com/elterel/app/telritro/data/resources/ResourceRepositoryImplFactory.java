/*
 * Supplies ResourceRepositoryImpl instances to Dagger from a ResourceService provider and an
 * RxCacheShelf provider. get() reads both providers per call and hands the values to newInstance,
 * which calls the constructor, so each call yields a new repository.
 */
package com.elterel.app.telritro.data.resources;

import com.elterel.app.telritro.data.util.RxCacheShelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceRepositoryImplFactory implements Factory<ResourceRepositoryImpl> {
  private final Provider<ResourceRepositoryImpl.ResourceService> serviceProvider;

  private final Provider<RxCacheShelf> rxShelfProvider;

  public ResourceRepositoryImplFactory(Provider<ResourceRepositoryImpl.ResourceService> serviceProvider,
      Provider<RxCacheShelf> rxShelfProvider) {
    this.serviceProvider = serviceProvider;
    this.rxShelfProvider = rxShelfProvider;
  }

  public static ResourceRepositoryImplFactory create(
      Provider<ResourceRepositoryImpl.ResourceService> serviceProvider,
      Provider<RxCacheShelf> rxShelfProvider) {
    return new ResourceRepositoryImplFactory(serviceProvider, rxShelfProvider);
  }

  public static ResourceRepositoryImpl newInstance(ResourceRepositoryImpl.ResourceService service,
      RxCacheShelf rxShelf) {
    return new ResourceRepositoryImpl(service, rxShelf);
  }

  @Override
  public ResourceRepositoryImpl get() {
    // The service is requested before the shelf, and both are resolved at once here, unlike a
    // factory that wraps a provider in a Lazy handle.
    return newInstance(serviceProvider.get(), rxShelfProvider.get());
  }
}
