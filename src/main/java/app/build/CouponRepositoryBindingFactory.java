/*
 * Exposes an OfferRepository as the CouponRepository type to Dagger. get() pulls the
 * OfferRepository from its provider, and the static provideCouponRepository passes it to
 * DataModule.provideCouponRepository. A null module result becomes a NullPointerException instead
 * of being returned.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.coupon.OfferRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ui.CouponRepository;

public final class CouponRepositoryBindingFactory implements Factory<CouponRepository> {
  private final DataModule module;

  /**
   * Looked up fresh inside each get() call, since this factory stores no built value of its own.
   */
  private final Provider<OfferRepository> offerRepositoryProvider;

  public CouponRepositoryBindingFactory(
      DataModule module, Provider<OfferRepository> offerRepositoryProvider) {
    this.module = module;
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  public static CouponRepositoryBindingFactory create(
      DataModule module, Provider<OfferRepository> offerRepositoryProvider) {
    return new CouponRepositoryBindingFactory(module, offerRepositoryProvider);
  }

  /**
   * The module performs the mapping from OfferRepository to CouponRepository. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static CouponRepository provideCouponRepository(
      DataModule instance, OfferRepository offerRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCouponRepository(offerRepository));
  }

  @Override
  public CouponRepository get() {
    // The static method can be used on its own when an OfferRepository is already in hand.
    return provideCouponRepository(module, offerRepositoryProvider.get());
  }
}
