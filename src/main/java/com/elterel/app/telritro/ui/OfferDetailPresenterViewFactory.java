/*
 * Supplies an OfferDetailPresenterView by routing an OffersPresenterImpl from its provider through
 * PresenterModule.provideOffersPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.offers.OfferDetailPresenterView;
import com.elterel.app.telritro.domain.presentation.offers.OffersPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OfferDetailPresenterViewFactory implements Factory<OfferDetailPresenterView> {
  private PresenterModule module;

  private Provider<OffersPresenterImpl> offersPresenterProvider;

  public OfferDetailPresenterViewFactory(PresenterModule module,
      Provider<OffersPresenterImpl> offersPresenterProvider) {
    this.module = module;
    this.offersPresenterProvider = offersPresenterProvider;
  }

  @Override public OfferDetailPresenterView get() {
    // The provider is asked on every call before the module method runs. If the module method
    // returns null, checkNotNullFromProvides throws a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideOffersPresenter(offersPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideOffersPresenter(OffersPresenterImpl)}. */
  public static OfferDetailPresenterView provideInstance(PresenterModule module,
      OffersPresenterImpl offersPresenter) {
    // Same path for an OffersPresenterImpl the caller already holds.
    return Preconditions.checkNotNullFromProvides(module.provideOffersPresenter(offersPresenter));
  }
}
