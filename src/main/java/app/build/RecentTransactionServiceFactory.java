package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import com.elterel.app.telritro.data.util.ApplicationCache;
import gl.d_2;
import gl.g_2;
import network.DefaultApiServiceFactory;
import nm.a_2;

/**
 * Supplies a RecentTransactionService through ServiceModule. It keeps no instance of its own.
 */
public final class RecentTransactionServiceFactory
    implements d_2<RecentTransactionRepository.RecentTransactionService> {
  private final ServiceModule module;

  private final a_2<DefaultApiServiceFactory> networkServiceFactoryProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  /**
   * Stores the module and both providers. Neither provider is read until get() runs.
   */
  public RecentTransactionServiceFactory(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static RecentTransactionServiceFactory create(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new RecentTransactionServiceFactory(
        module, networkServiceFactoryProvider, dataStoreProvider);
  }

  /**
   * Static form for callers that already hold concrete arguments. The module's result passes
   * through g_2.d before it is returned.
   */
  public static RecentTransactionRepository.RecentTransactionService provideRecentTransactionService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory,
      ApplicationCache dataStore) {
    return g_2.d(
        instance.provideRecentTransactionService(networkServiceFactory, dataStore));
  }

  /**
   * Reads both providers on every call, network factory first, and stores nothing, so each call
   * reaches the module again.
   */
  @Override
  public RecentTransactionRepository.RecentTransactionService get() {
    return provideRecentTransactionService(
        module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
  }
}
