/*
 * Builds the SessionPresenterContract from an AccountInteractor, an RxCacheShelf and an EventBus.
 * get() pulls one value from each provider and passes all three with the module to
 * provideInstance, which calls providePresenter and throws if it returns null. The event bus
 * provider can be fed by ProvideRxBusFactory, since both deal in EventBus. No state is kept
 * between calls, so each get() asks the module for a presenter anew.
 */
package com.elterel.app.telritro;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;

import eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<SessionPresenterContract> {
  private final AppModule module;

  private final Provider<AccountInteractor> loginInteractorProvider;

  private final Provider<RxCacheShelf> rxShelfProvider;

  private final Provider<EventBus> rxBusProvider;

  public ProvidePresenterFactory(
      AppModule module,
      Provider<AccountInteractor> loginInteractorProvider,
      Provider<RxCacheShelf> rxShelfProvider,
      Provider<EventBus> rxBusProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.rxShelfProvider = rxShelfProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static ProvidePresenterFactory create(
      AppModule module,
      Provider<AccountInteractor> loginInteractorProvider,
      Provider<RxCacheShelf> rxShelfProvider,
      Provider<EventBus> rxBusProvider) {
    return new ProvidePresenterFactory(
        module, loginInteractorProvider, rxShelfProvider, rxBusProvider);
  }

  public static SessionPresenterContract provideInstance(
      AppModule module,
      AccountInteractor loginInteractor,
      RxCacheShelf rxShelf,
      EventBus rxBus) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(loginInteractor, rxShelf, rxBus));
  }

  @Override
  public SessionPresenterContract get() {
    // The providers are read in argument order, account interactor, cache shelf, then event bus,
    // so any work they do finishes before the module is reached.
    return provideInstance(
        module,
        loginInteractorProvider.get(),
        rxShelfProvider.get(),
        rxBusProvider.get());
  }
}
