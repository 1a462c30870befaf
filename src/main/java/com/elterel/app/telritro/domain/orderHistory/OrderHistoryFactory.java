/*
 * Dagger factory that builds an OrderHistoryRepositoryImpl from a CartService and an
 * ApplicationCache. create() wraps the two providers in a factory. get() takes one value from each
 * provider and hands them to newInstance(), which calls the constructor. newInstance() can also be
 * called directly with values already in hand, which skips the providers.
 */
package com.elterel.app.telritro.domain.orderHistory;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.cart.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryFactory implements Factory<OrderHistoryRepositoryImpl> {
  private final Provider<CartService> cartRepositoryProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  public OrderHistoryFactory(Provider<CartService> cartRepositoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // The provider order here must match the parameters of newInstance(): cart service first,
    // cache second.
    return newInstance(cartRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static OrderHistoryFactory create(Provider<CartService> cartRepositoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new OrderHistoryFactory(cartRepositoryProvider, dataStoreProvider);
  }

  public static OrderHistoryRepositoryImpl newInstance(CartService cartRepository,
      ApplicationCache dataStore) {
    return new OrderHistoryRepositoryImpl(cartRepository, dataStore);
  }
}
