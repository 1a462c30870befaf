/*
 * Supplies a MenuScreenView by passing an OffersPresenter from the menu offers package through
 * PresenterModule.provideMenuOfferPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.order.menu.offers.OffersPresenter;
import order.menu.presenter.MenuScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MenuScreenViewFactory implements Factory<MenuScreenView> {
  /**
   * This OffersPresenter is the one in order.menu.offers, not the offers-package type of the same
   * name used by OffersPresenterFactory.
   */
  private Provider<OffersPresenter> menuOfferPresenterProvider;

  private PresenterModule module;

  public MenuScreenViewFactory(PresenterModule module,
      Provider<OffersPresenter> menuOfferPresenterProvider) {
    this.module = module;
    this.menuOfferPresenterProvider = menuOfferPresenterProvider;
  }

  @Override public MenuScreenView get() {
    // The provider is asked first, then the module method; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMenuOfferPresenter(menuOfferPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideMenuOfferPresenter(OffersPresenter)}. */
  public static MenuScreenView provideInstance(PresenterModule module,
      OffersPresenter menuOfferPresenter) {
    // Takes the presenter directly instead of from the provider.
    return Preconditions.checkNotNullFromProvides(module.provideMenuOfferPresenter(menuOfferPresenter));
  }
}
