package com.elterel.app.telritro;

import addpayment.AddPaymentPresenter;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import biometrics.BiometricsUtil;
import biometrics.IBiometricsUtil;
import bus.EventBus;
import cartdetail.CartDetailHelper;
import com.squareup.moshi.Moshi;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl;
import com.elterel.app.telritro.data.global.GlobalRepositoryImpl;
import com.elterel.app.telritro.data.global.GlobalSettingsSource;
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl;
import com.elterel.app.telritro.data.payment.AciRepository;
import com.elterel.app.telritro.data.payment.AciSdkRepository;
import com.elterel.app.telritro.data.payment.AciService;
import com.elterel.app.telritro.data.payment.CryptoService;
import com.elterel.app.telritro.data.payment.IAciRepository;
import com.elterel.app.telritro.data.payment.IAciSdkRepository;
import com.elterel.app.telritro.data.payment.ICryptoService;
import com.elterel.app.telritro.data.payment.IPaymentRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl;
import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.urbanairship.UrbanAirshipManagerImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.CacheManager;
import com.elterel.app.telritro.data.util.DateTimeUtil;
import com.elterel.app.telritro.data.util.DateTimeUtilImpl;
import com.elterel.app.telritro.data.util.GeoLocationUtil;
import com.elterel.app.telritro.data.util.GeoLocationUtilImpl;
import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.data.util.RxShared;
import com.elterel.app.telritro.domain.AciGooglePayWrapperFactory;
import com.elterel.app.telritro.domain.BiometricsUtilFactory;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.NotificationsFactory;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.app.ResourceImagePreloader;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.find.FavoriteStoreService;
import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreFinder;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.find.PlaceSearchRepository;
import com.elterel.app.telritro.domain.location.DeviceLocationInteractor;
import com.elterel.app.telritro.domain.location.LocationViewModelMapper;
import com.elterel.app.telritro.domain.location.StoreLocationRepository;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.login.LoginUseCase;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService;
import com.elterel.app.telritro.data.util.BarcodeScannerSupport;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentMethodsInteractor;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayWrapper;
import com.elterel.app.telritro.domain.payment.googlePay.IAciGooglePayWrapper;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.presentation.account.AccountFragmentPresenter;
import com.elterel.app.telritro.domain.presentation.account.AccountFragmentPresenterFactory;
import com.elterel.app.telritro.domain.presentation.account.BiometricsAccountFactory;
import com.elterel.app.telritro.domain.presentation.account.ChangePasswordPresenter;
import com.elterel.app.telritro.domain.presentation.account.DeveloperSettingsPresenter;
import com.elterel.app.telritro.domain.presentation.account.DeveloperSettingsPresenterFactory;
import com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsFactory;
import com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsPresenter;
import com.elterel.app.telritro.domain.presentation.base.BaseActivityPresenter;
import com.elterel.app.telritro.domain.presentation.base.BaseActivityPresenterFactory;
import com.elterel.app.telritro.domain.presentation.checkout.AddPaymentPresenterImpl;
import com.elterel.app.telritro.domain.presentation.checkout.AddPaymentPresenterImplFactory;
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenter;
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenterFactory;
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenterImpl;
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenterImplFactory;
import com.elterel.app.telritro.domain.presentation.find.AmenityFilterPresenter;
import com.elterel.app.telritro.domain.presentation.find.AmenityFilterPresenterFactory;
import com.elterel.app.telritro.domain.presentation.find.FindListPresenter;
import com.elterel.app.telritro.domain.presentation.find.FindListPresenterFactory;
import com.elterel.app.telritro.domain.presentation.find.FindMapPresenter;
import com.elterel.app.telritro.domain.presentation.find.FindMapPresenterFactory;
import com.elterel.app.telritro.domain.presentation.find.FindPresenter;
import com.elterel.app.telritro.domain.presentation.find.FindPresenterFactory;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogPresenter;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogPresenterFactory;
import com.elterel.app.telritro.domain.presentation.offers.detail.DealDetailPresenterImpl;
import com.elterel.app.telritro.domain.presentation.offers.detail.DealDetailPresenterImplFactory;
import com.elterel.app.telritro.domain.presentation.offers.detail.GameOfferDetailPresenter;
import com.elterel.app.telritro.domain.presentation.offers.detail.GameOfferDetailPresenterFactory;
import com.elterel.app.telritro.domain.presentation.order.cart.CartDetailPresenter;
import com.elterel.app.telritro.domain.presentation.order.cart.CartDetailPresenterFactory;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerActivityPresenterImpl;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerActivityPresenterImplFactory;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerViewPresenterImpl;
import com.elterel.app.telritro.domain.ratelimit.PaymentRateLimiter;
import com.elterel.app.telritro.domain.ratelimit.RateLimiter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker;
import com.elterel.app.telritro.domain.util.analytics.EventTracker;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsCodeRetriever;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource;
import com.elterel.app.telritro.domain.validation.ValidationChecker;
import com.elterel.app.telritro.domain.validation.ValidationCheckerImpl;
import com.elterel.app.telritro.ui.AddPaymentPresenterBindingFactory;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;
import dagger.internal.DoubleCheck;
import datamodule.AciRepositoryFactory;
import datamodule.AciSdkRepositoryFactory;
import datamodule.AirshipHelperFactory;
import datamodule.CryptoServiceFactory;
import datamodule.DateTimeUtilFactory;
import app.build.EnvironmentBindingFactory;
import datamodule.FeatureFlagRepositoryFactory;
import app.build.GeoLocationUtilFactory;
import datamodule.GlobalSettingsSourceFactory;
import app.build.PaymentProviderRepositoryFactory;
import datamodule.PaymentRepositoryFactory;
import deeplink.DeepLinkIntentFactory;
import deeplink.DeepLinkIntentResolver;
import app.environment.EnvironmentConfig;
import environment.EnvironmentInteractor;
import environment.EnvironmentInteractorImpl;
import app.environment.EnvironmentRepository;
import featureflags.FeatureFlagRepository;
import featureflags.FeatureFlagRepositoryImpl;
import globalsettings.GlobalSettingsInteractor;
import java.util.List;
import javax.inject.Provider;
import messaging.MessageFlow;
import messaging.MessagingRepository;
import messaging.TokenStore;
import notifications.INotifications;
import location.KitchenOutageStore;
import app.credentials.PasswordStore;
import preferences.SecurePreferences;
import ratelimit.RateLimitRepository;
import rules.RulesInteractor;
import rules.RulesInteractorImpl;
import settings.GlobalSettings;
import smsreceiver.ReceiverCallback;
import smsreceiver.ReceiverRegistrar;
import transactions.RecentTransactionInteractor;
import app.transactions.TransactionInteractor;
import version.NudgeSeenStore;

