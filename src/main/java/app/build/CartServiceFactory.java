package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.cart.CartRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import gl.d_2;
import gl.g_2;
import network.DefaultApiServiceFactory;
import nm.a_2;

/**
 * Supplies a CartService through ServiceModule, built from the network factory and cache.
 */
public final class CartServiceFactory implements d_2<CartRepositoryImpl.CartService> {
  private final ServiceModule module;

  private final a_2<DefaultApiServiceFactory> networkServiceFactoryProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  /**
   * Stores references only. Providers are read later, in get().
   */
  public CartServiceFactory(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static CartServiceFactory create(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new CartServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static form for callers holding concrete arguments. The module's result goes through g_2.d.
   */
  public static CartRepositoryImpl.CartService provideCartService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return g_2.d(
        instance.provideCartService(networkServiceFactory, dataStore));
  }

  /**
   * Reads both providers on every call, network factory first, and stores nothing.
   */
  @Override
  public CartRepositoryImpl.CartService get() {
    return provideCartService(module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
