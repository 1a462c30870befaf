/*
 * Supplies a CheckoutService by resolving a ConnectPaymentService from its provider and handing it
 * to DataModule.provideCheckoutService. get() delegates to the static proxy, which can also be
 * called directly with an already built service. create() and the constructor only store their
 * arguments.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.CheckoutService;
import com.elterel.app.telritro.data.payment.ConnectPaymentService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AckSdkGatewayFactory implements Factory<CheckoutService> {
  private final DataModule module;

  private final Provider<ConnectPaymentService> ackSdkRepositoryProvider;

  public AckSdkGatewayFactory(
      DataModule module, Provider<ConnectPaymentService> ackSdkRepositoryProvider) {
    this.module = module;
    this.ackSdkRepositoryProvider = ackSdkRepositoryProvider;
  }

  @Override
  public CheckoutService get() {
    // The provider is consulted only here, so building the factory never touches the payment
    // service's own dependencies.
    return proxyProvideAckSdkGateway(module, ackSdkRepositoryProvider.get());
  }

  public static AckSdkGatewayFactory create(
      DataModule module, Provider<ConnectPaymentService> ackSdkRepositoryProvider) {
    return new AckSdkGatewayFactory(module, ackSdkRepositoryProvider);
  }

  /** Proxies {@link DataModule#provideAckSdkGateway(ConnectPaymentService)}. */
  public static CheckoutService proxyProvideAckSdkGateway(
      DataModule instance, ConnectPaymentService connectPaymentService) {
    // A null from provideCheckoutService becomes a NullPointerException at this point instead of
    // later in the consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCheckoutService(connectPaymentService));
  }
}