/**
 * Wires the application's object graph with Dagger: each accessor below builds one object from
 * providers and module bindings.
 */
public final class DaggerAppComponent {

  /**
   * Every private accessor here constructs a fresh object on each call and keeps no reference to
   * it. Only what the Provider fields hand out can be shared between callers.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final, so each must be assigned before any accessor that reads
     * it runs. A field still null fails with a NullPointerException at get().
     */
    private Provider<AciPaymentProvider> aciPaymentProvider;

    private Provider<AccountManager> provideAccountInteractorProvider;

    private Provider<AciService> provideAciServiceProvider;

    private Provider<FindFilterRepository> provideAmenitiesInteractorProvider;

    private Provider<ApplicationCache> provideApplicationCacheImplProvider;

    private Provider<BarcodeScannerSupport> provideBarcodeScannerInteractorProvider;

    private Provider<CartRepository> provideCartInteractorProvider;

    private Provider<LoginStatusChecker> provideCheckLoginInteractorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CouponRepository> provideCouponInteractorProvider;

    private Provider<LoginUseCase> provideCreateAccountInteractorProvider;

    private Provider<DeepLinkIntentResolver> provideDeepLinkIntentFactoryProvider;

    private Provider<List<String>> provideDevelopmentalFeaturesProvider;

    private Provider<DeviceLocationInteractor> provideDeviceLocationInteractorProvider;

    private Provider<EnvironmentInteractor> provideEnvironmentInteractorProvider;

    private Provider<List<EnvironmentConfig>> provideEnvironmentsProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<FavoriteStoreService> provideFavoriteInteractorProvider;

    private Provider<FuelGradeProvider> provideFuelGradeInteractorProvider;

