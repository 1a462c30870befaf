/*
 * Supplies an CartRepositoryImpl.CartService to Dagger, built by ServiceModule from a network
 * service factory and an ApplicationCache. get() resolves both providers and forwards their values
 * to the static provideCartService. That method throws a NullPointerException when the module
 * yields null. Callers that already hold the two dependencies can call the static method directly
 * and skip the providers.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.cart.CartRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class CartServiceFactory implements Factory<CartRepositoryImpl.CartService> {
  private final ServiceModule module;

  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Resolved lazily in get(), after the network factory provider, on each call.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public CartServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Assignment only; building the service is deferred to get(), so constructing this factory has
    // no side effects on the providers.
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static CartServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new CartServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static form for callers holding concrete arguments. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static CartRepositoryImpl.CartService provideCartService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCartService(networkServiceFactory, dataStore));
  }

  @Override
  public CartRepositoryImpl.CartService get() {
    // A new module call happens per invocation; any sharing of the resulting service comes from
    // the module or providers, not from here.
    return provideCartService(module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
