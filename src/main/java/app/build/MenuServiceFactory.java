/*
 * Creates the MenuRepositoryImpl.MenuService through ServiceModule.provideMenuService. It uses a
 * DefaultApiServiceFactory and an ApplicationCache taken from its two providers. get() resolves
 * both and forwards them to the static proxy, which adds the null check. Construction and create()
 * only store references.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class MenuServiceFactory implements Factory<MenuRepositoryImpl.MenuService> {
  private final ServiceModule module;

  /**
   * Provides the DefaultApiServiceFactory that the module uses to build the menu service.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Provides the ApplicationCache passed as the module's second argument.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public MenuServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MenuRepositoryImpl.MenuService get() {
    // Arguments evaluate left to right, so the network factory is obtained before the cache. A
    // failure in the first provider skips the second.
    return proxyProvideMenuService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }

  public static MenuServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Does not resolve either provider; that waits until get().
    return new MenuServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /** Proxies {@link ServiceModule#provideMenuService(DefaultApiServiceFactory, ApplicationCache)}. */
  public static MenuRepositoryImpl.MenuService proxyProvideMenuService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    // A null MenuService from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMenuService(networkServiceFactory, dataStore));
  }
}
