/*
 * Supplies OrderRepositoryImpl objects to Dagger from three providers: the order service,
 * GlobalSettingsSource and StoreMapper. create stores them in a new factory, get resolves each
 * once per call in that order, and newInstance passes the values straight to the repository
 * constructor, so the factory adds no logic or caching of its own.
 */
package com.elterel.app.telritro.data.order;

import com.elterel.app.telritro.data.location.StoreMapper;
import com.elterel.app.telritro.data.global.GlobalSettingsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepositoryImpl> {
  private final Provider<OrderRepositoryImpl.OrderService> orderServiceProvider;

  private final Provider<GlobalSettingsSource> globalRepositoryProvider;

  private final Provider<StoreMapper> storeLocationEntityBuilderProvider;

  /**
   * Only the provider references are kept; nothing is resolved until get runs, so each repository
   * built triggers a fresh call to all three providers.
   */
  public OrderRepositoryFactory(
      Provider<OrderRepositoryImpl.OrderService> orderServiceProvider,
      Provider<GlobalSettingsSource> globalRepositoryProvider,
      Provider<StoreMapper> storeLocationEntityBuilderProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.storeLocationEntityBuilderProvider = storeLocationEntityBuilderProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    return newInstance(
        orderServiceProvider.get(),
        globalRepositoryProvider.get(),
        storeLocationEntityBuilderProvider.get());
  }

  public static OrderRepositoryFactory create(
      Provider<OrderRepositoryImpl.OrderService> orderServiceProvider,
      Provider<GlobalSettingsSource> globalRepositoryProvider,
      Provider<StoreMapper> storeLocationEntityBuilderProvider) {
    return new OrderRepositoryFactory(
        orderServiceProvider, globalRepositoryProvider, storeLocationEntityBuilderProvider);
  }

  /**
   * Parameter order, service then settings source then mapper, mirrors the constructor and get; no
   * checks are made, so a null argument reaches the constructor as it is.
   */
  public static OrderRepositoryImpl newInstance(
      OrderRepositoryImpl.OrderService orderService,
      GlobalSettingsSource globalRepository,
      StoreMapper storeLocationEntityBuilder) {
    return new OrderRepositoryImpl(
        orderService, globalRepository, storeLocationEntityBuilder);
  }
}
