/*
 * Supplies PaymentProviderRepository instances to Dagger, wiring in a Moshi JSON instance, an
 * RxCacheShelf and a CompositeDisposable. get() reads the three providers on every call and passes
 * their values, in that order, to newInstance. newInstance calls the constructor, so a new
 * repository is built per call.
 */
package com.elterel.app.telritro.data.payment;

import com.squareup.moshi.Moshi;
import com.elterel.app.telritro.data.util.RxCacheShelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class SavedPaymentInteractorFactory implements Factory<PaymentProviderRepository> {
  private final Provider<Moshi> moshiProvider;
  private final Provider<RxCacheShelf> shelfProvider;
  private final Provider<CompositeDisposable> backgroundSubscribeDisposablesProvider;

  public SavedPaymentInteractorFactory(Provider<Moshi> moshiProvider,
      Provider<RxCacheShelf> shelfProvider,
      Provider<CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    this.moshiProvider = moshiProvider;
    this.shelfProvider = shelfProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
  }

  public static SavedPaymentInteractorFactory create(Provider<Moshi> moshiProvider,
      Provider<RxCacheShelf> shelfProvider,
      Provider<CompositeDisposable> backgroundSubscribeDisposablesProvider) {
    return new SavedPaymentInteractorFactory(moshiProvider, shelfProvider, backgroundSubscribeDisposablesProvider);
  }

  public static PaymentProviderRepository newInstance(Moshi moshi,
      RxCacheShelf shelf, CompositeDisposable backgroundSubscribeDisposables) {
    return new PaymentProviderRepository(moshi, shelf, backgroundSubscribeDisposables);
  }

  @Override
  public PaymentProviderRepository get() {
    // This factory never creates a CompositeDisposable itself; whether the same disposable
    // container is handed to several objects is decided by the scope of the provider that supplies
    // it.
    return newInstance(moshiProvider.get(), shelfProvider.get(), backgroundSubscribeDisposablesProvider.get());
  }
}
