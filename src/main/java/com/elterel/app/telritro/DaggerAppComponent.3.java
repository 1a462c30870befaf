package com.elterel.app.telritro;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.urbanairship.UAirship;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.account.AccountRepositoryImpl;
import com.elterel.app.telritro.data.account.FuelGradeRepository;
import com.elterel.app.telritro.data.account.LoyaltyProgramRepository;
import com.elterel.app.telritro.data.cart.CartRepositoryImpl;
import com.elterel.app.telritro.data.coupon.OfferRepository;
import com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl;
import com.elterel.app.telritro.data.global.GlobalRepositoryImpl;
import com.elterel.app.telritro.data.login.LoginRepositoryImpl;
import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderRepository;
import com.elterel.app.telritro.data.util.RxShelfFactory;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponInteractor;
import com.elterel.app.telritro.domain.coupon.CouponInteractorFactory;
import com.elterel.app.telritro.domain.coupon.ICouponInteractor;
import com.elterel.app.telritro.domain.find.AmenityInteractor;
import com.elterel.app.telritro.domain.find.FavoriteStores;
import com.elterel.app.telritro.domain.find.StoreFinderViewModelFactory;
import com.elterel.app.telritro.domain.find.FavoriteStoreService;
import com.elterel.app.telritro.domain.payment.PaymentTokenManager;
import com.elterel.app.telritro.domain.payment.PaymentInteractorFactory;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.DomainModule_ProvideVersionInteractorFactory;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.List;
import javax.inject.Provider;

import di.ServiceModule_ProvideLocationServiceFactory;
import di.ServiceModule_ProvideLoyaltyServiceFactory;
import di.DataModule_ProvideMoshiFactory;
import di.ServiceModule_ProvideResourceServiceFactory;
import di.DataModule_ProvideRxSharedFactory;
import di.DataModule_ProvideStoreLocationRepositoryFactory;
import di.DataModule_ProvideFuelTypeRepositoryFactory;

/**
 * Entry point for building the application's object graph. It holds no state of its own;
 * everything lives in the nested component instance.
 */
public final class DaggerAppComponent {

  /**
   * Keeps one Provider per binding. Unwrapped factory providers build a new object on every get().
   * Providers wrapped in DoubleCheck build their object once, on the first get(), and return that
   * same object afterwards, even when several threads ask at once.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every Provider field stays null until initialize assigns it, and none is reassigned
     * afterwards. Any get() that reaches a field before initialize has set it fails with a
     * NullPointerException.
     */
    private Provider<com.elterel.app.telritro.domain.login.AccountInteractorImpl> accountInteractorImplProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.find.AmenityInteractorImpl> amenitiesInteractorProvider;

    private Provider<App> applicationProvider;

    private Provider<CartRepositoryImpl> cartRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.login.CheckLoginInteractorImpl> checkLoginInteractorImplProvider;

    private Provider<CouponInteractor> couponInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.location.DeviceLocationInteractor> deviceLocationInteractorProvider;

    private Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

    private Provider<FavoriteStoreService> favoriteStoresInteractorProvider;

    private Provider<featureflag.FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.account.FuelGradeInteractor> fuelGradeInteractorProvider;

    private Provider<FuelGradeRepository> fuelGradeRepositoryProvider;

    private Provider<LocationRequest> getLocationRequestProvider;

    private Provider<com.patloew.rxlocation.RxLocation> getRxLocationProvider;

    private Provider<com.elterel.app.telritro.data.util.GlideUtilImpl> glideUtilImplProvider;

    private Provider<GlobalRepositoryImpl> globalRepositoryImplProvider;

    private Provider<globalsettings.GlobalSettingsInteractor> globalSettingsInteractorProvider;

    private Provider<outage.KitchenOutageInteractor> kitchenOutageInteractorProvider;

    private Provider<com.elterel.app.telritro.data.location.LocationServiceRepositoryImpl> locationServiceRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.login.LoginInteractorImpl> loginInteractorImplProvider;

    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<ProgramOptInStoreImpl> loyaltyProgramInteractorProvider;

    private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