    private Provider<GlobalRepositoryImpl.GlobalService> provideGlobalServiceProvider;

    private Provider<GlobalSettings> provideIGlobalSettingsInteractorProvider;

    private Provider<AccountInteractor> provideLoginInteractorProvider;

    private Provider<MenuService> provideMenuInteractorProvider;

    private Provider<ItemDetailService> provideMenuItemDetailInteractorProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<OrderHistoryRepository> provideOrderHistoryInteractorProvider;

    private Provider<KitchenOutageStore> provideOutageInteractorProvider;

    private Provider<PaymentMethodStore> providePaymentInteractorProvider;

    private Provider<PlaceSearchRepository> providePlacesInteractorProvider;

    private Provider<ImagePreloader> provideResourceInteractorProvider;

    private Provider<ResourceRepositoryImpl.ResourceService> provideResourceServiceProvider;

    private Provider<RulesInteractor> provideRulesInteractorProvider;

    private Provider<EventBus> provideRxBusProvider;

    private Provider<RxShared.ObservableSharer> provideRxSharedProvider;

    private Provider<PasswordStore> provideSecurePreferencesProvider;

    private Provider<MessageFlow> provideServerMessagingPublisherProvider;

    private Provider<TokenStore> provideServerMessagingServiceProvider;

    private Provider<SmsSource> provideSmsInteractorProvider;

    private Provider<ReceiverRegistrar> provideSmsObservableReceiverFactoryProvider;

    private Provider<ReceiverCallback> provideSmsReceiverCallbackProvider;

    private Provider<ViewModel> provideSmsVerificationViewModelProvider;

    private Provider<NearbyStoreRepository> provideStoreLocationInteractorProvider;

    private Provider<StoreLocationRepository> provideStoreLocationRepositoryProvider;

    private Provider<LocationViewModelMapper> provideStoreLocationViewModelBuilderProvider;

    private Provider<RateLimiter> provideTokenizeRateLimiterProvider;

    private Provider<TransactionInteractor> provideTransactionInteractorProvider;

    private Provider<ViewModel> provideTransactionViewModelProvider;

    private Provider<AnalyticsTracker> provideUserPropertyInteractorProvider;

    private Provider<NudgeSeenStore> provideVersionInteractorProvider;

    private Provider<ValidationChecker> provideViewModelValidationProvider;

    private Provider<RateLimitRepository> rateLimitRepositoryImplProvider;

    private Provider<RecentTransactionInteractor> recentTransactionInteractorProvider;

    private Provider<RecentTransactionRepository> recentTransactionRepositoryProvider;

    private Provider<ResourceImagePreloader> resourceInteractorImplProvider;

    private Provider<ResourceRepositoryImpl> resourceRepositoryImplProvider;

    private Provider<RulesInteractorImpl> rulesInteractorImplProvider;

    private Provider<RxCacheShelf> rxShelfProvider;

    private Provider<PaymentMethodsInteractor> savedPaymentInteractorImplProvider;

    private Provider<SecurePreferences> securePreferencesProvider;

    private Provider<MessagingRepository> serverMessagingServiceProvider;

    private Provider<CacheManager> shelfUtilProvider;

    private Provider<SmsCodeRetriever> smsInteractorImplProvider;

    private Provider<NearbyStoreFinder> storeLocationInteractorProvider;

    private Provider<StoreLocationRepositoryImpl> storeLocationRepositoryImplProvider;

    private Provider<PaymentRateLimiter> tokenizePaymentRateLimiterProvider;

    private Provider<UrbanAirshipManagerImpl> urbanAirshipHelperProvider;

    private Provider<ValidationCheckerImpl> viewModelValidationProvider;

    /**
     * A self-reference that lets code inside this instance pass the component along.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The App instance is passed directly as a Context in several places (the ACI SDK repository,
     * deep-link intents, developer settings) instead of going through provideContextProvider.
     */
    private final App application;

    /**
     * The modules are held so that binding factories can call their provide methods. Each factory
     * receives the concrete object, which is already built, and returns the interface the caller
     * sees.
     */
    private final PresenterModule presenterModule;

    private final DomainModule domainModule;

    private final DataModule dataModule;

    private final ViewModelModule viewModelModule;

