package com.elterel.app.telritro.data.cart;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.DateTimeHelper;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.login.LoginRepository;

import gl.d_2;

import nm.a_2;

/**
 * Builds CartRepositoryImpl from five providers. None of them is read during construction, only in
 * get().
 */
public final class CartRepositoryFactory implements d_2<CartRepositoryImpl> {
  private final a_2<CartRepositoryImpl.CartService> cartServiceProvider;

  private final a_2<LoginRepository> loginRepositoryProvider;

  private final a_2<CouponRepository> couponInteractorProvider;

  private final a_2<DateTimeHelper> dateUtilProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  public CartRepositoryFactory(
      a_2<CartRepositoryImpl.CartService> cartServiceProvider,
      a_2<LoginRepository> loginRepositoryProvider,
      a_2<CouponRepository> couponInteractorProvider,
      a_2<DateTimeHelper> dateUtilProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static CartRepositoryFactory create(
      a_2<CartRepositoryImpl.CartService> cartServiceProvider,
      a_2<LoginRepository> loginRepositoryProvider,
      a_2<CouponRepository> couponInteractorProvider,
      a_2<DateTimeHelper> dateUtilProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new CartRepositoryFactory(cartServiceProvider, loginRepositoryProvider,
        couponInteractorProvider, dateUtilProvider, dataStoreProvider);
  }

  /**
   * The five parameters have distinct types, so if the constructor's order changed, this call
   * would fail to compile rather than silently swap arguments.
   */
  public static CartRepositoryImpl newInstance(CartRepositoryImpl.CartService cartService,
      LoginRepository loginRepository, CouponRepository couponInteractor, DateTimeHelper dateUtil,
      ApplicationCache dataStore) {
    return new CartRepositoryImpl(cartService, loginRepository, couponInteractor, dateUtil,
        dataStore);
  }

  /**
   * Providers are read left to right on every call. If one throws, the later ones are never read
   * and no repository is built.
   */
  @Override
  public CartRepositoryImpl get() {
    return newInstance(cartServiceProvider.get(), loginRepositoryProvider.get(),
        couponInteractorProvider.get(), dateUtilProvider.get(), dataStoreProvider.get());
  }
}
