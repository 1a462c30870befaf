/*
 * Supplies a DialogOptionVariantPresenter by passing an OptionDetailPresenterImpl from its
 * provider to PresenterModule.provideOptionItemSelection and returning the module's result.
 */
package com.elterel.app.telritro.ui;

import app.order.variant.DialogOptionVariantPresenter;
import app.order.variant.OptionDetailPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DialogOptionVariantPresenterFactory
    implements Factory<DialogOptionVariantPresenter> {
  private PresenterModule module;

  private Provider<OptionDetailPresenterImpl> optionItemSelectionPresenterProvider;

  public DialogOptionVariantPresenterFactory(PresenterModule module,
      Provider<OptionDetailPresenterImpl> optionItemSelectionPresenterProvider) {
    this.module = module;
    this.optionItemSelectionPresenterProvider = optionItemSelectionPresenterProvider;
  }

  @Override public DialogOptionVariantPresenter get() {
    // The implementation is fetched from the provider on every call before the module method runs.
    // If that method returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than hand null to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideOptionItemSelection(optionItemSelectionPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideOptionItemSelection(OptionDetailPresenterImpl)}. */
  public static DialogOptionVariantPresenter provideInstance(PresenterModule module,
      OptionDetailPresenterImpl optionItemSelectionPresenter) {
    // Same module call for an implementation the caller already holds.
    return Preconditions.checkNotNullFromProvides(module.provideOptionItemSelection(optionItemSelectionPresenter));
  }
}
