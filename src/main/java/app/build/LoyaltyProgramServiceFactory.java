/*
 * Creates the LoyaltyProgramRepository.LoyaltyProgramService by passing a DefaultApiServiceFactory
 * and an ApplicationCache to ServiceModule.provideLoyaltyProgramService. Both come from providers
 * held by the factory, which are resolved in argument order when get() runs. The static proxy does
 * the call and the null check and can be used directly with ready values. Nothing is cached, so
 * each get() invokes the module again.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.account.LoyaltyProgramRepository;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class LoyaltyProgramServiceFactory
    implements Factory<LoyaltyProgramRepository.LoyaltyProgramService> {
  private final ServiceModule module;

  /**
   * Provides the DefaultApiServiceFactory that the module uses to build the service.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Provides the ApplicationCache handed to the module as its second argument.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public LoyaltyProgramServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoyaltyProgramRepository.LoyaltyProgramService get() {
    // The network factory resolves first and the cache second. If the first provider throws, the
    // cache is never requested.
    return proxyProvideLoyaltyProgramService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }

  public static LoyaltyProgramServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Wraps the same three values as the constructor without resolving either provider.
    return new LoyaltyProgramServiceFactory(
        module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /** Proxies {@link ServiceModule#provideLoyaltyProgramService(DefaultApiServiceFactory, ApplicationCache)}. */
  public static LoyaltyProgramRepository.LoyaltyProgramService proxyProvideLoyaltyProgramService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    // Rejects a null service from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoyaltyProgramService(networkServiceFactory, dataStore));
  }
}