    /**
     * Each call builds a separate BiometricsUtil, FeatureFlagRepositoryImpl and rxShelf result for
     * this presenter. Anything those objects hold in their own fields is not shared with other
     * presenters.
     */
    private AccountFragmentPresenter accountFragmentPresenter() {
      return injectAccountFragmentPresenter(AccountFragmentPresenterFactory.newInstance(provideCheckLoginInteractorProvider.get(),
          provideLoginInteractorProvider.get(), provideAccountInteractorProvider.get(), iBiometricsUtil(),
          rxShelf(), provideApplicationCacheImplProvider.get(), featureFlagRepository()));
    }

    private AciGooglePayProcessor aciGooglePayInteractor() {
      return new AciGooglePayProcessor(provideEnvironmentInteractorProvider.get(), iAciGooglePayWrapper());
    }

    private AciPaymentProvider aciPaymentProvider() {
      return new AciPaymentProvider(iAciRepository(), iAciSdkRepository(), provideMoshiProvider.get());
    }

    private AciRepository aciRepository() {
      return new AciRepository(provideAciServiceProvider.get());
    }

    private AciSdkRepository aciSdkRepository() {
      return new AciSdkRepository(application, environmentRepository(), dateTimeUtil());
    }

    /**
     * The interface binding goes through presenterModule, so what callers receive is whatever that
     * module returns for the impl built just below.
     */
    private AddPaymentPresenter addPaymentPresenter() {
      return AddPaymentPresenterBindingFactory.provide(presenterModule, addPaymentPresenterImpl());
    }

    /**
     * The factory takes no arguments, so this presenter gets all of its collaborators from the
     * inject call that wraps it.
     */
    private AddPaymentPresenterImpl addPaymentPresenterImpl() {
      return injectAddPaymentPresenterImpl(AddPaymentPresenterImplFactory.newInstance());
    }

    private AmenityFilterPresenter amenityFilterPresenter() {
      return injectAmenityFilterPresenter(AmenityFilterPresenterFactory.newInstance(provideAmenitiesInteractorProvider.get()));
    }

    /**
     * This takes the same two dependencies, in the same order, as barcodeScannerViewPresenterImpl.
     * Keep the two in step when either constructor changes.
     */
    private BarcodeScannerActivityPresenterImpl barcodeScannerActivityPresenterImpl() {
      return injectBarcodeScannerActivityPresenterImpl(BarcodeScannerActivityPresenterImplFactory.newInstance(provideBarcodeScannerInteractorProvider.get(),
          provideEnvironmentInteractorProvider.get()));
    }

    /**
     * This is built directly with no inject call, so it gets only what its constructor receives.
     */
    private BarcodeScannerViewPresenterImpl barcodeScannerViewPresenterImpl() {
      return new BarcodeScannerViewPresenterImpl(provideBarcodeScannerInteractorProvider.get(),
          provideEnvironmentInteractorProvider.get());
    }

    private BaseActivityPresenter baseActivityPresenter() {
      return injectBaseActivityPresenter(BaseActivityPresenterFactory.newInstance(provideCouponInteractorProvider.get(),
          provideResourceInteractorProvider.get()));
    }

    /**
     * The secure preferences are wrapped in DoubleCheck.lazy, so they are not created until
     * BiometricsUtil first calls get() on the Lazy. After that, this Lazy keeps returning the same
     * value. Because each call here makes a new Lazy, that caching holds per BiometricsUtil only,
     * not across instances.
     */
    private BiometricsUtil biometricsUtil() {
      return new BiometricsUtil(provideApplicationCacheImplProvider.get(), provideContextProvider.get(),
          provideEventTrackerProvider.get(), DoubleCheck.lazy(provideSecurePreferencesProvider));
    }

    /**
     * A new CartDetailHelper is created for every presenter, so none is ever shared between two
     * cart screens. The nine arguments are positional: reordering same-typed ones compiles but
     * swaps the meaning.
     */
    private CartDetailPresenter cartDetailPresenter() {
      return injectCartDetailPresenter(CartDetailPresenterFactory.newInstance(provideCartInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          provideResourceInteractorProvider.get(), provideMenuInteractorProvider.get(), new CartDetailHelper(),
          provideMenuItemDetailInteractorProvider.get(), provideOutageInteractorProvider.get(),
          provideIGlobalSettingsInteractorProvider.get()));
    }

