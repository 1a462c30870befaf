package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramPresenter;
import com.elterel.app.telritro.domain.presentation.account.ToggleSettingsView;

import gl.Factory;
import gl.Preconditions;

import nm.Provider;

/**
 * Turns the loyalty-program presenter into a ToggleSettingsView through the module. get() and
 * provideInstance() share that module call.
 */
@SuppressWarnings("unchecked")
public final class ToggleSettingsViewFactory implements Factory<ToggleSettingsView> {
  private Provider<LoyaltyProgramPresenter> loyaltyPresenterProvider;

  private PresenterModule module;

  @Override public ToggleSettingsView get() {
    // The presenter is resolved on each get(), before the module method runs.
    return Preconditions.d(module.provideLoyaltyPresenter(loyaltyPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideLoyaltyPresenter(LoyaltyProgramPresenter)}. */
  public static ToggleSettingsView provideInstance(PresenterModule module,
      LoyaltyProgramPresenter loyaltyPresenter) {
    return Preconditions.d(module.provideLoyaltyPresenter(loyaltyPresenter));
  }
}
