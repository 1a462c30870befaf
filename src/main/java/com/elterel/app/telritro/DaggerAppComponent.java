package com.elterel.app.telritro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.android.gms.location.LocationRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.urbanairship.UAirship;
import com.elterel.app.telritro.data.account.AccountRepositoryImpl;
import com.elterel.app.telritro.data.account.FuelGradeRepository;
import com.elterel.app.telritro.data.account.LoyaltyProgramRepository;
import com.elterel.app.telritro.data.cart.CartRepositoryImpl;
import com.elterel.app.telritro.data.coupon.OfferRepository;
import com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl;
import com.elterel.app.telritro.data.global.GlobalRepositoryImpl;
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImpl;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl;
import com.elterel.app.telritro.data.login.LoginRepositoryImpl;
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl;
import com.elterel.app.telritro.data.menu.item.ItemRepository;
import com.elterel.app.telritro.data.order.OrderRepositoryImpl;
import com.elterel.app.telritro.data.payment.AciService;
import com.elterel.app.telritro.data.payment.IPaymentProviderRepository;
import com.elterel.app.telritro.data.payment.PayeezyRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderRepository;
import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import com.elterel.app.telritro.data.util.BarcodeScannerSupport;
import com.elterel.app.telritro.domain.account.LoyaltyProgramRemote;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl;
import com.elterel.app.telritro.domain.cart.CartInteractorImpl;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponInteractor;
import com.elterel.app.telritro.domain.coupon.ICouponInteractor;
import com.elterel.app.telritro.domain.find.FavoriteStoresInteractor;
import com.elterel.app.telritro.domain.find.GooglePlacesInteractor;
import com.elterel.app.telritro.domain.find.IAmenitiesInteractor;
import com.elterel.app.telritro.domain.find.IFavoriteStoresInteractor;
import com.elterel.app.telritro.domain.find.PlacesInteractor;
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScannerInteractorImpl;
import com.elterel.app.telritro.domain.payment.PaymentTokenInteractorImpl;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.util.analytics.DefaultUserPropertyReporter;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener;

import deeplink.DeepLinkParserImpl;
import deeplink.ViewIntentResolver;

import java.util.ArrayList;
import java.util.List;

import order.OrderInteractorImpl;

/**
 * Entry point for the app's object graph. It holds no state and cannot be instantiated, so the
 * static builder() is the only way in.
 */
public final class DaggerAppComponent {
  /**
   * Private so the class can never be instantiated. Every use goes through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder, so two callers never share a half-configured builder. The
   * return type is the AppComponent.Builder interface, so callers cannot reach Builder members the
   * interface does not declare.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so outside code sees only the AppComponent interface. The fields are listed in
   * alphabetical order of their names, not in dependency order, so moving one says nothing about
   * when it is set. None has an initializer or is final, so each starts null and must be assigned
   * before it is first read.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every field is typed nm.a_2<T>, and T is the type the field hands out. The field name does
     * not always match T: this field holds AccountInteractorImpl, and several fields below hold
     * types their names do not mention. Rely on T when rewiring.
     */
    private nm.a_2<com.elterel.app.telritro.domain.login.AccountInteractorImpl> accountInteractorImplProvider;

    /**
     * Holds the concrete AccountRepositoryImpl. The AccountRepository interface type is held
     * separately by provideAccountRepositoryProvider. The same split repeats throughout, with an
     * ...Impl field beside a provide... field typed by its interface. Changing the type of one
     * field leaves the other as it was.
     */
    private nm.a_2<AccountRepositoryImpl> accountRepositoryImplProvider;

    /**
     * The ACI and Payeezy paths each have their own Google Pay processor, payment provider and
     * repository fields (see the payeezy... fields). Both sets are declared side by side, so
     * adding a field for one path does not add it for the other.
     */
    private nm.a_2<AciGooglePayProcessor> aciGooglePayInteractorProvider;

    private nm.a_2<AciPaymentProvider> aciPaymentProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.AciPaymentRepository> aciRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.AciSdkRepository> aciSdkRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.domain.find.AmenitiesInteractor> amenitiesInteractorProvider;

