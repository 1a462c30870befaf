package com.elterel.app.telritro.domain.login;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.CacheManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentTokenSource;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Produces an AccountInteractorImpl from nine a_2 values and holds no other state. create()
 * returns a new factory on every call.
 */
public final class LoginSessionFactory implements d_2<AccountInteractorImpl> {
  private final a_2<LoginRepository> loginRepositoryProvider;

  private final a_2<CouponRepository> couponInteractorProvider;

  private final a_2<PaymentMethodStore> savedPaymentInteractorProvider;

  private final a_2<PaymentTokenSource> paymentTokenInteractorProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  private final a_2<CacheManager> shelfUtilProvider;

  /**
   * The dk.a_2 value is passed through unchanged. Only its position in the argument lists ties it
   * to the bus parameter.
   */
  private final a_2<dk.a_2> busProvider;

  private final a_2<AirshipManager> uaHelperProvider;

  private final a_2<AnalyticsListener> analyticsProvider;

  public LoginSessionFactory(a_2<LoginRepository> loginRepositoryProvider,
      a_2<CouponRepository> couponInteractorProvider,
      a_2<PaymentMethodStore> savedPaymentInteractorProvider,
      a_2<PaymentTokenSource> paymentTokenInteractorProvider,
      a_2<ApplicationCache> dataStoreProvider, a_2<CacheManager> shelfUtilProvider,
      a_2<dk.a_2> busProvider, a_2<AirshipManager> uaHelperProvider,
      a_2<AnalyticsListener> analyticsProvider) {
    // Stored without null checks, so a null argument shows up as a NullPointerException in get(),
    // not here.
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
    this.paymentTokenInteractorProvider = paymentTokenInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.shelfUtilProvider = shelfUtilProvider;
    this.busProvider = busProvider;
    this.uaHelperProvider = uaHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * All nine a_2 are asked on each call, left to right in field order, and a new
   * AccountInteractorImpl is always built.
   */
  @Override
  public AccountInteractorImpl get() {
    return newInstance(loginRepositoryProvider.get(), couponInteractorProvider.get(), savedPaymentInteractorProvider.get(), paymentTokenInteractorProvider.get(), dataStoreProvider.get(), shelfUtilProvider.get(), busProvider.get(), uaHelperProvider.get(), analyticsProvider.get());
  }

  public static LoginSessionFactory create(a_2<LoginRepository> loginRepositoryProvider,
      a_2<CouponRepository> couponInteractorProvider,
      a_2<PaymentMethodStore> savedPaymentInteractorProvider,
      a_2<PaymentTokenSource> paymentTokenInteractorProvider,
      a_2<ApplicationCache> dataStoreProvider, a_2<CacheManager> shelfUtilProvider,
      a_2<dk.a_2> busProvider, a_2<AirshipManager> uaHelperProvider,
      a_2<AnalyticsListener> analyticsProvider) {
    return new LoginSessionFactory(loginRepositoryProvider, couponInteractorProvider, savedPaymentInteractorProvider, paymentTokenInteractorProvider, dataStoreProvider, shelfUtilProvider, busProvider, uaHelperProvider, analyticsProvider);
  }

  /**
   * Follows the constructor's argument order. get() and create() pass their values in the same
   * order as the fields.
   */
  public static AccountInteractorImpl newInstance(LoginRepository loginRepository,
      CouponRepository couponInteractor, PaymentMethodStore savedPaymentInteractor,
      PaymentTokenSource paymentTokenInteractor, ApplicationCache dataStore, CacheManager shelfUtil,
      dk.a_2 bus, AirshipManager uaHelper, AnalyticsListener analytics) {
    return new AccountInteractorImpl(loginRepository, couponInteractor, savedPaymentInteractor, paymentTokenInteractor, dataStore, shelfUtil, bus, uaHelper, analytics);
  }
}
