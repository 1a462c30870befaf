/*
 * Supplies RecentTransactionRepository2 to Dagger by handing a RecentTransactionRepository from
 * the stored provider to DataModule.provideRecentTransactionRepository2. get() performs the
 * lookup, and the static provideRecentTransactionStore makes the module call. A null result
 * becomes a NullPointerException instead of being returned.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.transactions.RecentTransactionRepository2;

public final class RecentTransactionStoreBindingFactory
    implements Factory<RecentTransactionRepository2> {
  private final DataModule module;

  /**
   * Looked up once per get() call; the source repository is not resolved at construction time.
   */
  private final Provider<RecentTransactionRepository> recentTransactionRepositoryProvider;

  public RecentTransactionStoreBindingFactory(
      DataModule module,
      Provider<RecentTransactionRepository> recentTransactionRepositoryProvider) {
    this.module = module;
    this.recentTransactionRepositoryProvider = recentTransactionRepositoryProvider;
  }

  public static RecentTransactionStoreBindingFactory create(
      DataModule module,
      Provider<RecentTransactionRepository> recentTransactionRepositoryProvider) {
    return new RecentTransactionStoreBindingFactory(module, recentTransactionRepositoryProvider);
  }

  /**
   * The module wraps or adapts the repository. Its return passes through Preconditions.checkNotNullFromProvides before reaching
   * callers.
   */
  public static RecentTransactionRepository2 provideRecentTransactionStore(
      DataModule instance,
      RecentTransactionRepository recentTransactionRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecentTransactionRepository2(recentTransactionRepository));
  }

  @Override
  public RecentTransactionRepository2 get() {
    // Nothing is cached between invocations, so the module receives whatever repository the
    // provider returns on this call.
    return provideRecentTransactionStore(module, recentTransactionRepositoryProvider.get());
  }
}
