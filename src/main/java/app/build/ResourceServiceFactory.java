package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import gl.d_2;
import gl.g_2;
import network.DefaultApiServiceFactory;
import nm.a_2;

/**
 * Supplies a ResourceService through ServiceModule. It uses the same network factory and cache
 * inputs as the other service factories.
 */
public final class ResourceServiceFactory
    implements d_2<ResourceRepositoryImpl.ResourceService> {
  private final ServiceModule module;

  private final a_2<DefaultApiServiceFactory> networkServiceFactoryProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  /**
   * Stores references only. No provider is read during construction.
   */
  public ResourceServiceFactory(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ResourceServiceFactory create(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new ResourceServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static entry for callers that already have concrete arguments. The module's result passes
   * through g_2.d.
   */
  public static ResourceRepositoryImpl.ResourceService provideResourceService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return g_2.d(
        instance.provideResourceService(networkServiceFactory, dataStore));
  }

  /**
   * Both providers are read on each call, network factory first, and no result is kept.
   */
  @Override
  public ResourceRepositoryImpl.ResourceService get() {
    return provideResourceService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
