/*
 * Creates the PayAtThePumpRepositoryImpl.PayAtThePumpService via
 * ServiceModule.providePayAtThePumpService. The DefaultApiServiceFactory and ApplicationCache it
 * needs come from two providers. get() resolves both in argument order and hands them to the
 * static proxy, which rejects a null result. The proxy can also be called directly with ready
 * values. Construction and create() do no resolution.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class PayAtThePumpServiceFactory
    implements Factory<PayAtThePumpRepositoryImpl.PayAtThePumpService> {
  private final ServiceModule module;

  /**
   * Provides the DefaultApiServiceFactory that the module uses to build the pump service.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Provides the ApplicationCache passed as the module's second argument.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public PayAtThePumpServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PayAtThePumpRepositoryImpl.PayAtThePumpService get() {
    // Left-to-right evaluation resolves the network factory before the cache. If the first
    // provider throws, the module is never called.
    return proxyProvidePayAtThePumpService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }

  public static PayAtThePumpServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Passes the providers through unresolved; work happens only in get().
    return new PayAtThePumpServiceFactory(
        module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /** Proxies {@link ServiceModule#providePayAtThePumpService(DefaultApiServiceFactory, ApplicationCache)}. */
  public static PayAtThePumpRepositoryImpl.PayAtThePumpService proxyProvidePayAtThePumpService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    // Throws a NullPointerException when the module returns no service.
    return Preconditions.checkNotNullFromProvides(
        instance.providePayAtThePumpService(networkServiceFactory, dataStore));
  }
}
