/*
 * Supplies a RecentTransactionRepository.RecentTransactionService to Dagger, built by
 * ServiceModule from a DefaultApiServiceFactory and an ApplicationCache. get() resolves both
 * stored providers and passes their values to the static provideRecentTransactionService. A null
 * from the module ends in a NullPointerException. No value is kept, so each get() repeats the
 * lookups and the module call.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class RecentTransactionServiceFactory
    implements Factory<RecentTransactionRepository.RecentTransactionService> {
  private final ServiceModule module;

  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  /**
   * Resolved inside get() right after the network factory provider, so a failure there happens
   * after the first provider has already been asked.
   */
  private final Provider<ApplicationCache> dataStoreProvider;

  public RecentTransactionServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Stores the arguments only; neither provider is called during construction.
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static RecentTransactionServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new RecentTransactionServiceFactory(
        module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static form for callers that already hold concrete arguments. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecentTransactionRepository.RecentTransactionService provideRecentTransactionService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecentTransactionService(networkServiceFactory, dataStore));
  }

  @Override
  public RecentTransactionRepository.RecentTransactionService get() {
    // The argument order here matches the module call: the network service factory comes first and
    // the cache second, and both are evaluated left to right before the static method runs.
    return provideRecentTransactionService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
