/*
 * Creates the OrderRepositoryImpl.OrderService by calling ServiceModule.provideOrderService with a
 * DefaultApiServiceFactory and an ApplicationCache. Both come from its providers. get() resolves
 * them in argument order and passes them to the static proxy, which also checks for null. No
 * result is kept between calls.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.order.OrderRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class OrderServiceFactory implements Factory<OrderRepositoryImpl.OrderService> {
  private final ServiceModule module;

  /**
   * Provides the DefaultApiServiceFactory that the module uses to build the order service.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Provides the ApplicationCache passed to the module as its second argument.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public OrderServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderRepositoryImpl.OrderService get() {
    // The network factory is resolved first and the cache second. An exception from the first
    // means the cache provider is never consulted.
    return proxyProvideOrderService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }

  public static OrderServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Only stores the providers; resolution is deferred to get().
    return new OrderServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /** Proxies {@link ServiceModule#provideOrderService(DefaultApiServiceFactory, ApplicationCache)}. */
  public static OrderRepositoryImpl.OrderService proxyProvideOrderService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    // A null OrderService from provideOrderService throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderService(networkServiceFactory, dataStore));
  }
}
