/*
 * Supplies AppInstallInfoImpl instances to Dagger from an Android PackageManager provider and a
 * String provider for the package name. get() reads both on each call and passes them to
 * newInstance, which calls the constructor, so a new object is built per call.
 */
package com.elterel.app.telritro.data.util;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageInfoFactory implements Factory<AppInstallInfoImpl> {
  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Queried on every get(), so the package name passed to each new instance is whatever this
   * provider returns at that moment.
   */
  private final Provider<String> packageNameProvider;

  public PackageInfoFactory(Provider<PackageManager> packageManagerProvider,
      Provider<String> packageNameProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
  }

  public static PackageInfoFactory create(Provider<PackageManager> packageManagerProvider,
      Provider<String> packageNameProvider) {
    return new PackageInfoFactory(packageManagerProvider, packageNameProvider);
  }

  public static AppInstallInfoImpl newInstance(PackageManager packageManager,
      String packageName) {
    return new AppInstallInfoImpl(packageManager, packageName);
  }

  @Override
  public AppInstallInfoImpl get() {
    return newInstance(packageManagerProvider.get(), packageNameProvider.get());
  }
}
