/*
 * Builds CouponInteractor objects for Dagger's dependency graph by holding one javax.inject
 * Provider per constructor argument. The static create method wraps eight providers into a
 * factory, and get asks each provider for a value and hands the values, in constructor order, to
 * newInstance, which calls the CouponInteractor constructor. Nothing is resolved when the factory
 * is built, so the providers are only consulted when get runs.
 */
package com.elterel.app.telritro.domain.coupon;

import com.elterel.app.telritro.data.global.GlobalSettingsSource;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.RxShared.ObservableSharer;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.location.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.CouponRepository;

public final class CouponInteractorFactory implements Factory<CouponInteractor> {
  /**
   * Field names differ from the types they supply; this one yields the CouponRepository passed as
   * the first constructor argument.
   */
  private final Provider<CouponRepository> offerRepositoryProvider;

  private final Provider<LocationService> locationServiceInteractorProvider;

  private final Provider<GlobalSettingsSource> globalRepositoryProvider;

  private final Provider<NearbyStoreRepository> storeLocationInteractorProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * Supplies the CompositeDisposable handed to the interactor; whether each get call sees a new or
   * a shared instance depends on how this provider is bound, not on this class.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider;

  private final Provider<eventbus.EventBus> busProvider;

  private final Provider<ObservableSharer> rxSharedProvider;

  public CouponInteractorFactory(Provider<CouponRepository> offerRepositoryProvider,
      Provider<LocationService> locationServiceInteractorProvider,
      Provider<GlobalSettingsSource> globalRepositoryProvider,
      Provider<NearbyStoreRepository> storeLocationInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider,
      Provider<eventbus.EventBus> busProvider, Provider<ObservableSharer> rxSharedProvider) {
    // The constructor only stores references and calls no provider, so building the factory does
    // not need the dependencies to exist yet.
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.locationServiceInteractorProvider = locationServiceInteractorProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
    this.busProvider = busProvider;
    this.rxSharedProvider = rxSharedProvider;
  }

  @Override
  public CouponInteractor get() {
    // Each call reads all eight providers once, left to right, and returns a new CouponInteractor
    // built from those values, so two calls give two distinct interactors even when the providers
    // return shared dependencies.
    return newInstance(offerRepositoryProvider.get(), locationServiceInteractorProvider.get(), globalRepositoryProvider.get(), storeLocationInteractorProvider.get(), dataStoreProvider.get(), backgroundSubscribeDisposablesProvider.get(), busProvider.get(), rxSharedProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the providers in the same
   * order and invoking none of them.
   */
  public static CouponInteractorFactory create(
      Provider<CouponRepository> offerRepositoryProvider,
      Provider<LocationService> locationServiceInteractorProvider,
      Provider<GlobalSettingsSource> globalRepositoryProvider,
      Provider<NearbyStoreRepository> storeLocationInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider,
      Provider<eventbus.EventBus> busProvider, Provider<ObservableSharer> rxSharedProvider) {
    return new CouponInteractorFactory(offerRepositoryProvider, locationServiceInteractorProvider, globalRepositoryProvider, storeLocationInteractorProvider, dataStoreProvider, backgroundSubscribeDisposablesProvider, busProvider, rxSharedProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the interactor without Provider
   * wrappers; get delegates here so the constructor call appears in one place.
   */
  public static CouponInteractor newInstance(CouponRepository offerRepository,
      LocationService locationServiceInteractor, GlobalSettingsSource globalRepository,
      NearbyStoreRepository storeLocationInteractor, ApplicationCache dataStore,
      io.reactivex.disposables.CompositeDisposable backgroundSubscribeDisposables, eventbus.EventBus bus,
      ObservableSharer rxShared) {
    return new CouponInteractor(offerRepository, locationServiceInteractor, globalRepository, storeLocationInteractor, dataStore, backgroundSubscribeDisposables, bus, rxShared);
  }
}