    private Provider<network.NetworkServiceFactory> networkServiceFactoryProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<com.elterel.app.telritro.domain.orderHistory.OrderHistoryInteractorImpl> orderHistoryInteractorImplProvider;

    private Provider<PaymentProviderRepository> paymentProviderRepositoryProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<PaymentTokenManager> paymentTokenInteractorImplProvider;

    private Provider<com.elterel.app.telritro.domain.account.AccountRepository> provideAccountRepositoryProvider;

    private Provider<AccountRepositoryImpl.AccountService> provideAccountServiceProvider;

    private Provider<com.elterel.app.telritro.data.urbanairship.AirshipHelper> provideAirshipHelperProvider;

    private Provider<UAirship> provideAirshipSharedProvider;

    private Provider<AmenityInteractor> provideAmenitiesInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.presentation.util.AppEventsListener> provideAppEventsListenerProvider;

    private Provider<com.elterel.app.telritro.data.util.ApplicationCache> provideApplicationCacheImplProvider;

    private Provider<pl.a_2> provideBackgroundSubscribeDisposablesProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<CartRepositoryImpl.CartService> provideCartServiceProvider;

    private Provider<com.elterel.app.telritro.domain.login.CheckLoginInteractor> provideCheckLoginInteractorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ICouponInteractor> provideCouponInteractorProvider;

    private Provider<coupon.CouponRepository> provideCouponRepositoryProvider;

    private Provider<OfferRepository.CouponService> provideCouponServiceProvider;

    private Provider<com.elterel.app.telritro.data.payment.DateAdapter> provideDateAdapterProvider;

    private Provider<eg.a_2> provideDefaultShelfProvider;

    private Provider<List<String>> provideDevelopmentalFeaturesProvider;

    private Provider<com.elterel.app.telritro.domain.location.IDeviceLocationInteractor> provideDeviceLocationInteractorProvider;

    private Provider<app.environment.EnvironmentRepository> provideEnvironmentRepositoryProvider;

    private Provider<List<environment.Environment>> provideEnvironmentsProvider;

    private Provider<AnalyticsListener> provideEventTrackerProvider;

    private Provider<FavoriteStores> provideFavoriteInteractorProvider;

    private Provider<featureflag.FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

    private Provider<paymentrequest.FinalizePaymentRequestAdapter> provideFinalizePaymentRequestAdapterProvider;