    /**
     * BiometricsAccountFactory builds the ChangePasswordPresenter here. The validation and
     * biometrics helpers it gets are new instances from this call.
     */
    private ChangePasswordPresenter changePasswordPresenter() {
      return injectChangePasswordPresenter(BiometricsAccountFactory.newInstance(provideLoginInteractorProvider.get(),
          provideAccountInteractorProvider.get(), iBiometricsUtil(), rxShelf(), validation()));
    }

    /**
     * Checkout gets its own FeatureFlagRepository and validation instance, separate from the ones
     * the account and create-account presenters receive.
     */
    private CheckoutPresenterImpl checkoutPresenterImpl() {
      return injectCheckoutPresenterImpl(CheckoutPresenterImplFactory.newInstance(provideCartInteractorProvider.get(),
          provideCheckLoginInteractorProvider.get(), provideAccountInteractorProvider.get(),
          providePaymentInteractorProvider.get(), provideIGlobalSettingsInteractorProvider.get(),
          validation(), paymentProviderFacade(), featureFlagRepository()));
    }

    /**
     * confirmPresenterImpl returns a CartCheckoutPresenter. The accessor's name and the type it
     * returns differ, so search by type when tracing where it is used.
     */
    private CartCheckoutPresenter confirmPresenterImpl() {
      return injectConfirmPresenterImpl(CartCheckoutPresenterFactory.newInstance(provideCartInteractorProvider.get(),
          provideOrderHistoryInteractorProvider.get(), provideCouponInteractorProvider.get(),
          provideResourceInteractorProvider.get()));
    }

    private CreateAccountDialogPresenter createAccountDialogPresenter() {
      return injectCreateAccountDialogPresenter(CreateAccountDialogPresenterFactory.newInstance(provideCreateAccountInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideSmsInteractorProvider.get(), featureFlagRepository()));
    }

    /**
     * The concrete DateTimeUtilImpl is always created first, then handed to dataModule, which
     * decides the DateTimeUtil that is exposed.
     */
    private DateTimeUtil dateTimeUtil() {
      return DateTimeUtilFactory.provide(dataModule, new DateTimeUtilImpl());
    }

    private DealDetailPresenterImpl dealDetailPresenterImpl() {
      return injectDealDetailPresenterImpl(DealDetailPresenterImplFactory.newInstance(validation(),
          provideDeepLinkIntentFactoryProvider.get()));
    }

    private DeepLinkIntentFactory deepLinkIntentFactory() {
      return new DeepLinkIntentFactory(application);
    }

    /**
     * Besides the environment and login providers, this presenter gets a new
     * GlobalSettingsInteractor and Airship manager built just for it.
     */
    private DeveloperSettingsPresenter developerSettingsPresenterImpl() {
      return injectDeveloperSettingsPresenterImpl(DeveloperSettingsPresenterFactory.newInstance(provideEnvironmentInteractorProvider.get(),
          provideLoginInteractorProvider.get(), application, provideApplicationCacheImplProvider.get(),
          globalSettingsInteractor(), iAirshipHelper()));
    }

    private EnvironmentInteractorImpl environmentInteractorImpl() {
      return new EnvironmentInteractorImpl(environmentRepository());
    }

    /**
     * Each call builds a new EnvironmentRepositoryImpl. The ACI SDK repository and the environment
     * interactor therefore never share one instance, though both read the same
     * provideEnvironmentsProvider list.
     */
    private EnvironmentRepository environmentRepository() {
      return EnvironmentBindingFactory.provide(dataModule, environmentRepositoryImpl());
    }