    /**
     * Despite the name, this holds a DefaultUserPropertyReporter.
     */
    private nm.a_2<DefaultUserPropertyReporter> analyticsUserPropertyInteractorProvider;

    private nm.a_2<App> applicationProvider;

    private nm.a_2<BarcodeScannerInteractorImpl> barcodeScannerInteractorImplProvider;

    private nm.a_2<bim.BimPaymentInteractorImpl> bimPaymentInteractorImplProvider;

    private nm.a_2<CartInteractorImpl> cartInteractorImplProvider;

    private nm.a_2<CartRepositoryImpl> cartRepositoryImplProvider;

    /**
     * Holds a LoginStatusInteractor. The differently named provideCheckLoginInteractorProvider
     * holds a LoginStatusChecker, so the two names do not line up with their types.
     */
    private nm.a_2<com.elterel.app.telritro.domain.login.LoginStatusInteractor> checkLoginInteractorImplProvider;

    private nm.a_2<CouponInteractor> couponInteractorProvider;

    /**
     * Holds a LoginUseCaseImpl, not a create-account type. Its interface-typed counterpart,
     * provideCreateAccountInteractorProvider, holds a LoginUseCase.
     */
    private nm.a_2<com.elterel.app.telritro.domain.login.LoginUseCaseImpl> createAccountInteractorImplProvider;

    private nm.a_2<CreateAccountRepositoryImpl> createAccountRepositoryImplProvider;

    private nm.a_2<deeplink.DeepLinkIntentFactory> deepLinkIntentFactoryProvider;

    private nm.a_2<DeepLinkParserImpl> deepLinkParserProvider;

    /**
     * Holds LocationServiceImpl. The LocationService interface is held by
     * provideDeviceLocationInteractorProvider.
     */
    private nm.a_2<com.elterel.app.telritro.domain.location.LocationServiceImpl> deviceLocationInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.AppInstallInfoImpl> deviceUtilImplProvider;

    /**
     * Holds EnvironmentProviderImpl, not an interactor type.
     */
    private nm.a_2<app.environment.EnvironmentProviderImpl> environmentInteractorImplProvider;

    private nm.a_2<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

    private nm.a_2<FavoriteStoresInteractor> favoriteStoresInteractorProvider;

    private nm.a_2<app.features.DataStoreFeatureToggle> featureFlagRepositoryImplProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.FuelGradeInteractor> fuelGradeInteractorProvider;

    private nm.a_2<FuelGradeRepository> fuelGradeRepositoryProvider;

    private nm.a_2<LocationRequest> getLocationRequestProvider;

    private nm.a_2<com.patloew.rxlocation.RxLocation> getRxLocationProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.GlideImageLoader> glideUtilImplProvider;

    private nm.a_2<GlobalRepositoryImpl> globalRepositoryImplProvider;

    private nm.a_2<settings.GlobalSettingsInteractor> globalSettingsInteractorProvider;

    private nm.a_2<GooglePlacesInteractor> googlePlacesInteractorProvider;

    private nm.a_2<ItemRepository> itemRepositoryProvider;

    private nm.a_2<order.KitchenOutageInteractor> kitchenOutageInteractorProvider;

    private nm.a_2<LifecycleListener> lifecycleListenerProvider;

    /**
     * Holds RxLocationProvider. The LocationRepository interface is held by
     * provideLocationServiceRepositoryProvider.
     */
    private nm.a_2<com.elterel.app.telritro.data.location.RxLocationProvider> locationServiceRepositoryImplProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.LoginInteractorImpl> loginInteractorImplProvider;

    private nm.a_2<LoginRepositoryImpl> loginRepositoryImplProvider;

    /**
     * Holds ProgramOptInStoreImpl. The ProgramOptInStore interface is held by
     * provideLoyaltyProgramInteractorProvider.
     */
    private nm.a_2<ProgramOptInStoreImpl> loyaltyProgramInteractorProvider;

    private nm.a_2<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.MenuInteractorImpl> menuInteractorImplProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractorImpl> menuItemDetailInteractorImplProvider;

