/*
 * Supplies a CouponOfferContract by routing a CouponOfferPresenter from its provider through
 * PresenterModule.provideBaseActivityPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CouponOfferContractFactory implements Factory<CouponOfferContract> {
  private Provider<CouponOfferPresenter> baseActivityPresenterProvider;

  private PresenterModule module;

  public CouponOfferContractFactory(PresenterModule module,
      Provider<CouponOfferPresenter> baseActivityPresenterProvider) {
    this.module = module;
    this.baseActivityPresenterProvider = baseActivityPresenterProvider;
  }

  @Override public CouponOfferContract get() {
    // Each call asks the provider, hands the presenter to the module instance set at construction,
    // and checks the result. A null from the module becomes a NullPointerException instead of a
    // null binding.
    return Preconditions.checkNotNullFromProvides(module.provideBaseActivityPresenter(baseActivityPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideBaseActivityPresenter(CouponOfferPresenter)}. */
  public static CouponOfferContract provideInstance(PresenterModule module,
      CouponOfferPresenter baseActivityPresenter) {
    // Provider-free variant for callers that already have the presenter, with the same null check.
    return Preconditions.checkNotNullFromProvides(module.provideBaseActivityPresenter(baseActivityPresenter));
  }
}