    /**
     * The environment list comes from provideEnvironmentsProvider at construction time. Later
     * changes to what that provider returns do not reach an instance that was already built.
     */
    private EnvironmentRepositoryImpl environmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl(provideEnvironmentsProvider.get(), rxShelf());
    }

    private FavoriteLocationsPresenter favoriteLocationsPresenter() {
      return injectFavoriteLocationsPresenter(FavoriteLocationsFactory.newInstance(provideFavoriteInteractorProvider.get()));
    }

    /**
     * The binding goes through dataModule, wrapping a FeatureFlagRepositoryImpl that is rebuilt on
     * every call.
     */
    private FeatureFlagRepository featureFlagRepository() {
      return FeatureFlagRepositoryFactory.provide(dataModule, featureFlagRepositoryImpl());
    }

    /**
     * The flag repository reads the cache shelf, the application cache and the developmental
     * feature list. These are the only inputs it gets from this component.
     */
    private FeatureFlagRepositoryImpl featureFlagRepositoryImpl() {
      return new FeatureFlagRepositoryImpl(rxShelf(), provideApplicationCacheImplProvider.get(), provideDevelopmentalFeaturesProvider.get());
    }

    private FindListPresenter findListPresenter() {
      return injectFindListPresenter(FindListPresenterFactory.newInstance());
    }

    private FindMapPresenter findMapPresenter() {
      return injectFindMapPresenter(FindMapPresenterFactory.newInstance(provideDeviceLocationInteractorProvider.get()));
    }

    private FindPresenter findPresenter() {
      return injectFindPresenter(FindPresenterFactory.newInstance(provideStoreLocationInteractorProvider.get(),
          provideFuelGradeInteractorProvider.get(), provideAmenitiesInteractorProvider.get(),
          provideFavoriteInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          providePlacesInteractorProvider.get(), provideDeviceLocationInteractorProvider.get()));
    }

    private GameOfferDetailPresenter gameOfferDetailPresenter() {
      return injectGameOfferDetailPresenter(GameOfferDetailPresenterFactory.newInstance(provideCouponInteractorProvider.get(),
          provideResourceInteractorProvider.get()));
    }

    private GeoLocationUtil geoLocationUtil() {
      return GeoLocationUtilFactory.provide(dataModule, new GeoLocationUtilImpl());
    }

    /**
     * The chain here is GlobalRepositoryImpl, then the dataModule binding, then
     * GlobalSettingsInteractor. Each link is rebuilt every time globalSettingsInteractor() is
     * called.
     */
    private GlobalSettingsSource globalRepository() {
      return GlobalSettingsSourceFactory.provide(dataModule, globalRepositoryImpl());
    }

    private GlobalRepositoryImpl globalRepositoryImpl() {
      return new GlobalRepositoryImpl(provideApplicationCacheImplProvider.get(), provideGlobalServiceProvider.get());
    }

    private GlobalSettingsInteractor globalSettingsInteractor() {
      return new GlobalSettingsInteractor(globalRepository());
    }

    /**
     * The Google Pay wrapper binding goes through domainModule rather than dataModule, unlike the
     * other payment repositories.
     */
    private IAciGooglePayWrapper iAciGooglePayWrapper() {
      return AciGooglePayWrapperFactory.provide(domainModule,
          new AciGooglePayWrapper());
    }

    private IAciRepository iAciRepository() {
      return AciRepositoryFactory.provide(dataModule, aciRepository());
    }

    private IAciSdkRepository iAciSdkRepository() {
      return AciSdkRepositoryFactory.provide(dataModule, aciSdkRepository());
    }

    private AirshipManager iAirshipHelper() {
      return AirshipHelperFactory.provide(dataModule, urbanAirshipHelper());
    }

    /**
     * The biometrics binding also goes through domainModule, and it receives a BiometricsUtil
     * built fresh for this call.
     */
    private IBiometricsUtil iBiometricsUtil() {
      return BiometricsUtilFactory.provide(domainModule, biometricsUtil());
    }

    /**
     * A new CryptoService is created on every call before dataModule maps it to ICryptoService.
     */
    private ICryptoService iCryptoService() {
      return CryptoServiceFactory.provide(dataModule, new CryptoService());
    }

    private INotifications iNotifications() {
      return NotificationsFactory.provide(domainModule, notifications());
    }

    /**
     * Payment-related bindings are split across two module factory packages: the provider store
     * goes through app.build, while the payment repository goes through datamodule. Both still
     * take dataModule as the module argument.
     */
    private PaymentProviderStore iPaymentProviderRepository() {
      return PaymentProviderRepositoryFactory.provide(dataModule, paymentProviderRepository());
    }

    private IPaymentRepository iPaymentRepository() {
      return PaymentRepositoryFactory.provide(dataModule, paymentRepository());
    }
  }
}
