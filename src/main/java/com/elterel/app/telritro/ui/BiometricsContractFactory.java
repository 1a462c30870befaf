/*
 * Supplies a BiometricsContract by giving a BiometricsPresenter from its provider to
 * PresenterModule.provideUpdateBiometricsPresenter; the module's result is returned after a
 * non-null check.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsContract;
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BiometricsContractFactory implements Factory<BiometricsContract> {
  private PresenterModule module;

  private Provider<BiometricsPresenter> updateBiometricsPresenterProvider;

  public BiometricsContractFactory(PresenterModule module,
      Provider<BiometricsPresenter> updateBiometricsPresenterProvider) {
    this.module = module;
    this.updateBiometricsPresenterProvider = updateBiometricsPresenterProvider;
  }

  @Override public BiometricsContract get() {
    // The provider is asked before the module method runs. If the module method returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of letting null reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateBiometricsPresenter(updateBiometricsPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideUpdateBiometricsPresenter(BiometricsPresenter)}. */
  public static BiometricsContract provideInstance(PresenterModule module,
      BiometricsPresenter updateBiometricsPresenter) {
    // Bypasses the provider for callers that already hold a BiometricsPresenter; the non-null
    // check is unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateBiometricsPresenter(updateBiometricsPresenter));
  }
}
