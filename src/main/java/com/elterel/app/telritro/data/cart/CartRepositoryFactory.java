/*
 * Assembles CartRepositoryImpl from five dependencies for dependency injection: the cart service,
 * login repository, coupon repository, date helper and application cache. The constructor and
 * create() only keep the five providers. Each get() call resolves all five in that order and hands
 * them to newInstance, which forwards them unchanged to the repository constructor. Because the
 * repository is never cached here, two get() calls give two distinct carts unless the surrounding
 * injection scope reuses the factory's result.
 */
package com.elterel.app.telritro.data.cart;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.DateTimeHelper;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<CartRepositoryImpl> {
  private final Provider<CartRepositoryImpl.CartService> cartServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CouponRepository> couponInteractorProvider;

  private final Provider<DateTimeHelper> dateUtilProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * No argument is checked, so a null provider surfaces only later, as a NullPointerException
   * inside get().
   */
  public CartRepositoryFactory(
      Provider<CartRepositoryImpl.CartService> cartServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<DateTimeHelper> dateUtilProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static CartRepositoryFactory create(
      Provider<CartRepositoryImpl.CartService> cartServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<DateTimeHelper> dateUtilProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new CartRepositoryFactory(cartServiceProvider, loginRepositoryProvider,
        couponInteractorProvider, dateUtilProvider, dataStoreProvider);
  }

  /**
   * Parameter order must match the CartRepositoryImpl constructor exactly, since the arguments are
   * passed through positionally.
   */
  public static CartRepositoryImpl newInstance(CartRepositoryImpl.CartService cartService,
      LoginRepository loginRepository, CouponRepository couponInteractor, DateTimeHelper dateUtil,
      ApplicationCache dataStore) {
    return new CartRepositoryImpl(cartService, loginRepository, couponInteractor, dateUtil,
        dataStore);
  }

  /**
   * Every provider is queried on each call, so any provider that builds new objects yields fresh
   * dependencies for every cart repository.
   */
  @Override
  public CartRepositoryImpl get() {
    return newInstance(cartServiceProvider.get(), loginRepositoryProvider.get(),
        couponInteractorProvider.get(), dateUtilProvider.get(), dataStoreProvider.get());
  }
}
