package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;
import transactions.RecentTransactionStore;

/**
 * Builds a RecentTransactionStore on top of RecentTransactionRepository through DataModule.
 */
public final class RecentTransactionStoreBindingFactory
    implements d_2<RecentTransactionStore> {
  private final DataModule module;

  private final a_2<RecentTransactionRepository> recentTransactionRepositoryProvider;

  public RecentTransactionStoreBindingFactory(
      DataModule module,
      a_2<RecentTransactionRepository> recentTransactionRepositoryProvider) {
    this.module = module;
    this.recentTransactionRepositoryProvider = recentTransactionRepositoryProvider;
  }

  public static RecentTransactionStoreBindingFactory create(
      DataModule module,
      a_2<RecentTransactionRepository> recentTransactionRepositoryProvider) {
    return new RecentTransactionStoreBindingFactory(module, recentTransactionRepositoryProvider);
  }

  /**
   * The module wraps or adapts the repository. Its return passes through g_2.d before reaching
   * callers.
   */
  public static RecentTransactionStore provideRecentTransactionStore(
      DataModule instance,
      RecentTransactionRepository recentTransactionRepository) {
    return g_2.d(
        instance.provideRecentTransactionStore(recentTransactionRepository));
  }

  /**
   * Each call reads the repository provider again, so this factory holds no store between calls.
   */
  @Override
  public RecentTransactionStore get() {
    return provideRecentTransactionStore(module, recentTransactionRepositoryProvider.get());
  }
}
