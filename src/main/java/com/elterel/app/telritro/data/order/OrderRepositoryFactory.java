package com.elterel.app.telritro.data.order;

import com.elterel.app.telritro.data.location.StoreMapper;
import com.elterel.app.telritro.data.global.GlobalSettingsSource;

import gl.d_2;

import nm.a_2;

/**
 * Builds an OrderRepositoryImpl from the order service, global settings and a StoreMapper. The
 * field names speak of a repository and an entity builder, but these types are what is passed.
 */
public final class OrderRepositoryFactory implements d_2<OrderRepositoryImpl> {
  private final a_2<OrderRepositoryImpl.OrderService> orderServiceProvider;

  private final a_2<GlobalSettingsSource> globalRepositoryProvider;

  private final a_2<StoreMapper> storeLocationEntityBuilderProvider;

  public OrderRepositoryFactory(
      a_2<OrderRepositoryImpl.OrderService> orderServiceProvider,
      a_2<GlobalSettingsSource> globalRepositoryProvider,
      a_2<StoreMapper> storeLocationEntityBuilderProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.storeLocationEntityBuilderProvider = storeLocationEntityBuilderProvider;
  }

  /**
   * Each call reads all three sources in order and returns a new repository. Nothing is cached in
   * this factory.
   */
  @Override
  public OrderRepositoryImpl get() {
    return newInstance(
        orderServiceProvider.get(),
        globalRepositoryProvider.get(),
        storeLocationEntityBuilderProvider.get());
  }

  public static OrderRepositoryFactory create(
      a_2<OrderRepositoryImpl.OrderService> orderServiceProvider,
      a_2<GlobalSettingsSource> globalRepositoryProvider,
      a_2<StoreMapper> storeLocationEntityBuilderProvider) {
    return new OrderRepositoryFactory(
        orderServiceProvider, globalRepositoryProvider, storeLocationEntityBuilderProvider);
  }

  /**
   * Parameter order matches the constructor call: service, settings, store mapper.
   */
  public static OrderRepositoryImpl newInstance(
      OrderRepositoryImpl.OrderService orderService,
      GlobalSettingsSource globalRepository,
      StoreMapper storeLocationEntityBuilder) {
    return new OrderRepositoryImpl(
        orderService, globalRepository, storeLocationEntityBuilder);
  }
}
