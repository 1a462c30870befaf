package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.cart.CartRepositoryImpl;
import com.elterel.app.telritro.domain.cart.CartRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes CartRepositoryImpl as the CartRepository interface through DataModule.
 */
public final class CartRepositoryBindingFactory implements d_2<CartRepository> {
  private final DataModule module;

  private final a_2<CartRepositoryImpl> cartRepositoryImplProvider;

  public CartRepositoryBindingFactory(
      DataModule module, a_2<CartRepositoryImpl> cartRepositoryImplProvider) {
    this.module = module;
    this.cartRepositoryImplProvider = cartRepositoryImplProvider;
  }

  public static CartRepositoryBindingFactory create(
      DataModule module, a_2<CartRepositoryImpl> cartRepositoryImplProvider) {
    return new CartRepositoryBindingFactory(module, cartRepositoryImplProvider);
  }

  /**
   * The module decides what is returned for the given impl. That value goes through g_2.d.
   */
  public static CartRepository provideCartRepository(
      DataModule instance, CartRepositoryImpl cartRepositoryImpl) {
    return g_2.d(
        instance.provideCartRepository(cartRepositoryImpl));
  }

  /**
   * Nothing is cached here, so each call resolves the impl provider again.
   */
  @Override
  public CartRepository get() {
    return provideCartRepository(module, cartRepositoryImplProvider.get());
  }
}