    // Wires the providers of the dependency graph together; scoped providers are wrapped in DoubleCheck.
    private void initialize(AppModule appModule, PresenterModule presenterModule, ServiceModule serviceModule,
        DomainModule domainModule, DataModule dataModule, ViewModelModule viewModelModule, App app) {
      // Assignment order matters here because each create call copies the field value as it is at
      // that moment. A field passed in before it has been assigned is captured as null and fails
      // later, when the dependent object is first built. No object is built in this method; only
      // the wiring is done. This provider is not cached, so every consumer gets a fresh value.
      this.provideLocalDateTimeProvider =
          di.DataModule_ProvideLocalDateTimeFactory.create(
              dataModule, com.elterel.app.telritro.data.util.LocalDateTimeUtil_Factory.create());
      this.provideEnvironmentsProvider =
          DoubleCheck.provider(di.DataModule_ProvideEnvironmentsFactory.create(dataModule));
      // InstanceFactory hands back the same app object on every get(), and create rejects a null
      // app with a NullPointerException. It must be set before the default shelf, cache,
      // disposables and location providers below, which all capture it.
      this.applicationProvider = InstanceFactory.create(app);
      this.provideDefaultShelfProvider =
          DoubleCheck.provider(di.DataModule_ProvideDefaultShelfFactory.create(dataModule, applicationProvider));
      // Not cached, so each consumer gets its own RxShelf wrapper. All of those wrappers draw on
      // the single default shelf cached just above.
      this.rxShelfProvider = RxShelfFactory.create(provideDefaultShelfProvider);
      this.environmentRepositoryImplProvider =
          com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl_Factory.create(
              provideEnvironmentsProvider, rxShelfProvider);
      this.provideEnvironmentRepositoryProvider =
          di.DataModule_ProvideEnvironmentRepositoryFactory.create(dataModule, environmentRepositoryImplProvider);

      this.provideFinalizePaymentRequestAdapterProvider =
          DoubleCheck.provider(di.DataModule_ProvideFinalizePaymentRequestAdapterFactory.create(dataModule));
      this.providePumpUnlockRequestAdapterProvider =
          DoubleCheck.provider(di.DataModule_ProvidePumpUnlockRequestAdapterFactory.create(dataModule));
      this.provideDateAdapterProvider =
          DoubleCheck.provider(di.DataModule_ProvideDateAdapterFactory.create(dataModule));
      // The three adapter providers must already be assigned and cached. That way the one shared
      // Moshi instance is built with exactly one instance of each adapter.
      this.provideMoshiProvider =
          DoubleCheck.provider(
              DataModule_ProvideMoshiFactory.create(
                  dataModule,
                  provideFinalizePaymentRequestAdapterProvider,
                  providePumpUnlockRequestAdapterProvider,
                  provideDateAdapterProvider));
      // Cached, so the payment, location, airship, coupon and payment-token objects below all
      // share one disposables holder.
      this.provideBackgroundSubscribeDisposablesProvider =
          DoubleCheck.provider(
              di.DataModule_ProvideBackgroundSubscribeDisposablesFactory.create(dataModule, applicationProvider));
      this.paymentProviderRepositoryProvider =
          com.elterel.app.telritro.data.payment.PaymentProviderRepository_Factory.create(
              provideMoshiProvider, rxShelfProvider, provideBackgroundSubscribeDisposablesProvider);
      this.providePaymentProviderRepositoryProvider =
          di.DataModule_ProvidePaymentProviderRepositoryFactory.create(dataModule, paymentProviderRepositoryProvider);
      this.provideLogLevelProvider = di.ServiceModule_ProvideLogLevelFactory.create(serviceModule);
      this.provideApplicationCacheImplProvider =
          DoubleCheck.provider(di.DataModule_ProvideApplicationCacheImplFactory.create(dataModule, applicationProvider));
      this.shelfUtilProvider =
          com.elterel.app.telritro.data.util.ShelfUtil_Factory.create(rxShelfProvider, provideApplicationCacheImplProvider);
      // Cached so that one bus instance is shared. Events posted by the network layer, device
      // location, login or coupon code reach the app events listener only because they all use
      // this same bus.
      this.provideRxBusProvider = DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(appModule));

