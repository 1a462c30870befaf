/*
 * Supplies the cart ViewModel by resolving a TransactionInteractor and a CartRepository and
 * passing them to the module's provideCart. The providers are stored at construction and resolved
 * only inside get(), once per call. newInstance lets callers that already hold both values skip
 * the providers.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import app.transactions.TransactionInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<TransactionInteractor> transactionInteractorProvider;

  private final Provider<CartRepository> cartInteractorProvider;

  public CartViewModelFactory(ViewModelModule module,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<CartRepository> cartInteractorProvider) {
    this.module = module;
    this.transactionInteractorProvider = transactionInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  public static CartViewModelFactory create(ViewModelModule module,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<CartRepository> cartInteractorProvider) {
    return new CartViewModelFactory(module, transactionInteractorProvider, cartInteractorProvider);
  }

  public static ViewModel newInstance(ViewModelModule instance,
      TransactionInteractor transactions, CartRepository cart) {
    // A null from provideCart becomes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCart(transactions, cart));
  }

  @Override
  public ViewModel get() {
    // The transaction dependency is resolved before the cart repository, matching provideCart's
    // parameter order.
    return newInstance(module, transactionInteractorProvider.get(), cartInteractorProvider.get());
  }
}
