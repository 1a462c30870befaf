package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.coupon.OfferRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;
import ui.CouponRepository;

/**
 * Exposes OfferRepository under the CouponRepository type, so coupon callers get the offer
 * implementation.
 */
public final class CouponRepositoryBindingFactory implements d_2<CouponRepository> {
  private final DataModule module;

  private final a_2<OfferRepository> offerRepositoryProvider;

  public CouponRepositoryBindingFactory(
      DataModule module, a_2<OfferRepository> offerRepositoryProvider) {
    this.module = module;
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  public static CouponRepositoryBindingFactory create(
      DataModule module, a_2<OfferRepository> offerRepositoryProvider) {
    return new CouponRepositoryBindingFactory(module, offerRepositoryProvider);
  }

  /**
   * The module performs the mapping from OfferRepository to CouponRepository. The result passes
   * through g_2.d.
   */
  public static CouponRepository provideCouponRepository(
      DataModule instance, OfferRepository offerRepository) {
    return g_2.d(
        instance.provideCouponRepository(offerRepository));
  }

  /**
   * Resolves the offer repository provider anew on each call.
   */
  @Override
  public CouponRepository get() {
    return provideCouponRepository(module, offerRepositoryProvider.get());
  }
}
