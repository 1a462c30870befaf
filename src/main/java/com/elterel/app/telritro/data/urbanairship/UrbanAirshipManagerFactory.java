/*
 * Supplies UrbanAirshipManagerImpl instances to Dagger from four providers, but treats them in two
 * ways. The UAirship and StoreDataSource providers are wrapped in Lazy handles, while the
 * PaymentMethodStore and CompositeDisposable are fetched right away. Each get() call builds a new
 * manager with a new pair of Lazy wrappers.
 */
package com.elterel.app.telritro.data.urbanairship;

import com.urbanairship.UAirship;
import com.elterel.app.telritro.domain.find.StoreDataSource;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class UrbanAirshipManagerFactory implements Factory<UrbanAirshipManagerImpl> {
  private final Provider<UAirship> airshipProvider;

  private final Provider<StoreDataSource> favoriteStoresInteractorProvider;

  private final Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  private final Provider<CompositeDisposable> backgroundSubscribeDisposablesProvider;

  public UrbanAirshipManagerFactory(Provider<UAirship> airshipProvider,
      Provider<StoreDataSource> favoriteStoresInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    this.airshipProvider = airshipProvider;
    this.favoriteStoresInteractorProvider = favoriteStoresInteractorProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
  }

  public static UrbanAirshipManagerFactory create(Provider<UAirship> airshipProvider,
      Provider<StoreDataSource> favoriteStoresInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    return new UrbanAirshipManagerFactory(airshipProvider, favoriteStoresInteractorProvider,
        savedPaymentInteractorProvider, backgroundSubscribeDisposablesProvider);
  }

  /**
   * The first two parameters are Lazy, so the manager receives handles rather than values; nothing
   * behind a handle is obtained until the manager calls get() on it.
   */
  public static UrbanAirshipManagerImpl newInstance(Lazy<UAirship> airship,
      Lazy<StoreDataSource> favoriteStoresInteractor,
      PaymentMethodStore savedPaymentInteractor,
      CompositeDisposable backgroundSubscribeDisposables) {
    return new UrbanAirshipManagerImpl(airship, favoriteStoresInteractor,
        savedPaymentInteractor, backgroundSubscribeDisposables);
  }

  @Override
  public UrbanAirshipManagerImpl get() {
    // DoubleCheck.lazy calls the underlying provider only on the first Lazy.get(), caches the
    // result and guards against concurrent first calls. For example, if the manager never touches
    // UAirship, airshipProvider is never invoked for that manager.
    return newInstance(DoubleCheck.lazy(airshipProvider), DoubleCheck.lazy(favoriteStoresInteractorProvider), savedPaymentInteractorProvider.get(), backgroundSubscribeDisposablesProvider.get());
  }
}
