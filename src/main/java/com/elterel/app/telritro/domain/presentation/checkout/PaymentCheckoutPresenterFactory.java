/*
 * Assembles a CheckoutPresenter from eight dependencies covering cart, login state, account, saved
 * payment methods, global settings, form validation, payment submission and feature toggles. get()
 * reads one value from each provider and passes the eight to the constructor through newInstance.
 * It then sets analytics and the session listener with PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.checkout;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentSubmitter;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;
import app.features.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;
import settings.GlobalSettings;

public final class PaymentCheckoutPresenterFactory implements Factory<CheckoutPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<CartRepository> cartInteractorProvider;

  /**
   * Named like a login interactor but typed LoginStatusChecker; accountInteractorProvider has the
   * same kind of mismatch and is typed AccountManager.
   */
  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  private Provider<GlobalSettings> globalSettingsInteractorProvider;

  private Provider<FormInputBinder> validationProvider;

  private Provider<PaymentSubmitter> paymentProviderFacadeProvider;

  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Parameter order must follow the CheckoutPresenter constructor. The result lacks the two
   * members that get() sets.
   */
  public static CheckoutPresenter newInstance(CartRepository cartInteractor,
      LoginStatusChecker loginInteractor, AccountManager accountInteractor,
      PaymentMethodStore savedPaymentInteractor, GlobalSettings globalSettingsInteractor,
      FormInputBinder validation, PaymentSubmitter paymentProviderFacade,
      FeatureToggle featureFlagRepository) {
    return new CheckoutPresenter(cartInteractor, loginInteractor, accountInteractor, savedPaymentInteractor, globalSettingsInteractor, validation, paymentProviderFacade, featureFlagRepository);
  }

  @Override
  public CheckoutPresenter get() {
    // Providers are called in constructor order, one value each per call, so every get() builds a
    // separate presenter.
    CheckoutPresenter checkoutPresenter = newInstance(cartInteractorProvider.get(), loginInteractorProvider.get(), accountInteractorProvider.get(), savedPaymentInteractorProvider.get(), globalSettingsInteractorProvider.get(), validationProvider.get(), paymentProviderFacadeProvider.get(), featureFlagRepositoryProvider.get());
    // Done after construction because these setters write into the existing presenter.
    PresenterMembersInjector.injectAnalytics(checkoutPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(checkoutPresenter, appEventsListenerProvider.get());
    return checkoutPresenter;
  }
}
