package com.elterel.app.telritro.data.location;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.g_2;
import com.elterel.app.telritro.App;

import gl.d_2;

import nm.a_2;

/**
 * Builds RxLocationProvider from a LocationRequest, the App, a g_2 and a pl.a_2, each taken from
 * its own provider.
 */
public final class LocationFactory implements d_2<RxLocationProvider> {
  private final a_2<LocationRequest> locationRequestProvider;

  private final a_2<App> appProvider;

  private final a_2<g_2> rxLocationProvider;

  /**
   * Written fully qualified because the simple name a_2 is already taken by the nm.a_2 import.
   */
  private final a_2<pl.a_2> backgroundSubscribeDisposablesProvider;

  public LocationFactory(
      a_2<LocationRequest> locationRequestProvider,
      a_2<App> appProvider,
      a_2<g_2> rxLocationProvider,
      a_2<pl.a_2> backgroundSubscribeDisposablesProvider) {
    this.locationRequestProvider = locationRequestProvider;
    this.appProvider = appProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
  }

  public static LocationFactory create(
      a_2<LocationRequest> locationRequestProvider,
      a_2<App> appProvider,
      a_2<g_2> rxLocationProvider,
      a_2<pl.a_2> backgroundSubscribeDisposablesProvider) {
    return new LocationFactory(locationRequestProvider, appProvider, rxLocationProvider,
        backgroundSubscribeDisposablesProvider);
  }

  /**
   * Arguments go to the RxLocationProvider constructor in the same order. Each call builds a new
   * object.
   */
  public static RxLocationProvider newInstance(LocationRequest locationRequest, App app,
      g_2 rxLocation, pl.a_2 backgroundSubscribeDisposables) {
    return new RxLocationProvider(locationRequest, app, rxLocation, backgroundSubscribeDisposables);
  }

  /**
   * All four providers are read on every call, left to right.
   */
  @Override
  public RxLocationProvider get() {
    return newInstance(locationRequestProvider.get(), appProvider.get(), rxLocationProvider.get(),
        backgroundSubscribeDisposablesProvider.get());
  }
}
