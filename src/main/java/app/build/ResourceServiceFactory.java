/*
 * Supplies a ResourceRepositoryImpl.ResourceService to Dagger, built by ServiceModule from a
 * DefaultApiServiceFactory and an ApplicationCache. get() resolves the two stored providers and
 * forwards their values to the static provideResourceService. That method throws a
 * NullPointerException when the module returns null. Callers that already hold both dependencies
 * can use the static method and bypass the providers.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class ResourceServiceFactory
    implements Factory<ResourceRepositoryImpl.ResourceService> {
  private final ServiceModule module;

  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Resolved after the network factory provider within each get() call.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public ResourceServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ResourceServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new ResourceServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static entry for callers that already have concrete arguments. The module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ResourceRepositoryImpl.ResourceService provideResourceService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideResourceService(networkServiceFactory, dataStore));
  }

  @Override
  public ResourceRepositoryImpl.ResourceService get() {
    // Both providers are asked on each invocation, so no service built by an earlier call is
    // reused by this factory.
    return provideResourceService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