      this.provideEventTrackerProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideEventTrackerFactory.create(
                  domainModule, com.elterel.app.telritro.domain.util.analytics.AnalyticsEventTracker_Factory.create()));

      this.provideVersionInteractorProvider =
          DoubleCheck.provider(
              DomainModule_ProvideVersionInteractorFactory.create(
                  domainModule, applicationProvider, provideApplicationCacheImplProvider));

      this.kitchenOutageInteractorProvider = DoubleCheck.provider(outage.KitchenOutageInteractor_Factory.create());
      this.provideOutageInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideOutageInteractorFactory.create(
                  domainModule, kitchenOutageInteractorProvider));

      // This provider is not cached, so every get() builds a new NetworkServiceFactory. Each
      // service provider below is cached and therefore calls get() once, which gives each service
      // its own factory instance. All of the providers listed here must be assigned before this
      // line.
      this.networkServiceFactoryProvider =
          network.NetworkServiceFactory_Factory.create(
              provideLocalDateTimeProvider,
              provideEnvironmentRepositoryProvider,
              providePaymentProviderRepositoryProvider,
              provideMoshiProvider,
              provideLogLevelProvider,
              provideApplicationCacheImplProvider,
              shelfUtilProvider,
              applicationProvider,
              provideRxBusProvider,
              provideEventTrackerProvider,
              provideVersionInteractorProvider,
              provideOutageInteractorProvider);

      // Each service provider is cached, so its service is created only once, from the network
      // factory and the application cache together. The same pattern repeats for the global,
      // location, login, loyalty, payment, fuel, resource, cart and account services.
      this.provideCouponServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvideCouponServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.offerRepositoryProvider =
          com.elterel.app.telritro.data.coupon.OfferRepository_Factory.create(provideCouponServiceProvider);
      this.provideCouponRepositoryProvider =
          di.DataModule_ProvideCouponRepositoryFactory.create(dataModule, offerRepositoryProvider);

      // Cached, so one LocationRequest object is shared by every location repository built from
      // the unscoped factory below.
      this.getLocationRequestProvider =
          DoubleCheck.provider(di.DataModule_GetLocationRequestFactory.create(dataModule));
      this.getRxLocationProvider =
          DoubleCheck.provider(di.DataModule_GetRxLocationFactory.create(dataModule, applicationProvider));
      this.locationServiceRepositoryImplProvider =
          com.elterel.app.telritro.data.location.LocationServiceRepositoryImpl_Factory.create(
              getLocationRequestProvider,
              applicationProvider,
              getRxLocationProvider,
              provideBackgroundSubscribeDisposablesProvider);
      this.provideLocationServiceRepositoryProvider =
          di.DataModule_ProvideLocationServiceRepositoryFactory.create(
              dataModule, locationServiceRepositoryImplProvider);
      // Depends on the bus and on the location repository. Both must be assigned above this line,
      // or a null provider is captured.
      this.deviceLocationInteractorProvider =
          com.elterel.app.telritro.domain.location.DeviceLocationInteractor_Factory.create(
              provideLocationServiceRepositoryProvider, provideRxBusProvider);
      this.provideDeviceLocationInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideDeviceLocationInteractorFactory.create(
                  domainModule, deviceLocationInteractorProvider));

      this.provideGlobalServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvideGlobalServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.globalRepositoryImplProvider =
          com.elterel.app.telritro.data.global.GlobalRepositoryImpl_Factory.create(
              provideApplicationCacheImplProvider, provideGlobalServiceProvider);
      this.provideGlobalRepositoryProvider =
          di.DataModule_ProvideGlobalRepositoryFactory.create(dataModule, globalRepositoryImplProvider);

      this.provideLocationServiceProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideLocationServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.provideGeoLocationUtilProvider =
          di.DataModule_ProvideGeoLocationUtilFactory.create(
              dataModule, com.elterel.app.telritro.data.util.GeoLocationUtilImpl_Factory.create());
      this.storeLocationRepositoryImplProvider =
          com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl_Factory.create(
              rxShelfProvider, provideLocationServiceProvider, provideGeoLocationUtilProvider);
      this.provideStoreLocationRepositoryProvider =
          DataModule_ProvideStoreLocationRepositoryFactory.create(dataModule, storeLocationRepositoryImplProvider);
      this.provideStoreLocationViewModelBuilderProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideStoreLocationViewModelBuilderFactory.create(
                  domainModule,
                  com.elterel.app.telritro.domain.location.StoreLocationViewModelBuilderImpl_Factory.create()));

      this.provideLoginServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvideLoginServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));

      this.provideLoyaltyServiceProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideLoyaltyServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.loyaltyProgramRepositoryProvider =
          com.elterel.app.telritro.data.account.LoyaltyProgramRepository_Factory.create(provideLoyaltyServiceProvider);
      this.provideLoyaltyRepositoryProvider =
          di.DataModule_ProvideLoyaltyRepositoryFactory.create(dataModule, loyaltyProgramRepositoryProvider);
      this.loyaltyProgramInteractorProvider =
          com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl_Factory.create(
              provideLoyaltyRepositoryProvider, rxShelfProvider);
      this.provideLoyaltyProgramInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideLoyaltyProgramInteractorFactory.create(
                  domainModule, loyaltyProgramInteractorProvider));

      // Each get() on this unscoped factory builds a new login repository. Consumers only share
      // one when they sit behind a cached provider, such as the check-login interactor below.
      this.loginRepositoryImplProvider =
          com.elterel.app.telritro.data.login.LoginRepositoryImpl_Factory.create(
              provideLoginServiceProvider,
              provideLoyaltyProgramInteractorProvider,
              applicationProvider,
              com.elterel.app.telritro.domain.account.AccountDefaultsFactory.create(),
              provideApplicationCacheImplProvider);
      this.provideLoginRepositoryProvider =
          di.DataModule_ProvideLoginRepositoryFactory.create(dataModule, loginRepositoryImplProvider);
      this.checkLoginInteractorImplProvider =
          com.elterel.app.telritro.domain.login.CheckLoginInteractorImpl_Factory.create(
              provideLoginRepositoryProvider, provideApplicationCacheImplProvider, provideEventTrackerProvider);
      this.provideCheckLoginInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideCheckLoginInteractorFactory.create(
                  domainModule, checkLoginInteractorImplProvider));

      // Not cached, so the module method runs again on every get() made by the airship helper
      // factory.
      this.provideAirshipSharedProvider = di.DataModule_ProvideAirshipSharedFactory.create(dataModule);

      // Resolved below, once the favorite stores interactor it depends on has been built.
      this.provideFavoriteInteractorProvider = new DelegateFactory<>();

      this.providePaymentServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvidePaymentServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.provideDevelopmentalFeaturesProvider =
          DoubleCheck.provider(di.DataModule_ProvideDevelopmentalFeaturesFactory.create(dataModule));

      this.featureFlagRepositoryImplProvider =
          featureflag.FeatureFlagRepositoryImpl_Factory.create(
              rxShelfProvider, provideApplicationCacheImplProvider, provideDevelopmentalFeaturesProvider);
      this.provideFeatureFlagRepositoryProvider =
          di.DataModule_ProvideFeatureFlagRepositoryFactory.create(dataModule, featureFlagRepositoryImplProvider);

      this.paymentRepositoryProvider =
          com.elterel.app.telritro.data.payment.PaymentRepository_Factory.create(
              providePaymentServiceProvider, provideFeatureFlagRepositoryProvider);
      this.providePaymentRepositoryProvider =
          di.DataModule_ProvidePaymentRepositoryFactory.create(dataModule, paymentRepositoryProvider);
      this.savedPaymentInteractorImplProvider =
          PaymentInteractorFactory.create(
              providePaymentRepositoryProvider,
              providePaymentProviderRepositoryProvider,
              provideCheckLoginInteractorProvider,
              provideApplicationCacheImplProvider,
              provideBackgroundSubscribeDisposablesProvider);
      this.providePaymentInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvidePaymentInteractorFactory.create(
                  domainModule, savedPaymentInteractorImplProvider));

      // The favorite-stores provider passed here is still the empty DelegateFactory. That is
      // allowed because nothing is built yet. Calling get() on this helper before setDelegate runs
      // below would throw IllegalStateException, because the delegate is not set.
      this.urbanAirshipHelperProvider =
          com.elterel.app.telritro.data.urbanairship.UrbanAirshipHelper_Factory.create(
              provideAirshipSharedProvider,
              provideFavoriteInteractorProvider,
              providePaymentInteractorProvider,
              provideBackgroundSubscribeDisposablesProvider);
      this.provideAirshipHelperProvider =
          di.DataModule_ProvideAirshipHelperFactory.create(dataModule, urbanAirshipHelperProvider);

      // This is the other half of the cycle: favorite stores need the airship helper, and the
      // airship helper needs favorite stores. The DelegateFactory placeholder is what lets both be
      // wired.
      this.favoriteStoresInteractorProvider =
          com.elterel.app.telritro.domain.find.FavoriteStoreService_Factory.create(
              provideStoreLocationRepositoryProvider,
              provideStoreLocationViewModelBuilderProvider,
              provideCheckLoginInteractorProvider,
              provideDeviceLocationInteractorProvider,
              provideAirshipHelperProvider);
      // This must run after favoriteStoresInteractorProvider is assigned, or the delegate would
      // capture null. It must run exactly once, because DelegateFactory rejects a second
      // setDelegate with IllegalStateException. The DoubleCheck wrapper ensures the helper and the
      // store finder both receive the same favorites instance.
      DelegateFactory.setDelegate(
          provideFavoriteInteractorProvider,
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideFavoriteInteractorFactory.create(
                  domainModule, favoriteStoresInteractorProvider)));

      this.provideFuelServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvideFuelServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.fuelGradeRepositoryProvider =
          com.elterel.app.telritro.data.account.FuelGradeRepository_Factory.create(provideFuelServiceProvider);
      this.provideFuelTypeRepositoryProvider =
          DataModule_ProvideFuelTypeRepositoryFactory.create(dataModule, fuelGradeRepositoryProvider);
      this.fuelGradeInteractorProvider =
          com.elterel.app.telritro.domain.account.FuelGradeInteractor_Factory.create(
              provideFuelTypeRepositoryProvider,
              provideApplicationCacheImplProvider,
              provideCheckLoginInteractorProvider);
      this.provideFuelGradeInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideFuelGradeInteractorFactory.create(
                  domainModule, fuelGradeInteractorProvider));

      this.amenitiesInteractorProvider =
          com.elterel.app.telritro.domain.find.AmenityInteractorImpl_Factory.create(
              provideStoreLocationRepositoryProvider, rxShelfProvider);
      this.provideAmenitiesInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideAmenitiesInteractorFactory.create(
                  domainModule, amenitiesInteractorProvider));

      this.globalSettingsInteractorProvider =
          globalsettings.GlobalSettingsInteractor_Factory.create(provideGlobalRepositoryProvider);
      this.provideIGlobalSettingsInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideIGlobalSettingsInteractorFactory.create(
                  domainModule, globalSettingsInteractorProvider));

      // This needs the favorite provider, fuel grade, amenities and global settings providers, so
      // it has to follow all of them. Passing the DelegateFactory is fine, because its delegate is
      // already set by this point.
      this.storeLocationInteractorProvider =
          StoreFinderViewModelFactory.create(
              provideStoreLocationRepositoryProvider,
              provideStoreLocationViewModelBuilderProvider,
              provideFavoriteInteractorProvider,
              provideDeviceLocationInteractorProvider,
              provideFuelGradeInteractorProvider,
              provideAmenitiesInteractorProvider,
              provideIGlobalSettingsInteractorProvider,
              provideGeoLocationUtilProvider,
              provideApplicationCacheImplProvider);
      this.provideStoreLocationInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideStoreLocationInteractorFactory.create(
                  domainModule, storeLocationInteractorProvider));

      this.provideRxSharedProvider =
          DoubleCheck.provider(
              DataModule_ProvideRxSharedFactory.create(
                  dataModule, com.elterel.app.telritro.data.util.RxShared.DefaultFactory.create()));

      // Wrapped in DoubleCheck twice, here and again in the module provider below. The module
      // method therefore always receives the same CouponInteractor instance. It has to come after
      // the store location interactor, which it captures.
      this.couponInteractorProvider =
          DoubleCheck.provider(
              CouponInteractorFactory.create(
                  provideCouponRepositoryProvider,
                  provideDeviceLocationInteractorProvider,
                  provideGlobalRepositoryProvider,
                  provideStoreLocationInteractorProvider,
                  provideApplicationCacheImplProvider,
                  provideBackgroundSubscribeDisposablesProvider,
                  provideRxBusProvider,
                  provideRxSharedProvider));
      this.provideCouponInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideCouponInteractorFactory.create(
                  domainModule, couponInteractorProvider));

      this.provideResourceServiceProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideResourceServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.resourceRepositoryImplProvider =
          com.elterel.app.telritro.data.resources.ResourceRepositoryImpl_Factory.create(
              provideResourceServiceProvider, rxShelfProvider);
      this.provideResourceRepositoryProvider =
          di.DataModule_ProvideResourceRepositoryFactory.create(dataModule, resourceRepositoryImplProvider);

      // Cached, so the Glide helper and any other consumer see the same Context object taken from
      // the app.
      this.provideContextProvider =
          DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, applicationProvider));
      this.glideUtilImplProvider =
          com.elterel.app.telritro.data.util.GlideUtilImpl_Factory.create(provideContextProvider);
      this.provideGlideUtilProvider =
          di.DataModule_ProvideGlideUtilFactory.create(dataModule, glideUtilImplProvider);

      this.resourceInteractorImplProvider =
          com.elterel.app.telritro.domain.app.ResourceInteractorImpl_Factory.create(
              provideResourceRepositoryProvider, provideGlideUtilProvider);
      this.provideResourceInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideResourceInteractorFactory.create(
                  domainModule, resourceInteractorImplProvider));

      // Takes the payment repository factory directly, so each new token manager gets its own
      // PaymentRepository rather than going through the module binding.
      this.paymentTokenInteractorImplProvider =
          com.elterel.app.telritro.domain.payment.PaymentTokenManager_Factory.create(
              rxShelfProvider,
              paymentRepositoryProvider,
              provideFeatureFlagRepositoryProvider,
              provideBackgroundSubscribeDisposablesProvider,
              provideEventTrackerProvider);
      // Not cached, so each get() returns a new token manager. Consumers behind cached providers,
      // such as the login interactor, hold one for their whole lifetime.
      this.providePaymentTokenInteractorProvider =
          com.elterel.app.telritro.domain.DomainModule_ProvidePaymentTokenInteractorFactory.create(
              domainModule, paymentTokenInteractorImplProvider);

      // Every provider passed here must be assigned above this line: coupon, payment, payment
      // token, airship helper, bus and event tracker.
      this.loginInteractorImplProvider =
          com.elterel.app.telritro.domain.login.LoginInteractorImpl_Factory.create(
              provideLoginRepositoryProvider,
              provideCouponInteractorProvider,
              providePaymentInteractorProvider,
              providePaymentTokenInteractorProvider,
              provideApplicationCacheImplProvider,
              shelfUtilProvider,
              provideRxBusProvider,
              provideAirshipHelperProvider,
              provideEventTrackerProvider);
      this.provideLoginInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideLoginInteractorFactory.create(
                  domainModule, loginInteractorImplProvider));
      // Must follow the login interactor provider it captures. It is cached, so only one app
      // events listener exists per component.
      this.provideAppEventsListenerProvider =
          DoubleCheck.provider(
              AppModule_ProvideAppEventsListenerFactory.create(
                  appModule, provideLoginInteractorProvider, rxShelfProvider, provideRxBusProvider));

      this.provideCartServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvideCartServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // Shares the cached coupon interactor with the login interactor. The LocalDateTime provider
      // it takes is unscoped, so the cart repository receives a fresh value from that provider.
      this.cartRepositoryImplProvider =
          com.elterel.app.telritro.data.cart.CartRepositoryImpl_Factory.create(
              provideCartServiceProvider,
              provideLoginRepositoryProvider,
              provideCouponInteractorProvider,
              provideLocalDateTimeProvider,
              provideApplicationCacheImplProvider);
      this.provideCartRepositoryProvider =
          di.DataModule_ProvideCartRepositoryFactory.create(dataModule, cartRepositoryImplProvider);
      this.orderHistoryInteractorImplProvider =
          com.elterel.app.telritro.domain.orderHistory.OrderHistoryInteractorImpl_Factory.create(
              provideCartRepositoryProvider, provideApplicationCacheImplProvider);
      this.provideOrderHistoryInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideOrderHistoryInteractorFactory.create(
                  domainModule, orderHistoryInteractorImplProvider));

      this.provideAccountServiceProvider =
          DoubleCheck.provider(
              di.ServiceModule_ProvideAccountServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // Like the login repository, this gets its own account defaults factory, built inline rather
      // than shared through a field.
      this.accountRepositoryImplProvider =
          com.elterel.app.telritro.data.account.AccountRepositoryImpl_Factory.create(
              provideAccountServiceProvider,
              provideLoyaltyProgramInteractorProvider,
              com.elterel.app.telritro.domain.account.AccountDefaultsFactory.create(),
              provideApplicationCacheImplProvider);
      this.provideAccountRepositoryProvider =
          di.DataModule_ProvideAccountRepositoryFactory.create(dataModule, accountRepositoryImplProvider);
      // This is the last assignment. The account repository binding it captures must already be
      // set, so this line cannot move above the account service block.
      this.accountInteractorImplProvider =
          com.elterel.app.telritro.domain.account.AccountInteractorImpl_Factory.create(
              provideCheckLoginInteractorProvider, provideAccountRepositoryProvider,
              provideApplicationCacheImplProvider);
    }
  }
}
