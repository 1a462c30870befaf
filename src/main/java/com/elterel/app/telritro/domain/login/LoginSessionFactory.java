/*
 * Supplies new AccountInteractorImpl objects through Dagger's Factory interface by drawing one
 * value from each of nine stored Provider values. get() reads the Provider fields in declaration
 * order and forwards the results to newInstance, which passes them positionally to the
 * AccountInteractorImpl constructor. The constructor, create(), get() and newInstance all use that
 * same order, so reordering a dependency in one place means changing it in all four. No value is
 * cached between calls, so instances share the repository, cache, bus or analytics objects only
 * when the Provider values return shared ones.
 */
package com.elterel.app.telritro.domain.login;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.CacheManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentTokenSource;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an AccountInteractorImpl from nine Provider values and holds no other state. create()
 * returns a new factory on every call.
 */
public final class LoginSessionFactory implements Factory<AccountInteractorImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Named as an interactor but typed CouponRepository; its value fills the second constructor
   * slot.
   */
  private final Provider<CouponRepository> couponInteractorProvider;

  private final Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  private final Provider<PaymentTokenSource> paymentTokenInteractorProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * Its CacheManager value becomes the shelfUtil argument; go by the type when tracing where it is
   * used.
   */
  private final Provider<CacheManager> shelfUtilProvider;

  /**
   * The EventBus value is passed through unchanged. Only its position in the argument lists ties it
   * to the bus parameter.
   */
  private final Provider<eventbus.EventBus> busProvider;

  private final Provider<AirshipManager> uaHelperProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  /**
   * Stores the nine Provider values without calling any of them, so no dependency is created until
   * get() runs.
   */
  public LoginSessionFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<PaymentTokenSource> paymentTokenInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider, Provider<CacheManager> shelfUtilProvider,
      Provider<eventbus.EventBus> busProvider, Provider<AirshipManager> uaHelperProvider,
      Provider<AnalyticsListener> analyticsProvider) {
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
   * All nine Provider are asked on each call, left to right in field order, and a new
   * AccountInteractorImpl is always built.
   */
  @Override
  public AccountInteractorImpl get() {
    // If one Provider throws, the Provider before it in this list have already been asked, the
    // ones after it are not, and no AccountInteractorImpl is built.
    return newInstance(loginRepositoryProvider.get(), couponInteractorProvider.get(), savedPaymentInteractorProvider.get(), paymentTokenInteractorProvider.get(), dataStoreProvider.get(), shelfUtilProvider.get(), busProvider.get(), uaHelperProvider.get(), analyticsProvider.get());
  }

  public static LoginSessionFactory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<PaymentTokenSource> paymentTokenInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider, Provider<CacheManager> shelfUtilProvider,
      Provider<eventbus.EventBus> busProvider, Provider<AirshipManager> uaHelperProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    // Equivalent to the constructor; each call returns a separate factory holding the same
    // Provider references.
    return new LoginSessionFactory(loginRepositoryProvider, couponInteractorProvider, savedPaymentInteractorProvider, paymentTokenInteractorProvider, dataStoreProvider, shelfUtilProvider, busProvider, uaHelperProvider, analyticsProvider);
  }

  /**
   * Builds an account interactor from ready objects with no Provider involved, forwarding all nine
   * arguments unchanged in the listed order.
   */
  public static AccountInteractorImpl newInstance(LoginRepository loginRepository,
      CouponRepository couponInteractor, PaymentMethodStore savedPaymentInteractor,
      PaymentTokenSource paymentTokenInteractor, ApplicationCache dataStore, CacheManager shelfUtil,
      eventbus.EventBus bus, AirshipManager uaHelper, AnalyticsListener analytics) {
    return new AccountInteractorImpl(loginRepository, couponInteractor, savedPaymentInteractor, paymentTokenInteractor, dataStore, shelfUtil, bus, uaHelper, analytics);
  }
}
