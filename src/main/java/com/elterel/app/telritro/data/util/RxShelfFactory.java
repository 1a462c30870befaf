/*
 * Supplies RxCacheShelf instances to Dagger. On each get() it asks the held provider for a Shelf
 * and wraps it through newInstance, which calls the RxCacheShelf constructor, so every call
 * returns a new wrapper.
 */
package com.elterel.app.telritro.data.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quanotix.shelf.Shelf;

public final class RxShelfFactory implements Factory<RxCacheShelf> {
  private final Provider<Shelf> shelfProvider;

  public RxShelfFactory(Provider<Shelf> shelfProvider) {
    this.shelfProvider = shelfProvider;
  }

  public static RxShelfFactory create(Provider<Shelf> shelfProvider) {
    return new RxShelfFactory(shelfProvider);
  }

  public static RxCacheShelf newInstance(Shelf appInfo) {
    return new RxCacheShelf(appInfo);
  }

  @Override
  public RxCacheShelf get() {
    return newInstance(shelfProvider.get());
  }
}
