/*
 * Creates the PayeezyRepository.PayeezyService by passing the DefaultApiServiceFactory from its
 * provider to ServiceModule.providePayeezyService. This factory needs no ApplicationCache, unlike
 * the other ServiceModule factories in this package, so get() resolves a single provider. The
 * static proxy adds the null check.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.payment.PayeezyRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class PayeezyServiceFactory implements Factory<PayeezyRepository.PayeezyService> {
  private final ServiceModule module;

  /**
   * The only dependency; the module builds the service from this network factory alone.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  public PayeezyServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
  }

  @Override
  public PayeezyRepository.PayeezyService get() {
    // The network factory is resolved per call, and the module method runs each time.
    return proxyProvidePayeezyService(module, networkServiceFactoryProvider.get());
  }

  public static PayeezyServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider) {
    // Stores the provider without resolving it.
    return new PayeezyServiceFactory(module, networkServiceFactoryProvider);
  }

  /** Proxies {@link ServiceModule#providePayeezyService(DefaultApiServiceFactory)}. */
  public static PayeezyRepository.PayeezyService proxyProvidePayeezyService(
      ServiceModule instance, DefaultApiServiceFactory networkServiceFactory) {
    // A null PayeezyService from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePayeezyService(networkServiceFactory));
  }
}
