/*
 * Supplies a BarcodeTypeScanView built by PresenterModule.provideSharedDialogPresenter from a
 * BarcodeScannerPresenter obtained through a provider.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BarcodeTypeScanViewFactory implements Factory<BarcodeTypeScanView> {
  private PresenterModule module;

  private Provider<BarcodeScannerPresenter> presenterProvider;

  public BarcodeTypeScanViewFactory(PresenterModule module,
      Provider<BarcodeScannerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public BarcodeTypeScanView get() {
    // The provider is queried on every call, so the module sees whatever presenter the provider
    // returns at that time. A null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSharedDialogPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideSharedDialogPresenter(BarcodeScannerPresenter)}. */
  public static BarcodeTypeScanView provideInstance(PresenterModule module,
      BarcodeScannerPresenter presenter) {
    // Same path with a caller-supplied presenter and no provider lookup.
    return Preconditions.checkNotNullFromProvides(module.provideSharedDialogPresenter(presenter));
  }
}
