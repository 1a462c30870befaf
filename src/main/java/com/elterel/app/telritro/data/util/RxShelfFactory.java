package com.elterel.app.telritro.data.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.AppInfo;

/**
 * shelfProvider supplies the AppInfo that each new RxCacheShelf wraps. Nothing is cached between
 * get() calls.
 */
public final class RxShelfFactory implements Factory<RxCacheShelf> {
  private final Provider<AppInfo> shelfProvider;

  public RxShelfFactory(Provider<AppInfo> shelfProvider) {
    this.shelfProvider = shelfProvider;
  }

  public static RxShelfFactory create(Provider<AppInfo> shelfProvider) {
    return new RxShelfFactory(shelfProvider);
  }

  public static RxCacheShelf newInstance(AppInfo appInfo) {
    return new RxCacheShelf(appInfo);
  }

  @Override
  public RxCacheShelf get() {
    return newInstance(shelfProvider.get());
  }
}
