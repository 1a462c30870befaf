package com.elterel.app.telritro;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;

import eventbus.EventBus;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * Each get() asks every provider again and calls module.providePresenter anew; nothing is cached
 * here.
 */
public final class ProvidePresenterFactory implements d_2<SessionPresenterContract> {
  private final AppModule module;

  private final a_2<AccountInteractor> loginInteractorProvider;

  private final a_2<RxCacheShelf> rxShelfProvider;

  private final a_2<EventBus> rxBusProvider;

  public ProvidePresenterFactory(
      AppModule module,
      a_2<AccountInteractor> loginInteractorProvider,
      a_2<RxCacheShelf> rxShelfProvider,
      a_2<EventBus> rxBusProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.rxShelfProvider = rxShelfProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static ProvidePresenterFactory create(
      AppModule module,
      a_2<AccountInteractor> loginInteractorProvider,
      a_2<RxCacheShelf> rxShelfProvider,
      a_2<EventBus> rxBusProvider) {
    return new ProvidePresenterFactory(
        module, loginInteractorProvider, rxShelfProvider, rxBusProvider);
  }

  /**
   * Static so callers holding concrete instances can build the presenter without going through
   * providers.
   */
  public static SessionPresenterContract provideInstance(
      AppModule module,
      AccountInteractor loginInteractor,
      RxCacheShelf rxShelf,
      EventBus rxBus) {
    return g_2.d(module.providePresenter(loginInteractor, rxShelf, rxBus));
  }

  @Override
  public SessionPresenterContract get() {
    // Providers are resolved left to right: login interactor, then shelf, then bus.
    return provideInstance(
        module,
        loginInteractorProvider.get(),
        rxShelfProvider.get(),
        rxBusProvider.get());
  }
}
