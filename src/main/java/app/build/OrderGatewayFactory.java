/*
 * Supplies the OrderRepository by passing the OrderRepositoryImpl from its provider to
 * DataModule.provideOrderRepository. The call is wrapped in a null check, and each get() repeats
 * the whole lookup.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.order.OrderRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import location.OrderRepository;

public final class OrderGatewayFactory implements Factory<OrderRepository> {
  private final DataModule module;

  /**
   * Provides the concrete order repository that the module returns as the OrderRepository type
   * exposed here.
   */
  private final Provider<OrderRepositoryImpl> newOrderRepositoryProvider;

  public OrderGatewayFactory(
      DataModule module, Provider<OrderRepositoryImpl> newOrderRepositoryProvider) {
    this.module = module;
    this.newOrderRepositoryProvider = newOrderRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // The implementation is fetched only now, not at construction, so building the factory
    // triggers nothing.
    return proxyProvideOrderGateway(module, newOrderRepositoryProvider.get());
  }

  public static OrderGatewayFactory create(
      DataModule module, Provider<OrderRepositoryImpl> newOrderRepositoryProvider) {
    return new OrderGatewayFactory(module, newOrderRepositoryProvider);
  }

  /** Proxies {@link DataModule#provideOrderGateway(OrderRepositoryImpl)}. */
  public static OrderRepository proxyProvideOrderGateway(
      DataModule instance, OrderRepositoryImpl orderRepository) {
    // A null OrderRepository from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(orderRepository));
  }
}
