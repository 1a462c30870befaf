/*
 * Builds CartInteractor objects from fourteen collaborators covering cart storage, store location
 * mapping, the application cache, coupons, account, menu, login status, order history, date and
 * time help, an event bus, analytics, a disposable container, payment submission and install
 * information. The constructor and create only record the fourteen providers. get resolves every
 * one of them and passes the values to the static newInstance, which calls the CartInteractor
 * constructor in the same fixed order. Nothing is cached, so each get yields a new interactor
 * built from whatever each provider returns at that moment.
 */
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

public final class CartFactory implements dagger.internal.Factory<CartInteractor> {
  private final javax.inject.Provider<CartService> cartRepositoryProvider;

  private final javax.inject.Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider;

  private final javax.inject.Provider<ApplicationCache> dataStoreProvider;

  private final javax.inject.Provider<CouponRepository> couponInteractorProvider;

  private final javax.inject.Provider<AccountManager> accountInteractorProvider;

  private final javax.inject.Provider<MenuService> menuInteractorProvider;

  private final javax.inject.Provider<LoginStatusChecker> loginInteractorProvider;

  private final javax.inject.Provider<OrderHistoryRepository> orderHistoryInteractorProvider;

  private final javax.inject.Provider<DateTimeHelper> dateTimeUtilProvider;

  private final javax.inject.Provider<eventbus.EventBus> busProvider;

  private final javax.inject.Provider<AnalyticsListener> analyticsProvider;

  /**
   * Supplies the CompositeDisposable handed to the interactor. Whether each cart gets its own
   * container or shares one is decided by this provider's binding, not here.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider;

  private final javax.inject.Provider<PaymentSubmitter> paymentProvider;

  private final javax.inject.Provider<AppInstallInfo> deviceUtilProvider;

  /**
   * Only stores the providers. No dependency is created until get, so building the factory does
   * not depend on any collaborator instance existing yet.
   */
  public CartFactory(javax.inject.Provider<CartService> cartRepositoryProvider,
      javax.inject.Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider,
      javax.inject.Provider<CouponRepository> couponInteractorProvider,
      javax.inject.Provider<AccountManager> accountInteractorProvider,
      javax.inject.Provider<MenuService> menuInteractorProvider,
      javax.inject.Provider<LoginStatusChecker> loginInteractorProvider,
      javax.inject.Provider<OrderHistoryRepository> orderHistoryInteractorProvider,
      javax.inject.Provider<DateTimeHelper> dateTimeUtilProvider, javax.inject.Provider<eventbus.EventBus> busProvider,
      javax.inject.Provider<AnalyticsListener> analyticsProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider,
      javax.inject.Provider<PaymentSubmitter> paymentProvider,
      javax.inject.Provider<AppInstallInfo> deviceUtilProvider) {
    // The order of these assignments has no effect; only the argument order in get and newInstance
    // matters.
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
   * Static entry point with the same fourteen parameters as the constructor, in the same order; it
   * adds no checks.
   */
  public static CartFactory create(javax.inject.Provider<CartService> cartRepositoryProvider,
      javax.inject.Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider,
      javax.inject.Provider<CouponRepository> couponInteractorProvider,
      javax.inject.Provider<AccountManager> accountInteractorProvider,
      javax.inject.Provider<MenuService> menuInteractorProvider,
      javax.inject.Provider<LoginStatusChecker> loginInteractorProvider,
      javax.inject.Provider<OrderHistoryRepository> orderHistoryInteractorProvider,
      javax.inject.Provider<DateTimeHelper> dateTimeUtilProvider, javax.inject.Provider<eventbus.EventBus> busProvider,
      javax.inject.Provider<AnalyticsListener> analyticsProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider,
      javax.inject.Provider<PaymentSubmitter> paymentProvider,
      javax.inject.Provider<AppInstallInfo> deviceUtilProvider) {
    return new CartFactory(cartRepositoryProvider, storeLocationViewModelBuilderProvider, dataStoreProvider, couponInteractorProvider, accountInteractorProvider, menuInteractorProvider, loginInteractorProvider, orderHistoryInteractorProvider, dateTimeUtilProvider, busProvider, analyticsProvider, backgroundSubscribeDisposablesProvider, paymentProvider, deviceUtilProvider);
  }

  /**
   * Arguments go to the CartInteractor constructor by position, so any change to that
   * constructor's parameter order has to be mirrored here and in get.
   */
  public static CartInteractor newInstance(CartService cartRepository,
      LocationViewModelMapper storeLocationViewModelBuilder, ApplicationCache dataStore,
      CouponRepository couponInteractor, AccountManager accountInteractor,
      MenuService menuInteractor, LoginStatusChecker loginInteractor,
      OrderHistoryRepository orderHistoryInteractor, DateTimeHelper dateTimeUtil, eventbus.EventBus bus,
      AnalyticsListener analytics, io.reactivex.disposables.CompositeDisposable backgroundSubscribeDisposables,
      PaymentSubmitter payment, AppInstallInfo deviceUtil) {
    // A new CartInteractor is built on every call; this factory never reuses an instance.
    return new CartInteractor(cartRepository, storeLocationViewModelBuilder, dataStore, couponInteractor, accountInteractor, menuInteractor, loginInteractor, orderHistoryInteractor, dateTimeUtil, bus, analytics, backgroundSubscribeDisposables, payment, deviceUtil);
  }

  @Override
  public CartInteractor get() {
    // Providers are resolved left to right in the listed order, from the cart service first to the
    // install information last. A provider that throws stops construction before the later
    // providers are consulted.
    return newInstance(cartRepositoryProvider.get(), storeLocationViewModelBuilderProvider.get(), dataStoreProvider.get(), couponInteractorProvider.get(), accountInteractorProvider.get(), menuInteractorProvider.get(), loginInteractorProvider.get(), orderHistoryInteractorProvider.get(), dateTimeUtilProvider.get(), busProvider.get(), analyticsProvider.get(), backgroundSubscribeDisposablesProvider.get(), paymentProvider.get(), deviceUtilProvider.get());
  }
}
