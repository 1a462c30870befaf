/*
 * Supplies the offers-package OffersPresenter by passing an OffersPresenter2 from its provider to
 * PresenterModule.provideOfferPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.offers.OffersPresenter;
import com.elterel.app.telritro.domain.presentation.offers.OffersPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OffersPresenterFactory implements Factory<OffersPresenter> {
  private PresenterModule module;

  private Provider<OffersPresenter2> offerPresenterProvider;

  public OffersPresenterFactory(PresenterModule module,
      Provider<OffersPresenter2> offerPresenterProvider) {
    this.module = module;
    this.offerPresenterProvider = offerPresenterProvider;
  }

  @Override public OffersPresenter get() {
    // Per call: the provider yields an OffersPresenter2, the held module maps it to an
    // OffersPresenter, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOfferPresenter(offerPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideOfferPresenter(OffersPresenter2)}. */
  public static OffersPresenter provideInstance(PresenterModule module,
      OffersPresenter2 offerPresenter) {
    // Variant for callers that already hold an OffersPresenter2; the null check is kept.
    return Preconditions.checkNotNullFromProvides(module.provideOfferPresenter(offerPresenter));
  }
}
