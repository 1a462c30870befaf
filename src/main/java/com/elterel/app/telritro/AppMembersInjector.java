/*
 * Fills the dependency fields of an App instance from outside the class, with one static method
 * per field. Each method stores its argument straight into the matching App field with no check,
 * so App must keep those fields visible to this package for the assignments to compile. The
 * methods share no state and may run in any order; calling one twice keeps only the later value.
 * The eleven Provider fields name the same eleven dependency types that the eleven methods set.
 */
package com.elterel.app.telritro;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver;

import app.cache.version.VersionGate;
import app.environment.EnvironmentProviderImpl;

import settings.GlobalSettings;

import javax.inject.Provider;

public final class AppMembersInjector {
  private Provider<EnvironmentProviderImpl> environmentInteractorProvider;

  private Provider<VersionGate> versionInteractorProvider;

  private Provider<CartRepository> cartInteractorProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<GlobalSettings> globalSettingsInteractorProvider;

  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<AirshipManager> uaHelperProvider;

  private Provider<ImagePreloader> resourceInteractorProvider;

  private Provider<DistanceCalculator> geoUtilProvider;

  private Provider<AppLifecycleObserver> lifecycleListenerProvider;

  /**
   * Setting the fields one at a time means the App only holds every dependency after all of these
   * methods have run; reading a field before its method runs gives whatever App held before, and a
   * null argument is stored as null.
   */
  public static void injectEnvironmentInteractor(
      App instance, EnvironmentProviderImpl environmentInteractor) {
    instance.environmentInteractor = environmentInteractor;
  }

  public static void injectVersionInteractor(App instance, VersionGate versionInteractor) {
    instance.versionInteractor = versionInteractor;
  }

  public static void injectCartInteractor(App instance, CartRepository cartInteractor) {
    instance.cartInteractor = cartInteractor;
  }

  public static void injectCouponInteractor(App instance, CouponRepository couponInteractor) {
    instance.couponInteractor = couponInteractor;
  }

  public static void injectGlobalSettingsInteractor(
      App instance, GlobalSettings globalSettingsInteractor) {
    instance.globalSettingsInteractor = globalSettingsInteractor;
  }

  public static void injectLoginInteractor(App instance, LoginStatusChecker loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectAnalytics(App instance, AnalyticsListener analytics) {
    instance.analytics = analytics;
  }

  public static void injectUaHelper(App instance, AirshipManager uaHelper) {
    instance.uaHelper = uaHelper;
  }

  public static void injectResourceInteractor(App instance, ImagePreloader resourceInteractor) {
    instance.resourceInteractor = resourceInteractor;
  }

  public static void injectGeoUtil(App instance, DistanceCalculator geoUtil) {
    instance.geoUtil = geoUtil;
  }

  /**
   * The observer passed here can be one built by ProvideLifecycleFactory, which returns this same
   * AppLifecycleObserver type.
   */
  public static void injectLifecycleListener(
      App instance, AppLifecycleObserver lifecycleListener) {
    instance.lifecycleListener = lifecycleListener;
  }
}