    private nm.a_2<com.elterel.app.telritro.data.menu.MenuRepositoryHelper> menuRepositoryHelperProvider;

    private nm.a_2<MenuRepositoryImpl> menuRepositoryImplProvider;

    private nm.a_2<network.DefaultApiServiceFactory> networkServiceFactoryProvider;

    private nm.a_2<app.notification.NotificationHelper> notificationsProvider;

    private nm.a_2<OfferRepository> offerRepositoryProvider;

    /**
     * This and the other view-model fields are all declared as the base androidx ViewModel type. A
     * reader gets only ViewModel members and must cast to use anything specific to a screen. The
     * field name is the only thing that tells these bindings apart here.
     */
    private nm.a_2<androidx.lifecycle.ViewModel> orderConfirmationViewModelProvider;

    private nm.a_2<com.elterel.app.telritro.domain.orderHistory.OrderHistoryInteractorImpl> orderHistoryInteractorImplProvider;

    private nm.a_2<OrderInteractorImpl> orderInteractorImplProvider;

    private nm.a_2<OrderRepositoryImpl> orderRepositoryImplProvider;

    private nm.a_2<com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractorImpl> payAtThePumpInteractorImplProvider;

    private nm.a_2<PayAtThePumpRepositoryImpl> payAtThePumpRepositoryImplProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider> payeezyPaymentProvider;

    private nm.a_2<PayeezyRepository> payeezyRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelperImpl> paymentProviderFacadeHelperImplProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.PaymentProviderFacadeImpl> paymentProviderFacadeImplProvider;

    private nm.a_2<PaymentProviderRepository> paymentProviderRepositoryProvider;

    private nm.a_2<PaymentRepository> paymentRepositoryProvider;

    private nm.a_2<PaymentTokenInteractorImpl> paymentTokenInteractorImplProvider;

    private nm.a_2<androidx.lifecycle.ViewModel> provideACHEnrollmentDialogViewModelProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.AccountInteractor> provideAccountInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.AccountRepository> provideAccountRepositoryProvider;

    private nm.a_2<AccountRepositoryImpl.AccountService> provideAccountServiceProvider;

    private nm.a_2<androidx.lifecycle.ViewModel> provideAchPendingPopupViewModelProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.IAciRepository> provideAciRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.IAciSdkRepository> provideAciSdkRepositoryProvider;

    private nm.a_2<AciService> provideAciServiceProvider;

    private nm.a_2<com.elterel.app.telritro.data.urbanairship.AirshipManager> provideAirshipHelperProvider;

    private nm.a_2<UAirship> provideAirshipSharedProvider;

    private nm.a_2<IAmenitiesInteractor> provideAmenitiesInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.presentation.util.AppEventsListener> provideAppEventsListenerProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.ApplicationCache> provideApplicationCacheImplProvider;

    private nm.a_2<pl.a_2> provideBackgroundSubscribeDisposablesProvider;

    private nm.a_2<com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScannerInteractor> provideBarcodeScannerInteractorProvider;

    private nm.a_2<BarcodeScannerSupport> provideBarcodeScannerRepositoryProvider;

    private nm.a_2<bim.BimPaymentInteractor> provideBimPaymentInteractorProvider;

    /**
     * Declared as ArrayList rather than List, so whoever receives the value can add or remove
     * colors. The same holds for provideCarTypesProvider.
     */
    private nm.a_2<ArrayList<app.cart.CarColor>> provideCarColorsProvider;

    private nm.a_2<ArrayList<app.cart.CarType>> provideCarTypesProvider;

    private nm.a_2<com.elterel.app.telritro.domain.cart.CartInteractor> provideCartInteractorProvider;

    private nm.a_2<CartRepository> provideCartRepositoryProvider;

    private nm.a_2<CartRepositoryImpl.CartService> provideCartServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.LoginStatusChecker> provideCheckLoginInteractorProvider;

    private nm.a_2<Context> provideContextProvider;

    private nm.a_2<ICouponInteractor> provideCouponInteractorProvider;

    private nm.a_2<coupon.CouponRepository> provideCouponRepositoryProvider;

