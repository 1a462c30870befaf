/*
 * Exposes a CartRepositoryImpl as the CartRepository type to Dagger. get() obtains the impl from
 * its provider and passes it to DataModule.provideCartRepository through the static
 * provideCartRepository. A null from the module ends in a NullPointerException and never reaches
 * the caller.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.cart.CartRepositoryImpl;
import com.elterel.app.telritro.domain.cart.CartRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartRepositoryBindingFactory implements Factory<CartRepository> {
  private final DataModule module;

  /**
   * Its get() runs on each call to this factory's get(), since no result is stored here.
   */
  private final Provider<CartRepositoryImpl> cartRepositoryImplProvider;

  public CartRepositoryBindingFactory(
      DataModule module, Provider<CartRepositoryImpl> cartRepositoryImplProvider) {
    this.module = module;
    this.cartRepositoryImplProvider = cartRepositoryImplProvider;
  }

  public static CartRepositoryBindingFactory create(
      DataModule module, Provider<CartRepositoryImpl> cartRepositoryImplProvider) {
    return new CartRepositoryBindingFactory(module, cartRepositoryImplProvider);
  }

  /**
   * The module decides what is returned for the given impl. That value goes through Preconditions.checkNotNullFromProvides.
   */
  public static CartRepository provideCartRepository(
      DataModule instance, CartRepositoryImpl cartRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCartRepository(cartRepositoryImpl));
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(module, cartRepositoryImplProvider.get());
  }
}
