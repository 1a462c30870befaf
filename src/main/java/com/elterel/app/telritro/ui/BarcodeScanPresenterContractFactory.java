/*
 * Exposes a BarcodeScannerPresenter2 as a BarcodeScanPresenterContract by routing it through
 * PresenterModule.provideSharedPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BarcodeScanPresenterContractFactory
    implements Factory<BarcodeScanPresenterContract> {
  private PresenterModule module;

  private Provider<BarcodeScannerPresenter2> presenterProvider;

  public BarcodeScanPresenterContractFactory(PresenterModule module,
      Provider<BarcodeScannerPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public BarcodeScanPresenterContract get() {
    // Each call gets a presenter from the provider and passes it to the held module instance. If
    // the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injection sites do not receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideSharedPresenter(BarcodeScannerPresenter2)}. */
  public static BarcodeScanPresenterContract provideInstance(PresenterModule module,
      BarcodeScannerPresenter2 presenter) {
    // For callers that already hold a presenter; the provider is bypassed.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPresenter(presenter));
  }
}
