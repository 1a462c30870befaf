/*
 * Creates the PaymentRepository.PaymentService by calling ServiceModule.providePaymentService with
 * a DefaultApiServiceFactory and an ApplicationCache from its providers. get() resolves both in
 * argument order and forwards them to the static proxy, which enforces a non-null result. The
 * constructor and create() only store references, so no dependency is touched until get().
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class PaymentServiceFactory implements Factory<PaymentRepository.PaymentService> {
  private final ServiceModule module;

  /**
   * Provides the DefaultApiServiceFactory that the module uses to build the payment service.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Provides the ApplicationCache passed as the module's second argument.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public PaymentServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PaymentRepository.PaymentService get() {
    // The network factory resolves before the cache because Java evaluates arguments left to
    // right. An exception from it skips the cache provider and the module call.
    return proxyProvidePaymentService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }

  public static PaymentServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Returns a factory holding the given references without resolving them.
    return new PaymentServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /** Proxies {@link ServiceModule#providePaymentService(DefaultApiServiceFactory, ApplicationCache)}. */
  public static PaymentRepository.PaymentService proxyProvidePaymentService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    // A null PaymentService from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentService(networkServiceFactory, dataStore));
  }
}
