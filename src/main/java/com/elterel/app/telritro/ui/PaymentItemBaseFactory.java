/*
 * Supplies a PaymentItemBase by handing a GuestCheckoutPresenter from its provider to
 * PresenterModule.provideAddPaymentPresenter and returning the result.
 */
package com.elterel.app.telritro.ui;

import app.payment.PaymentItemBase;

import com.elterel.app.telritro.domain.presentation.checkout.GuestCheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PaymentItemBaseFactory implements Factory<PaymentItemBase> {
  private Provider<GuestCheckoutPresenter> addPaymentPresenterProvider;

  private PresenterModule module;

  public PaymentItemBaseFactory(PresenterModule module,
      Provider<GuestCheckoutPresenter> addPaymentPresenterProvider) {
    this.module = module;
    this.addPaymentPresenterProvider = addPaymentPresenterProvider;
  }

  @Override public PaymentItemBase get() {
    // The presenter provider is queried on each call. A null from the module method makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAddPaymentPresenter(addPaymentPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideAddPaymentPresenter(GuestCheckoutPresenter)}. */
  public static PaymentItemBase provideInstance(PresenterModule module,
      GuestCheckoutPresenter addPaymentPresenter) {
    // Skips the provider for a presenter the caller already has; the result is null-checked the
    // same way.
    return Preconditions.checkNotNullFromProvides(module.provideAddPaymentPresenter(addPaymentPresenter));
  }
}
