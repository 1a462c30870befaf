package com.elterel.app.telritro.domain.cart;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.AppInstallInfo;
import com.elterel.app.telritro.data.util.DateTimeHelper;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.location.LocationViewModelMapper;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.payment.PaymentSubmitter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

/**
 * Builds CartInteractor from fourteen dependencies, passed straight to its constructor without a
 * DomainModule step. Each get() resolves all fourteen providers, so one call costs whatever each
 * of them does to produce its value.
 */
public final class CartFactory implements gl.d_2<CartInteractor> {
  private final nm.a_2<CartService> cartRepositoryProvider;

  private final nm.a_2<LocationViewModelMapper> storeLocationViewModelBuilderProvider;

  private final nm.a_2<ApplicationCache> dataStoreProvider;

  private final nm.a_2<CouponRepository> couponInteractorProvider;

  private final nm.a_2<AccountManager> accountInteractorProvider;

  private final nm.a_2<MenuService> menuInteractorProvider;

  private final nm.a_2<LoginStatusChecker> loginInteractorProvider;

  private final nm.a_2<OrderHistoryRepository> orderHistoryInteractorProvider;

  private final nm.a_2<DateTimeHelper> dateTimeUtilProvider;

  private final nm.a_2<dk.a_2> busProvider;

  private final nm.a_2<AnalyticsListener> analyticsProvider;

  private final nm.a_2<pl.a_2> backgroundSubscribeDisposablesProvider;

  private final nm.a_2<PaymentSubmitter> paymentProvider;

  private final nm.a_2<AppInstallInfo> deviceUtilProvider;

  /**
   * The constructor, create and newInstance list the dependencies in the same order as the
   * CartInteractor constructor. Adding or removing one means editing all three parameter lists and
   * get(), keeping that order in each.
   */
  public CartFactory(nm.a_2<CartService> cartRepositoryProvider,
      nm.a_2<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      nm.a_2<ApplicationCache> dataStoreProvider,
      nm.a_2<CouponRepository> couponInteractorProvider,
      nm.a_2<AccountManager> accountInteractorProvider,
      nm.a_2<MenuService> menuInteractorProvider,
      nm.a_2<LoginStatusChecker> loginInteractorProvider,
      nm.a_2<OrderHistoryRepository> orderHistoryInteractorProvider,
      nm.a_2<DateTimeHelper> dateTimeUtilProvider, nm.a_2<dk.a_2> busProvider,
      nm.a_2<AnalyticsListener> analyticsProvider,
      nm.a_2<pl.a_2> backgroundSubscribeDisposablesProvider,
      nm.a_2<PaymentSubmitter> paymentProvider,
      nm.a_2<AppInstallInfo> deviceUtilProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeLocationViewModelBuilderProvider = storeLocationViewModelBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
    this.paymentProvider = paymentProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  /**
   * Only stores the providers, so no dependency is resolved until get() runs.
   */
  public static CartFactory create(nm.a_2<CartService> cartRepositoryProvider,
      nm.a_2<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      nm.a_2<ApplicationCache> dataStoreProvider,
      nm.a_2<CouponRepository> couponInteractorProvider,
      nm.a_2<AccountManager> accountInteractorProvider,
      nm.a_2<MenuService> menuInteractorProvider,
      nm.a_2<LoginStatusChecker> loginInteractorProvider,
      nm.a_2<OrderHistoryRepository> orderHistoryInteractorProvider,
      nm.a_2<DateTimeHelper> dateTimeUtilProvider, nm.a_2<dk.a_2> busProvider,
      nm.a_2<AnalyticsListener> analyticsProvider,
      nm.a_2<pl.a_2> backgroundSubscribeDisposablesProvider,
      nm.a_2<PaymentSubmitter> paymentProvider,
      nm.a_2<AppInstallInfo> deviceUtilProvider) {
    return new CartFactory(cartRepositoryProvider, storeLocationViewModelBuilderProvider, dataStoreProvider, couponInteractorProvider, accountInteractorProvider, menuInteractorProvider, loginInteractorProvider, orderHistoryInteractorProvider, dateTimeUtilProvider, busProvider, analyticsProvider, backgroundSubscribeDisposablesProvider, paymentProvider, deviceUtilProvider);
  }

  /**
   * Static so a caller that already has every dependency can build the interactor without
   * providers. All fourteen parameter types are distinct, so a swapped pair fails to compile
   * instead of passing the wrong object.
   */
  public static CartInteractor newInstance(CartService cartRepository,
      LocationViewModelMapper storeLocationViewModelBuilder, ApplicationCache dataStore,
      CouponRepository couponInteractor, AccountManager accountInteractor,
      MenuService menuInteractor, LoginStatusChecker loginInteractor,
      OrderHistoryRepository orderHistoryInteractor, DateTimeHelper dateTimeUtil, dk.a_2 bus,
      AnalyticsListener analytics, pl.a_2 backgroundSubscribeDisposables,
      PaymentSubmitter payment, AppInstallInfo deviceUtil) {
    return new CartInteractor(cartRepository, storeLocationViewModelBuilder, dataStore, couponInteractor, accountInteractor, menuInteractor, loginInteractor, orderHistoryInteractor, dateTimeUtil, bus, analytics, backgroundSubscribeDisposables, payment, deviceUtil);
  }

  @Override
  public CartInteractor get() {
    return newInstance(cartRepositoryProvider.get(), storeLocationViewModelBuilderProvider.get(), dataStoreProvider.get(), couponInteractorProvider.get(), accountInteractorProvider.get(), menuInteractorProvider.get(), loginInteractorProvider.get(), orderHistoryInteractorProvider.get(), dateTimeUtilProvider.get(), busProvider.get(), analyticsProvider.get(), backgroundSubscribeDisposablesProvider.get(), paymentProvider.get(), deviceUtilProvider.get());
  }
}
