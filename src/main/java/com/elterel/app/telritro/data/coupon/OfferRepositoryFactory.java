package com.elterel.app.telritro.data.coupon;

import gl.d_2;

import nm.a_2;

/**
 * Builds OfferRepository from a single CouponService provider, which is read on each get().
 */
public final class OfferRepositoryFactory implements d_2<OfferRepository> {
  private final a_2<OfferRepository.CouponService> serviceProvider;

  public OfferRepositoryFactory(a_2<OfferRepository.CouponService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static OfferRepositoryFactory create(
      a_2<OfferRepository.CouponService> serviceProvider) {
    return new OfferRepositoryFactory(serviceProvider);
  }

  public static OfferRepository newInstance(OfferRepository.CouponService service) {
    return new OfferRepository(service);
  }

  /**
   * Returns a new OfferRepository per call.
   */
  @Override
  public OfferRepository get() {
    return newInstance(serviceProvider.get());
  }
}