    private nm.a_2<OfferRepository.CouponService> provideCouponServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.LoginUseCase> provideCreateAccountInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.UserLoginRepository> provideCreateAccountRepositoryProvider;

    private nm.a_2<CreateAccountRepositoryImpl.CreateAccountService> provideCreateAccountServiceProvider;

    private nm.a_2<androidx.lifecycle.ViewModel> provideCreateAccountViewModelProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.CryptoService> provideCryptoServiceProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.DateAdapter> provideDateAdapterProvider;

    private nm.a_2<ViewIntentResolver> provideDeepLinkIntentFactoryProvider;

    private nm.a_2<deeplink.DeepLinkParser> provideDeepLinkParserProvider;

    private nm.a_2<shelf.Shelf> provideDefaultShelfProvider;

    /**
     * The list elements are bare Strings, and providePackageNameProvider is also a bare String.
     * The type alone does not distinguish them, so keep the field names straight when rewiring.
     */
    private nm.a_2<List<String>> provideDevelopmentalFeaturesProvider;

    private nm.a_2<com.elterel.app.telritro.domain.location.LocationService> provideDeviceLocationInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.AppInstallInfo> provideDeviceUtilProvider;

    /**
     * Declared as the platform SharedPreferences interface. Nothing in the type separates this
     * store from any other SharedPreferences; only the field name marks it as the encrypted one.
     */
    private nm.a_2<SharedPreferences> provideEncryptedPreferencesProvider;

    private nm.a_2<app.environment.EnvironmentProvider> provideEnvironmentInteractorProvider;

    private nm.a_2<app.environment.EnvironmentRepository> provideEnvironmentRepositoryProvider;

    private nm.a_2<List<app.environment.EnvironmentConfig>> provideEnvironmentsProvider;

    private nm.a_2<AnalyticsListener> provideEventTrackerProvider;

    private nm.a_2<IFavoriteStoresInteractor> provideFavoriteInteractorProvider;

    private nm.a_2<app.features.FeatureToggle> provideFeatureFlagRepositoryProvider;

    private nm.a_2<adapter.FinalizePaymentRequestAdapter> provideFinalizePaymentRequestAdapterProvider;

    private nm.a_2<com.elterel.app.telritro.data.menu.item.FoodItemRepository> provideFoodItemRepositoryProvider;

    private nm.a_2<ItemRepository.FoodItemService> provideFoodItemServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.IFuelGradeInteractor> provideFuelGradeInteractorProvider;

    private nm.a_2<FuelGradeRepository.FuelGradeService> provideFuelServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.FuelTypeRepository> provideFuelTypeRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.DistanceCalculator> provideGeoLocationUtilProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.ImageLoader> provideGlideUtilProvider;

    private nm.a_2<com.elterel.app.telritro.data.global.GlobalRepository> provideGlobalRepositoryProvider;

    private nm.a_2<GlobalRepositoryImpl.GlobalService> provideGlobalServiceProvider;

    /**
     * The name is used as it stands. It holds a GooglePayWrapper.
     */
    private nm.a_2<com.elterel.app.telritro.domain.payment.googlePay.GooglePayWrapper> provideGoolePayWrapperProvider;

    private nm.a_2<globalsettings.IGlobalSettingsInteractor> provideIGlobalSettingsInteractorProvider;

    private nm.a_2<rules.RulesService> provideIRulesServiceProvider;

    private nm.a_2<com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver> provideLifecycleObserverProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.DateTimeHelper> provideLocalDateTimeProvider;

    private nm.a_2<StoreLocationRepositoryImpl.LocationService> provideLocationServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.location.LocationRepository> provideLocationServiceRepositoryProvider;

    private nm.a_2<oq.a_2.a_3> provideLogLevelProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.LoginInteractor> provideLoginInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.LoginRepository> provideLoginRepositoryProvider;

    private nm.a_2<LoginRepositoryImpl.LoginService> provideLoginServiceProvider;

    private nm.a_2<ProgramOptInStore> provideLoyaltyProgramInteractorProvider;

