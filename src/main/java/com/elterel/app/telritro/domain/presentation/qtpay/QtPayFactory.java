/*
 * Assembles the QtPay presenter. Seven collaborators feed its constructor: login status, saved
 * payment methods, coupons, barcode scanning, payment tokens, account management and feature
 * toggles. Analytics and the session listener are attached afterwards. The constructor stores nine
 * providers in alphabetical-ish field order, while create() expects a different order. get()
 * bridges the two by naming each provider explicitly. Every get() call builds a fresh presenter
 * and then runs member injection on it.
 */
package com.elterel.app.telritro.domain.presentation.qtpay;

import app.features.FeatureToggle;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentTokenSource;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QtPayFactory implements Factory<QtPayPresenter2> {
  private Provider<AccountManager> accountInteractorProvider;
  
  private Provider<AnalyticsListener> analyticsProvider;
  
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  private Provider<BarcodeScanner> barcodeScannerInteractorProvider;
  
  private Provider<CouponRepository> couponInteractorProvider;
  
  private Provider<FeatureToggle> featureFlagRepositoryProvider;
  
  private Provider<LoginStatusChecker> checkLoginInteractorProvider;
  
  private Provider<PaymentMethodStore> savedPaymentInteractorProvider;
  
  private Provider<PaymentTokenSource> paymentTokenInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so constructing the
   * factory has no side effects on the dependencies.
   */
  public QtPayFactory(
      Provider<AccountManager> accountInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider,
      Provider<BarcodeScanner> barcodeScannerInteractorProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<LoginStatusChecker> checkLoginInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<PaymentTokenSource> paymentTokenInteractorProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.barcodeScannerInteractorProvider = barcodeScannerInteractorProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.checkLoginInteractorProvider = checkLoginInteractorProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
    this.paymentTokenInteractorProvider = paymentTokenInteractorProvider;
  }
  
  /**
   * Login status comes first and feature toggles last. Adding a dependency means extending this
   * signature, the constructor call inside it and the argument list in get() consistently.
   */
  public static QtPayPresenter2 create(LoginStatusChecker paramLoginStatusChecker, PaymentMethodStore paramPaymentMethodStore, CouponRepository paramCouponRepository, BarcodeScanner paramBarcodeScanner, PaymentTokenSource paramPaymentTokenSource, AccountManager paramAccountManager, FeatureToggle paramFeatureToggle) {
    return new QtPayPresenter2(paramLoginStatusChecker, paramPaymentMethodStore, paramCouponRepository, paramBarcodeScanner, paramPaymentTokenSource, paramAccountManager, paramFeatureToggle);
  }
  
  @Override
  public QtPayPresenter2 get() {
    // The providers are asked left to right in create()'s order: the login checker first and the
    // feature toggle last. Since all seven types differ, a wrongly placed provider is a compile
    // error.
    QtPayPresenter2 qtPayPresenter2 = create(this.checkLoginInteractorProvider.get(), this.savedPaymentInteractorProvider.get(), this.couponInteractorProvider.get(), this.barcodeScannerInteractorProvider.get(), this.paymentTokenInteractorProvider.get(), this.accountInteractorProvider.get(), this.featureFlagRepositoryProvider.get());
    // Runs after the constructor has returned, so the two listeners are never available during
    // construction.
    PresenterMembersInjector.injectAnalytics(qtPayPresenter2, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(qtPayPresenter2, this.appEventsListenerProvider.get());
    return qtPayPresenter2;
  }
}
