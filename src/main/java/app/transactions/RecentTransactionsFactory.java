/*
 * Builds CartTransactions from a CartRepository and a RecentTransactionRepository2, both taken
 * from injected providers each time get() runs. The static create wraps the providers. The static
 * newInstance builds straight from values the caller has already resolved, and get() goes through
 * newInstance too.
 */
package app.transactions;

import com.elterel.app.telritro.domain.cart.CartRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentTransactionsFactory implements Factory<CartTransactions> {
  private final Provider<CartRepository> cartInteractorProvider;

  private final Provider<RecentTransactionRepository2> recentTransactionRepositoryProvider;

  public RecentTransactionsFactory(Provider<CartRepository> cartInteractorProvider,
      Provider<RecentTransactionRepository2> recentTransactionRepositoryProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
    this.recentTransactionRepositoryProvider = recentTransactionRepositoryProvider;
  }

  public static RecentTransactionsFactory create(
      Provider<CartRepository> cartInteractorProvider,
      Provider<RecentTransactionRepository2> recentTransactionRepositoryProvider) {
    return new RecentTransactionsFactory(cartInteractorProvider, recentTransactionRepositoryProvider);
  }

  public static CartTransactions newInstance(CartRepository cartRepository,
      RecentTransactionRepository2 recentTransactionRepository) {
    // Unlike the view model factories, the result comes straight from the constructor, with no
    // null check on it.
    return new CartTransactions(cartRepository, recentTransactionRepository);
  }

  @Override
  public CartTransactions get() {
    return newInstance(cartInteractorProvider.get(), recentTransactionRepositoryProvider.get());
  }
}
