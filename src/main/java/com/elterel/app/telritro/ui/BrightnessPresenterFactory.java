/*
 * Supplies a BrightnessPresenter by passing a BrightnessPresenterImpl from its provider into
 * PresenterModule.provideOffersDetailPresenter and returning the result.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenter;
import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BrightnessPresenterFactory implements Factory<BrightnessPresenter> {
  private PresenterModule module;

  private Provider<BrightnessPresenterImpl> presenterProvider;

  public BrightnessPresenterFactory(PresenterModule module,
      Provider<BrightnessPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public BrightnessPresenter get() {
    // Each get() makes one provider lookup and one module call; checkNotNullFromProvides turns a
    // null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOffersDetailPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideOffersDetailPresenter(BrightnessPresenterImpl)}. */
  public static BrightnessPresenter provideInstance(PresenterModule module,
      BrightnessPresenterImpl presenter) {
    // Takes an existing implementation instead of asking the provider; the null check still runs.
    return Preconditions.checkNotNullFromProvides(module.provideOffersDetailPresenter(presenter));
  }
}
