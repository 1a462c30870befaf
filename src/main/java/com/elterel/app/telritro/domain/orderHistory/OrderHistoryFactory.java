package com.elterel.app.telritro.domain.orderHistory;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.cart.CartService;

import gl.d_2;

import nm.a_2;

/**
 * Builds an OrderHistoryRepositoryImpl from a CartService and an ApplicationCache. Nothing is
 * cached, so every get() call makes a fresh instance.
 */
public final class OrderHistoryFactory implements d_2<OrderHistoryRepositoryImpl> {
  private final a_2<CartService> cartRepositoryProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  /**
   * Providers are stored without checks, so a null provider only fails, with a
   * NullPointerException, once get() runs.
   */
  public OrderHistoryFactory(a_2<CartService> cartRepositoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    return newInstance(cartRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static OrderHistoryFactory create(a_2<CartService> cartRepositoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new OrderHistoryFactory(cartRepositoryProvider, dataStoreProvider);
  }

  public static OrderHistoryRepositoryImpl newInstance(CartService cartRepository,
      ApplicationCache dataStore) {
    return new OrderHistoryRepositoryImpl(cartRepository, dataStore);
  }
}
