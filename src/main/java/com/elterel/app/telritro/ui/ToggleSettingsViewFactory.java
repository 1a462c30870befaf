/*
 * Supplies a ToggleSettingsView by routing a LoyaltyProgramPresenter from its provider through
 * PresenterModule.provideLoyaltyPresenter and returning the module's result.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramPresenter;
import com.elterel.app.telritro.domain.presentation.account.ToggleSettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ToggleSettingsViewFactory implements Factory<ToggleSettingsView> {
  private Provider<LoyaltyProgramPresenter> loyaltyPresenterProvider;

  private PresenterModule module;

  public ToggleSettingsViewFactory(PresenterModule module,
      Provider<LoyaltyProgramPresenter> loyaltyPresenterProvider) {
    this.module = module;
    this.loyaltyPresenterProvider = loyaltyPresenterProvider;
  }

  @Override public ToggleSettingsView get() {
    // The loyalty presenter provider is asked first on each call. If the module method then
    // returns null, checkNotNullFromProvides throws a NullPointerException instead of binding
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideLoyaltyPresenter(loyaltyPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideLoyaltyPresenter(LoyaltyProgramPresenter)}. */
  public static ToggleSettingsView provideInstance(PresenterModule module,
      LoyaltyProgramPresenter loyaltyPresenter) {
    // Takes the presenter directly, skipping the provider but keeping the null check.
    return Preconditions.checkNotNullFromProvides(module.provideLoyaltyPresenter(loyaltyPresenter));
  }
}
