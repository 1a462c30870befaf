/*
 * Wires RxLocationProvider for dependency injection from a location request, the application
 * object, an RxLocation instance and a CompositeDisposable. Construction and create() only store
 * the providers. get() resolves all four in that order and passes them to newInstance, which calls
 * the RxLocationProvider constructor. Since a fresh RxLocationProvider is built per call, any
 * state it keeps is not shared across get() calls unless the providers themselves return shared
 * objects.
 */
package com.elterel.app.telritro.data.location;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.elterel.app.telritro.App;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RxLocationProvider from a LocationRequest, the App, an RxLocation and a CompositeDisposable, each taken from
 * its own provider.
 */
public final class LocationFactory implements Factory<RxLocationProvider> {
  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<App> appProvider;

  private final Provider<RxLocation> rxLocationProvider;

  /**
   * The disposable container is written with its full package name because it is not imported.
   * Whether each RxLocationProvider gets its own container or a shared one is decided entirely by
   * this provider.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider;

  public LocationFactory(
      Provider<LocationRequest> locationRequestProvider,
      Provider<App> appProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    this.locationRequestProvider = locationRequestProvider;
    this.appProvider = appProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
  }

  public static LocationFactory create(
      Provider<LocationRequest> locationRequestProvider,
      Provider<App> appProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    return new LocationFactory(locationRequestProvider, appProvider, rxLocationProvider,
        backgroundSubscribeDisposablesProvider);
  }

  /**
   * Argument order mirrors the RxLocationProvider constructor, and no value is checked for null
   * before construction.
   */
  public static RxLocationProvider newInstance(LocationRequest locationRequest, App app,
      RxLocation rxLocation, io.reactivex.disposables.CompositeDisposable backgroundSubscribeDisposables) {
    return new RxLocationProvider(locationRequest, app, rxLocation, backgroundSubscribeDisposables);
  }

  /**
   * Each call asks all four providers again, so a new LocationRequest or container reaches the new
   * RxLocationProvider whenever its provider creates one.
   */
  @Override
  public RxLocationProvider get() {
    return newInstance(locationRequestProvider.get(), appProvider.get(), rxLocationProvider.get(),
        backgroundSubscribeDisposablesProvider.get());
  }
}
