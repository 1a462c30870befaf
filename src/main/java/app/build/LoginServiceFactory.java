/*
 * Creates the LoginRepositoryImpl.LoginService by calling ServiceModule.provideLoginService with a
 * DefaultApiServiceFactory and an ApplicationCache. Both come from providers held by the factory.
 * get() resolves both and passes them to the static proxy, which checks the result for null. This
 * factory keeps no instance between calls.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.login.LoginRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DefaultApiServiceFactory;

public final class LoginServiceFactory implements Factory<LoginRepositoryImpl.LoginService> {
  private final ServiceModule module;

  /**
   * Supplies the DefaultApiServiceFactory that the module uses to build the login service.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Supplies the ApplicationCache passed as the module's second argument.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public LoginServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoginRepositoryImpl.LoginService get() {
    // The network factory is resolved before the data store because arguments evaluate left to
    // right. An exception from the first provider therefore skips the second.
    return proxyProvideLoginService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }

  public static LoginServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Stores the providers without resolving them, so creation is cheap and has no side effects.
    return new LoginServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /** Proxies {@link ServiceModule#provideLoginService(DefaultApiServiceFactory, ApplicationCache)}. */
  public static LoginRepositoryImpl.LoginService proxyProvideLoginService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    // A null from provideLoginService throws a NullPointerException rather than reaching the login
    // repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginService(networkServiceFactory, dataStore));
  }
}