    private nm.a_2<LoyaltyProgramRemote> provideLoyaltyRepositoryProvider;

    private nm.a_2<LoyaltyProgramRepository.LoyaltyProgramService> provideLoyaltyServiceProvider;

    private nm.a_2<androidx.security.crypto.MasterKey> provideMasterKeyProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.MenuInteractor> provideMenuInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.detail.MenuItemDetailControlBuilder> provideMenuItemDetailControlBuilderProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor> provideMenuItemDetailInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.detail.MenuItemDetailOutOfStockOptionBuilder> provideMenuItemDetailOutOfStockOptionBuilderProvider;

    private nm.a_2<progress.MenuProgressBarHandler> provideMenuProgressBarHandlerProvider;

    private nm.a_2<com.elterel.app.telritro.domain.menu.MenuRepository> provideMenuRepositoryProvider;

    private nm.a_2<MenuRepositoryImpl.MenuService> provideMenuServiceProvider;

    private nm.a_2<dg.o_2> provideMoshiProvider;

    private nm.a_2<order.OrderRepository> provideNewOrderRepositoryProvider;

    private nm.a_2<app.notification.NotificationSender> provideNotificationsProvider;

    private nm.a_2<offers.OfferInteractor> provideOfferInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.presentation.offers.OfferViewModelBuilder> provideOfferViewModelBuilderProvider;

    private nm.a_2<com.elterel.app.telritro.domain.orderHistory.OrderHistoryInteractor> provideOrderHistoryInteractorProvider;

    private nm.a_2<order.OrderInteractor> provideOrderInteractorProvider;

    private nm.a_2<OrderRepositoryImpl.OrderService> provideOrderServiceProvider;

    private nm.a_2<order.OutageInteractor> provideOutageInteractorProvider;

    private nm.a_2<PackageManager> providePackageManagerProvider;

    private nm.a_2<String> providePackageNameProvider;

    private nm.a_2<com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractor> providePayAtThePumpInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository> providePayAtThePumpRepositoryProvider;

    private nm.a_2<PayAtThePumpRepositoryImpl.PayAtThePumpService> providePayAtThePumpServiceProvider;

    private nm.a_2<androidx.lifecycle.ViewModel> providePayAtThePumpViewModelProvider;

    private nm.a_2<PayeezyRepository.PayeezyService> providePayeezyServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.PaymentInteractor> providePaymentInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelper> providePaymentProviderFacadeHelperProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.PaymentProviderFacade> providePaymentProviderFacadeProvider;

    /**
     * Typed by the IPaymentProviderRepository interface, while paymentProviderRepositoryProvider
     * holds the concrete PaymentProviderRepository. providePaymentRepositoryProvider and
     * paymentRepositoryProvider form the same kind of pair.
     */
    private nm.a_2<IPaymentProviderRepository> providePaymentProviderRepositoryProvider;

    private nm.a_2<com.elterel.app.telritro.data.payment.IPaymentRepository> providePaymentRepositoryProvider;

    private nm.a_2<PaymentRepository.PaymentService> providePaymentServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.PaymentTokenInteractor> providePaymentTokenInteractorProvider;

    private nm.a_2<androidx.lifecycle.ViewModel> providePaymentsViewModelProvider;

    private nm.a_2<PlacesClient> providePlacesClientProvider;

    private nm.a_2<PlacesInteractor> providePlacesInteractorProvider;

    private nm.a_2<xb.a_2<androidx.camera.lifecycle.ProcessCameraProvider>> provideProcessCameraProvider;

    private nm.a_2<adapter.PumpUnlockRequestAdapter> providePumpUnlockRequestAdapterProvider;

    private nm.a_2<ratelimit.RateLimiter> provideRateLimitRepositoryProvider;

    private nm.a_2<transactions.IRecentTransactionRepository> provideRecentTransactionRepositoryProvider;

    private nm.a_2<RecentTransactionRepository.RecentTransactionService> provideRecentTransactionServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.app.ResourceInteractor> provideResourceInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.data.resources.ResourceRepository> provideResourceRepositoryProvider;
  }
}
