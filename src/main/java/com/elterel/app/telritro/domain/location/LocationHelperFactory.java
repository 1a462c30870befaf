/*
 * Provides LocationViewModelMapperImpl objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.elterel.app.telritro.domain.location;

import dagger.internal.Factory;

public final class LocationHelperFactory implements Factory<LocationViewModelMapperImpl> {
  @Override
  public LocationViewModelMapperImpl get() {
    return newInstance();
  }

  public static LocationHelperFactory create() {
    // Every create call returns the same factory from the holder instead of allocating a new one,
    // while get still builds a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static LocationViewModelMapperImpl newInstance() {
    return new LocationViewModelMapperImpl();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    private static final LocationHelperFactory INSTANCE = new LocationHelperFactory();
  }
}
