package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.account.AccountRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import gl.d_2;
import gl.g_2;
import network.DefaultApiServiceFactory;
import nm.a_2;

/**
 * Supplies an AccountService through ServiceModule. It uses the same network factory and cache
 * inputs as the other service factories.
 */
public final class AccountServiceFactory
    implements d_2<AccountRepositoryImpl.AccountService> {
  private final ServiceModule module;

  private final a_2<DefaultApiServiceFactory> networkServiceFactoryProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  /**
   * Stores references only. Neither provider is read until get().
   */
  public AccountServiceFactory(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AccountServiceFactory create(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new AccountServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static form for callers with concrete arguments. The module's result passes through g_2.d.
   */
  public static AccountRepositoryImpl.AccountService provideAccountService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return g_2.d(
        instance.provideAccountService(networkServiceFactory, dataStore));
  }

  /**
   * Reads both providers on each call, network factory first, and stores nothing.
   */
  @Override
  public AccountRepositoryImpl.AccountService get() {
    return provideAccountService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
