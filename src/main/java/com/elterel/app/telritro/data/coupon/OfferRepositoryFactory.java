/*
 * Builds OfferRepository objects from a CouponService provider. get() pulls the service and passes
 * it through newInstance to the repository constructor, creating a new repository each time.
 */
package com.elterel.app.telritro.data.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepositoryFactory implements Factory<OfferRepository> {
  private final Provider<OfferRepository.CouponService> serviceProvider;

  public OfferRepositoryFactory(Provider<OfferRepository.CouponService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static OfferRepositoryFactory create(
      Provider<OfferRepository.CouponService> serviceProvider) {
    return new OfferRepositoryFactory(serviceProvider);
  }

  /**
   * Callers that already hold a CouponService can use this to skip the provider.
   */
  public static OfferRepository newInstance(OfferRepository.CouponService service) {
    return new OfferRepository(service);
  }

  @Override
  public OfferRepository get() {
    return newInstance(serviceProvider.get());
  }
}
