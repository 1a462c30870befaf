/*
 * Supplies an AccountRepositoryImpl.AccountService to Dagger, built by ServiceModule from a
 * DefaultApiServiceFactory and an ApplicationCache. get() takes one value from each stored
 * provider and passes them, with the module, to the static provideAccountService. If the module
 * returns null, that method throws a NullPointerException instead of handing null on. Nothing is
 * cached, so each get() asks both providers and the module again.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.account.AccountRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class AccountServiceFactory
    implements Factory<AccountRepositoryImpl.AccountService> {
  private final ServiceModule module;

  /**
   * Read only inside get(), once per call, so whether the same network factory comes back each
   * time is decided by this provider.
   */
  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  public AccountServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Only stores the three arguments; no provider is asked for a value until get() runs.
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AccountServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new AccountServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static form for callers with concrete arguments. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static AccountRepositoryImpl.AccountService provideAccountService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountService(networkServiceFactory, dataStore));
  }

  @Override
  public AccountRepositoryImpl.AccountService get() {
    // Java evaluates arguments left to right, so the network factory provider is asked before the
    // cache provider.
    return provideAccountService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
