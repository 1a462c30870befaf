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
import com.elterel.app.telritro.data.payment.PaymentProviderStore;
import com.elterel.app.telritro.data.payment.PayeezyRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderRepository;
import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository;
import com.elterel.app.telritro.data.util.BarcodeScannerSupport;
import com.elterel.app.telritro.domain.account.LoyaltyProgramRemote;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl;
import com.elterel.app.telritro.domain.cart.CartInteractor;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponInteractor;
import com.elterel.app.telritro.domain.find.PlacesLocationSource;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.util.analytics.DefaultUserPropertyReporter;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener;
import deeplink.DeepLinkParserImpl;
import deeplink.ViewIntentResolver;
import java.util.ArrayList;
import java.util.List;
import location.OrderMenuDataSource;
import app.payment.PaymentItemBase;
import androidx.lifecycle.ViewModel;
import biometric.BiometricLoginStore;
import biometric.BiometricLoginSource;
import eventbus.EventBus;
import order.menu.presenter.MenuItemMapper;
import com.squareup.moshi.Moshi;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.global.GlobalSettingsSource;
import com.elterel.app.telritro.data.payment.AciPaymentRepository;
import com.elterel.app.telritro.data.payment.ConnectPaymentService;
import com.elterel.app.telritro.data.payment.HmacPaymentSigner;
import com.elterel.app.telritro.data.payment.PaymentApi;
import com.elterel.app.telritro.data.payment.CheckoutService;
import com.elterel.app.telritro.data.payment.PaymentSigner;
import com.elterel.app.telritro.data.payment.PaymentMethodRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl;
import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.urbanairship.UrbanAirshipManagerImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.CacheManager;
import com.elterel.app.telritro.data.util.DateTimeHelper;
import com.elterel.app.telritro.data.util.DateTimeHelperImpl;
import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.data.util.DistanceCalculatorImpl;
import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.data.util.RxShared.ObservableSharer;
import com.elterel.app.telritro.domain.DomainModule_ProvideGooglePayFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideBiometricsFactory;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.NotificationsFactory;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.app.ResourceImagePreloader;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.find.FavoriteStoreService;
import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreFinder;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.find.PlaceSearchRepository;
import com.elterel.app.telritro.domain.location.LocationViewModelMapper;
import com.elterel.app.telritro.domain.location.LocationRepository2;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.login.LoginUseCase;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentMethodsInteractor;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayWrapper;
import com.elterel.app.telritro.domain.payment.googlePay.AciWrapper;
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter2;
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter2_Factory;
import com.elterel.app.telritro.domain.presentation.account.BiometricsAccountFactory;
import com.elterel.app.telritro.domain.presentation.account.PasswordChangePresenter;
import com.elterel.app.telritro.domain.presentation.account.DeveloperSettingsPresenter;
import com.elterel.app.telritro.domain.presentation.account.AppStartupFactory;
import com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsFactory;
import com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsPresenter;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferPresenter;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferPresenter_Factory;
import com.elterel.app.telritro.domain.presentation.checkout.GuestCheckoutPresenter;
import com.elterel.app.telritro.domain.presentation.checkout.GuestCheckoutPresenter_Factory;
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenter;
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenterFactory;
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenter;
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenter_Factory;
import com.elterel.app.telritro.domain.presentation.find.FindAmenityPresenter;
import com.elterel.app.telritro.domain.presentation.find.FindAmenityPresenter_Factory;
import com.elterel.app.telritro.domain.presentation.find.FindResultsPresenterImpl;
import com.elterel.app.telritro.domain.presentation.find.FindResultsPresenterImpl_Factory;
import com.elterel.app.telritro.domain.presentation.find.LocationFindPresenterImpl;
import com.elterel.app.telritro.domain.presentation.find.LocationFindPresenterImpl_Factory;
import com.elterel.app.telritro.domain.presentation.find.FindPresenter;
import com.elterel.app.telritro.domain.presentation.find.FindPresenter_Factory;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenterImpl;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenterImpl_Factory;
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenterImpl;
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenterImpl_Factory;
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenterImpl;
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenterImpl_Factory;
import com.elterel.app.telritro.domain.presentation.order.cart.CartPresenterImpl;
import com.elterel.app.telritro.domain.presentation.order.cart.CartPresenterImpl_Factory;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter2;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter2_Factory;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter;
import com.elterel.app.telritro.domain.ratelimit.PaymentRateLimiter;
import com.elterel.app.telritro.domain.ratelimit.RateLimiter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsCodeRetriever;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource;
import com.elterel.app.telritro.domain.validation.ValidationChecker;
import com.elterel.app.telritro.domain.validation.ValidationCheckerImpl;
import com.elterel.app.telritro.ui.PresenterModule_ProvideAddPaymentPresenterFactory;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;
import dagger.internal.DoubleCheck;
import com.elterel.app.telritro.data.DataModule_ProvidePaymentApiFactory;
import com.elterel.app.telritro.data.DataModule_ProvideCheckoutServiceFactory;
import app.build.UrbanAirshipGatewayFactory;
import com.elterel.app.telritro.data.DataModule_ProvidePaymentSignerFactory;
import com.elterel.app.telritro.data.DataModule_ProvideDateTimeHelperFactory;
import app.build.EnvironmentBindingFactory;
import com.elterel.app.telritro.data.DataModule_ProvideFeatureToggleFactory;
import app.build.GeoLocationUtilFactory;
import com.elterel.app.telritro.data.DataModule_ProvideGlobalSettingsSourceFactory;
import com.elterel.app.telritro.data.DataModule_ProvidePaymentProviderStoreFactory;
import com.elterel.app.telritro.data.DataModule_ProvidePaymentMethodRepositoryFactory;
import deeplink.ViewIntentResolver;
import deeplink.DeepLinkIntentResolver;
import app.environment.EnvironmentConfig;
import app.environment.EnvironmentProviderImpl;
import app.environment.EnvironmentRepository;
import app.features.FeatureToggle;
import app.features.DataStoreFeatureToggle;
import settings.GlobalSettingsInteractor;
import dagger.internal.Provider;
import messaging.MessageFlow;
import messaging.MessagingRepository;
import messaging.TokenStore;
import app.notification.NotificationSender;
import location.KitchenOutageStore;
import app.credentials.PasswordStore;
import app.credentials.EncryptedPasswordStore;
import ratelimit.RateLimitRepository;
import rules.RulesInteractor;
import rules.RulesInteractorImpl;
import settings.GlobalSettings;
import receiver.ReceiverCallback;
import receiver.ReceiverRegistrar;
import app.transactions.CartTransactions;
import app.transactions.TransactionInteractor;
import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.util.RxShelfFactory;
import com.elterel.app.telritro.domain.coupon.CouponInteractorFactory;
import com.elterel.app.telritro.domain.find.StoreFinderViewModelFactory;
import com.elterel.app.telritro.domain.payment.PaymentTokenManager;
import com.elterel.app.telritro.domain.payment.PaymentInteractorFactory;
import com.elterel.app.telritro.domain.AppDataStoreFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import com.elterel.app.telritro.data.ServiceModule_ProvideStoreLocationServiceFactory;
import app.build.LoyaltyProgramServiceFactory;
import app.build.JsonAdapterFactory;
import app.build.ResourceServiceFactory;
import com.elterel.app.telritro.data.DataModule_ProvideObservableSharerFactory;
import app.build.StoreLocationBindingFactory;
import com.elterel.app.telritro.data.DataModule_ProvideAccountDataSourceFactory;
import bimpayment.BimPaymentInteractor;
import bimpayment.BimPaymentInteractor2_Factory;
import app.cart.CarColor;
import app.cart.CarType;
import com.elterel.app.telritro.data.location.StoreMapper_Factory;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl_Factory;
import com.elterel.app.telritro.data.menu.StoreDayPartMapper_Factory;
import com.elterel.app.telritro.data.menu.MenuRepositoryHelper;
import com.elterel.app.telritro.data.menu.MenuRepositoryHelper_Factory;
import com.elterel.app.telritro.data.menu.MenuRepositoryFactory;
import com.elterel.app.telritro.data.menu.item.MenuItemMapper_Factory;
import com.elterel.app.telritro.data.menu.item.ItemRepository_Factory;
import com.elterel.app.telritro.data.order.OrderRepositoryImpl_Factory;
import com.elterel.app.telritro.data.payment.AciPaymentRepository;
import com.elterel.app.telritro.data.payment.AciProcessorFactory;
import com.elterel.app.telritro.data.payment.ConnectPaymentService_Factory;
import com.elterel.app.telritro.data.payment.HmacPaymentSigner_Factory;
import com.elterel.app.telritro.data.payment.PayeezyRepository_Factory;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository_Factory;
import com.elterel.app.telritro.data.util.BarcodeScannerSupportImpl_Factory;
import com.elterel.app.telritro.data.util.PackageInfoFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideAccountFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideBimPaymentFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideCartFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideCreateAccountFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideDeepLinkIntentFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideDeepLinkParserFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideEnvironmentFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideGooglePayFactory;
import com.elterel.app.telritro.domain.RulesServiceProvider;
import com.elterel.app.telritro.domain.MenuProvider;
import com.elterel.app.telritro.domain.DomainModule_ProvideMenuItemDetailFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideMenuItemDetailInteractorFactory;
import com.elterel.app.telritro.domain.MenuItemOutOfStockFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideOfferFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideOfferPresentationFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideOrderFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePaymentProviderFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePaymentProviderHelperFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePlacesClientFactory;
import com.elterel.app.telritro.domain.GooglePlacesProvider;
import com.elterel.app.telritro.domain.RulesProvider;
import com.elterel.app.telritro.domain.SmsInteractorProvider;
import com.elterel.app.telritro.domain.DomainModule_ProvideSmsReceiverFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideSmsReceiverCallbackFactory;
import com.elterel.app.telritro.domain.TransactionProvider;
import com.elterel.app.telritro.domain.UserPropertyInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideViewModelValidationFactory;
import com.elterel.app.telritro.domain.account.UserMapper_Factory;
import com.elterel.app.telritro.domain.cart.CartInteractor;
import com.elterel.app.telritro.domain.cart.CartInteractor_Factory;
import com.elterel.app.telritro.domain.find.PlacesLocationSource_Factory;
import com.elterel.app.telritro.domain.login.LoginStateFactory;
import com.elterel.app.telritro.domain.menu.MenuInteractor;
import com.elterel.app.telritro.domain.menu.MenuInteractor_Factory;
import com.elterel.app.telritro.domain.menu.detail.OptionDetailMapper_Factory;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor_Factory;
import com.elterel.app.telritro.domain.menu.detail.DefaultAvailabilityMapper_Factory;
import com.elterel.app.telritro.domain.payment.TokenizedPaymentService;
import com.elterel.app.telritro.domain.payment.TokenizedPaymentService_Factory;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayInteractorFactory;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayWrapper_Factory;
import com.elterel.app.telritro.domain.payment.googlePay.PayeezyGooglePayInteractorFactory;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider_Factory;
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider_Factory;
import com.elterel.app.telritro.domain.payment.provider.PaymentFlowCoordinator;
import com.elterel.app.telritro.domain.payment.provider.PaymentFlowCoordinator_Factory;
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModelBuilderImpl_Factory;
import com.elterel.app.telritro.domain.ratelimit.PaymentRateLimiterFactory;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsUserPropertyInteractorFactory;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsCodeRetrieverFactory;
import com.elterel.app.telritro.domain.validation.ViewModelValidatorFactory;
import com.elterel.app.telritro.ui.PresenterModule_ProvideMenuProgressBarHandlerFactory;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener_Factory;
import com.elterel.app.telritro.data.DataModule_ProvidePaymentApiFactory;
import com.elterel.app.telritro.data.DataModule_ProvideCheckoutServiceFactory;
import app.build.BarcodeScannerFactory;
import app.build.CreateAccountBindingFactory;
import com.elterel.app.telritro.data.DataModule_ProvidePaymentSignerFactory;
import app.build.DeviceUtilBindingFactory;
import com.elterel.app.telritro.data.DataModule_ProvideItemProviderFactory;
import app.build.MenuGatewayFactory;
import com.elterel.app.telritro.data.DataModule_ProvideOrderRepositoryFactory;
import app.build.CameraProviderFactory;
import com.elterel.app.telritro.data.DataModule_ProvideRecentTransactionRepository2Factory;
import app.build.SecurePreferencesBindingFactory;
import app.build.AciServiceFactory;
import app.build.CreateAccountServiceFactory;
import app.build.FoodItemServiceFactory;
import app.build.MenuServiceFactory;
import app.build.OrderServiceFactory;
import app.build.PayeezyServiceFactory;
import app.build.RecentTransactionServiceFactory;
import deeplink.ViewIntentResolver_Factory;
import deeplink.DeepLinkParser;
import deeplink.DeepLinkParserImpl_Factory;
import app.environment.EnvironmentProviderImpl_Factory;
import app.offers.OfferRepositoryImpl_Factory;
import location.OrderMenuDataSource_Factory;
import ratelimit.RateLimitRepository_Factory;
import app.transactions.CartTransactions_Factory;
import rules.RulesInteractorImpl_Factory;
import rules.RulesServiceImpl_Factory;
import app.credentials.EncryptedPasswordStore_Factory;
import app.sms.SmsRetrieverHandler_Factory;
import app.viewmodel.SettingsViewModelFactory;
import app.viewmodel.PaymentViewModelFactory;
import app.viewmodel.DataStoreViewModelFactory;
import app.viewmodel.AccountViewModelFactory;
import app.viewmodel.HomeViewModelFactory;
import app.viewmodel.ProfileViewModelFactory;
import app.viewmodel.SessionViewModelFactory;
import app.viewmodel.CartViewModelFactory;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideBarcodeScannerFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePayAtThePumpFactory;
import com.elterel.app.telritro.domain.PublisherProvider;
import com.elterel.app.telritro.domain.ServiceProvider;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractor;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractorImpl;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpFactory;
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner;
import com.elterel.app.telritro.domain.offers.barcodeScanner.CameraBarcodeScanner;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.ui.account.AccountFragment;
import com.elterel.app.telritro.ui.account.AccountFragment_MembersInjector;
import com.elterel.app.telritro.ui.account.AcknowledgementsActivity;
import com.elterel.app.telritro.ui.account.ChangePasswordActivity;
import com.elterel.app.telritro.ui.account.ChangePasswordActivityMembersInjector;
import com.elterel.app.telritro.ui.base.BaseActivity;
import com.elterel.app.telritro.ui.base.BaseActivityMembersInjector;
import com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector;
import com.elterel.app.telritro.ui.find.AmenityFilterActivity;
import com.elterel.app.telritro.ui.find.AmenityFilterActivityMembersInjector;
import com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivityMembersInjector;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogFragment;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogFragment_MembersInjector;
import com.elterel.app.telritro.ui.offers.BarcodeScannerActivity;
import com.elterel.app.telritro.ui.order.BaseOrderActivityMembersInjector;
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity;
import com.elterel.app.telritro.ui.order.cart.CartDetailActivityMembersInjector;
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivity;
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivityMembersInjector;
import com.elterel.app.telritro.ui.order.checkout.ConfirmActivity;
import com.elterel.app.telritro.ui.order.checkout.ConfirmActivityMembersInjector;
import com.elterel.app.telritro.ui.payment.AddSavedPaymentFragment;
import com.elterel.app.telritro.ui.payment.PaymentActivityInjector;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity_MembersInjector;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentFragment;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentFragment_MembersInjector;
import app.build.PayAtThePumpServiceFactory;
import app.build.PayAtThePumpGatewayFactory;
import messaging.MessagingRepository_Factory;
import network.DefaultApiServiceFactory;
import app.notification.NotificationHelper;
import app.notification.NotificationHelper_Factory;
import app.notification.NotificationSender;
import com.elterel.app.telritro.ui.offers.BarcodeScannerActivity_MembersInjector;
import app.cache.version.VersionGate;
import com.elterel.app.telritro.data.messaging.MessagingService;
import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramPresenter;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.find.FindResultsPresenterImpl;
import com.elterel.app.telritro.domain.presentation.find.LocationFindPresenterImpl;
import com.elterel.app.telritro.domain.presentation.login.LoginPresenter;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenterImpl;
import com.elterel.app.telritro.domain.presentation.main.MainPresenter2;
import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter;
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper;
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenterImpl;
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenterImpl;
import com.elterel.app.telritro.domain.presentation.order.OrderPresenter;
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImpl;
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryScreenPresenter;
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenter;
import com.elterel.app.telritro.domain.presentation.order.menu.offers.MenuOfferPresenter;
import com.elterel.app.telritro.ui.account.FavoriteLocationsActivity;
import com.elterel.app.telritro.ui.account.FavoriteLocationsActivityMembersInjector;
import com.elterel.app.telritro.ui.account.LoyaltyProgramsActivity;
import com.elterel.app.telritro.ui.account.LoyaltyProgramsActivityMembersInjector;
import com.elterel.app.telritro.ui.account.developer.DeveloperSettingsActivity;
import com.elterel.app.telritro.ui.account.developer.DeveloperSettingsActivityMembersInjector;
import com.elterel.app.telritro.ui.find.FindFilterMembersInjector;
import com.elterel.app.telritro.ui.find.FindFragment;
import com.elterel.app.telritro.ui.find.FindListFragment;
import com.elterel.app.telritro.ui.find.FindListMembersInjector;
import com.elterel.app.telritro.ui.find.FindMapFragment;
import com.elterel.app.telritro.ui.find.FindMapMembersInjector;
import com.elterel.app.telritro.ui.login.CreateAccountActivity;
import com.elterel.app.telritro.ui.login.LoginActivity;
import com.elterel.app.telritro.ui.login.LoginActivityMembersInjector;
import com.elterel.app.telritro.ui.main.MainActivity;
import com.elterel.app.telritro.ui.main.MainActivityMembersInjector;
import com.elterel.app.telritro.ui.myqt.MyQtFragment;
import com.elterel.app.telritro.ui.myqt.MyQtMembersInjector;
import com.elterel.app.telritro.ui.offers.detail.DealDetailActivity;
import com.elterel.app.telritro.ui.offers.detail.DealDetailActivityMembersInjector;
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivity;
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivityMembersInjector;
import com.elterel.app.telritro.ui.order.BaseOrderActivityMembersInjector;
import com.elterel.app.telritro.ui.order.NewOrderActivity;
import com.elterel.app.telritro.ui.order.NewOrderActivityMembersInjector;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import com.elterel.app.telritro.ui.order.menu.category.MenuSubTierActivity;
import com.elterel.app.telritro.ui.order.menu.category.MenuSubTierActivityInjector;
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailActivity;
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailActivityInjector;
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemUpdateDetailActivity;
import com.elterel.app.telritro.data.messaging.MessagingService_MembersInjector;
import com.elterel.app.telritro.domain.presentation.account.AccountPaymentPresenter;
import com.elterel.app.telritro.domain.presentation.account.FuelTypeSelectionPresenter;
import com.elterel.app.telritro.ui.account.PoliciesActivity;
import com.elterel.app.telritro.ui.account.PreferredFuelActivity;
import com.elterel.app.telritro.ui.account.PreferredFuelActivityMembersInjector;
import com.elterel.app.telritro.ui.account.SavePaymentActivity;
import com.elterel.app.telritro.ui.account.SavePaymentActivityMembersInjector;
import com.elterel.app.telritro.ui.account.developer.NotificationsDevScreenActivity;
import com.elterel.app.telritro.ui.account.developer.NotificationsDevScreenActivityMembersInjector;
import com.elterel.app.telritro.ui.account.developer.QTPayFragmentDevActivity;
import com.elterel.app.telritro.ui.myqt.MyQtViewMembersInjector;
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivity;
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivityMembersInjector;
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity;
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivityInjector;
import com.elterel.app.telritro.ui.order.orderHistory.PreviousOrderDetailActivity;
import com.elterel.app.telritro.ui.order.tab.OrderTabActivityInjector;
import com.elterel.app.telritro.ui.order.tab.OrderTabFragment;
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpActivity;
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpActivityInjector;
import com.elterel.app.telritro.ui.pendingOrder.PendingOrderHelpActivity;
import com.elterel.app.telritro.ui.pickup.OnLotPickupDetailsActivity;
import com.elterel.app.telritro.ui.pickup.OnLotPickupDetailsActivityInjector;
import com.elterel.app.telritro.ui.pickup.confirmation.OnLotPickupDetailsConfirmationActivity;
import com.elterel.app.telritro.ui.qtpay.QtpayActivityInjector;
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsActivity;
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsActivityInjector;
import com.elterel.app.telritro.ui.shared.QRCodeScannerActivity;
import com.elterel.app.telritro.ui.shared.QRCodeScannerActivityInjector;
import offers.OfferTabFragment;
import offers.OfferTabFragmentMembersInjector;
import offers.ui.OffersFragment;
import offers.ui.OffersFragment_MembersInjector;
import app.order.variant.OptionDetailPresenterImpl;
import app.order.variant.OptionVariantDialog;
import app.order.variant.OptionVariantDialog_MembersInjector;
import com.elterel.app.telritro.ui.order.orderHistory.PreviousOrderDetailActivity_MembersInjector;
import presentation.InjectedPresenter;
import com.elterel.app.telritro.ui.pendingOrder.PendingOrderHelpActivity_MembersInjector;
import app.presenter.ContentPresenterImpl;
import app.presenter.ContentPresenterImpl_Factory;
import com.elterel.app.telritro.ui.pickup.confirmation.OnLotPickupDetailsConfirmationActivity_MembersInjector;
import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramFactory;
import com.elterel.app.telritro.domain.presentation.account.PersonalInfoPresenter;
import com.elterel.app.telritro.domain.presentation.main.MainPresenterFactory;
import com.elterel.app.telritro.ui.account.UpdateAccountActivity;
import com.elterel.app.telritro.ui.account.biometrics.UpdateBiometricsActivity;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivity;
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity;
import com.elterel.app.telritro.ui.util.WebViewActivity;
import dagger.internal.MapBuilder;
import java.util.Map;
import com.elterel.app.telritro.domain.presentation.account.ProfileView;
import com.elterel.app.telritro.domain.presentation.account.AccountContract;
import com.elterel.app.telritro.domain.presentation.account.AccountFormView;
import com.elterel.app.telritro.domain.presentation.account.FuelFactory;
import com.elterel.app.telritro.domain.RateLimiterProvider;
import com.elterel.app.telritro.domain.ValidationFactory;
import com.elterel.app.telritro.domain.find.StoreDataSource;
import com.elterel.app.telritro.domain.presentation.account.PersonalInfoPresenter_Factory;
import com.elterel.app.telritro.domain.presentation.account.SavedPaymentFactory;
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter;
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenterFactory;
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterFactory;
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterImpl;
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterFactory;
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterImpl;
import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenterImpl;
import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponsPresenterFactory;
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenterFactory;
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenterImpl;
import com.elterel.app.telritro.domain.ratelimit.PaymentRateLimiter;
import com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics;
import com.elterel.app.telritro.domain.validation.FormInputBinder;
import com.elterel.app.telritro.domain.validation.FormValidatorImpl;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogListener;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountSmsVerificationFragment;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment;
import com.elterel.app.telritro.ui.myqt.MyQtFragment2;
import com.elterel.app.telritro.ui.order.checkout.CheckoutAddPaymentFragment;
import com.elterel.app.telritro.ui.qtpay.QTPayFragment;
import dagger.internal.Preconditions;
import app.build.RateLimiterBindingFactory;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryMapProvider;

/**
 * Entry point for the app's object graph. It holds no state and cannot be instantiated, so the
 * static builder() is the only way in.
 *
 * Wires the application's object graph with Dagger: each accessor below builds one object from
 * providers and module bindings.
 *
 * Entry point for building the application's object graph. It holds no state of its own;
 * everything lives in the nested component instance.
 *
 * Generated dependency injection container and factory for AppComponent.
 *
 * Wires the screens, presenters and the messaging service of the app to their dependencies by
 * writing fields on instances that already exist.
 *
 * Outer holder for the component implementation. It is final, and the implementation is a private
 * static nested class, so nothing outside this file can subclass or build it directly.
 *
 * Holds the builder and the single component implementation that creates the app's presenters,
 * rate limiters and validators and fills injectable fields on screens and services.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a separate Builder, and each build() creates a separate AppComponentImpl
   * with its own DoubleCheck caches. A scoped binding is therefore one object per component, not
   * per process: building two components would give two application caches, two event buses, two
   * default Shelves and so on.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs that may differ between components. appModule and domainModule may be
   * left unset and receive default instances in build(), while application has no default. The
   * setters can be called in any order and more than once; the last value set wins.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private DomainModule domainModule;

    private App application;

    @Override
    public AppComponent build() {
      // Null here can only mean the setter was never called, because appModule(...) rejects null
      // through checkNotNull. A default AppModule is created in that case, and domainModule gets
      // the same treatment just below.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // Fails the build with an IllegalStateException when application(...) was never called,
      // before any provider exists. Without this check the graph would be wired around a null App,
      // and the failure would only surface at the first get() or accessor that needs the
      // application.
      Preconditions.checkBuilderRequirement(application, App.class);
      // PresenterModule, ServiceModule, DataModule and ViewModelModule are always newly created
      // here and have no setters, so only AppModule and DomainModule can be replaced from outside.
      // The arguments follow the order of the AppComponentImpl constructor's parameters.
      return new AppComponentImpl(appModule, new PresenterModule(), new ServiceModule(), domainModule,
          new DataModule(), new ViewModelModule(), application);
    }

    /**
     * Overrides the default AppModule. checkNotNull throws a NullPointerException for null, so
     * null cannot be used to fall back to the default. Returns this so the calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same contract as appModule: a non-null DomainModule replaces the default that build() would
     * otherwise create, and null is rejected at once.
     */
    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    @Override
    public Builder application(App application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Private, so outside code sees only the AppComponent interface. The fields are listed in
   * alphabetical order of their names, not in dependency order, so moving one says nothing about
   * when it is set. None has an initializer or is final, so each starts null and must be assigned
   * before it is first read.
   *
   * Every private accessor here constructs a fresh object on each call and keeps no reference to
   * it. Only what the Provider fields hand out can be shared between callers.
   *
   * Keeps one Provider per binding. Unwrapped factory providers build a new object on every get().
   * Providers wrapped in DoubleCheck build their object once, on the first get(), and return that
   * same object afterwards, even when several threads ask at once.
   *
   * Each binding is held as a Provider field. A field holds a DoubleCheck where one value must be
   * shared across the component, and a plain factory where every get() may build a new object.
   *
   * Holds one Provider field per binding. Each field starts null and is assigned by the
   * initialize methods. The inject methods call get() on these fields, so they may run only
   * after initialization has finished.
   *
   * Each inject method takes an already-constructed object, sets its fields and returns the same
   * object, so a caller can write "x = inject(x)" or use the result directly.
   *
   * Sets dependencies on objects that already exist. Each inject method fills the members of the
   * instance it is given and returns that same instance, so a caller can inject and use it in one
   * expression. The class is private, so it can be reached only through the AppComponent
   * interface.
   *
   * Wires presenters and payment objects for the app. The shared dependencies sit in the non-final
   * fields below, and each private method builds one object from them when it is called. Every
   * field must be assigned before any of these methods runs, or the first get() on it throws
   * NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The App given to the builder. Accessors such as aciSdkRepository, deepLinkIntentFactory and
     * developerSettingsPresenterImpl pass it directly, while the provider chains reach the same
     * object through applicationProvider.
     */
    private final App application;

    /**
     * The modules are held so that binding factories can call their provide methods. Each factory
     * receives the concrete object, which is already built, and returns the interface the caller
     * sees.
    *
    * presenterModule is passed to every PresenterModule factory call below, which map
    * concrete presenters to their interface types. It is final and must be set before any of
    * those calls run.
     *
     * Passed as the first argument to every PresenterModule factory below. It is final, so all
     * presenters go through the same module object.
     */
    private final PresenterModule presenterModule;

    /**
     * Kept for the private accessors, which pass it to the static DomainModule binding methods,
     * for example in iBiometricsUtil, paymentProviderFacade, validation and
     * tokenizePaymentRateLimiter. The initialize methods use their constructor parameter instead,
     * which is the same object.
     */
    private final DomainModule domainModule;

    /**
     * Read by each accessor that maps a concrete class to the interface callers see, such as
     * environmentRepository, featureFlagRepository, globalRepository, iPaymentRepository and
     * rateLimitRepository. Each of those calls passes a concrete object built for that call alone.
     */
    private final DataModule dataModule;

    /**
     * Of the private methods, only viewModelFactory reads this field. The eight view model
     * providers it puts into the factory were built from this same module inside initialize2.
     */
    private final ViewModelModule viewModelModule;

    /**
     * Every field is typed Provider<T>, and T is the type the field hands out. The field name does
     * not always match T: this field holds AccountInteractorImpl, and several fields below hold
     * types their names do not mention. Rely on T when rewiring.
     *
     * Every Provider field stays null until initialize assigns it, and none is reassigned
     * afterwards. Any get() that reaches a field before initialize has set it fails with a
     * NullPointerException.
     */
    private Provider<com.elterel.app.telritro.domain.account.AccountInteractor> accountInteractorImplProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<AciGooglePayProcessor> aciGooglePayInteractorProvider;

    /**
     * These provider fields are not final, so each must be assigned before any accessor that reads
     * it runs. A field still null fails with a NullPointerException at get().
     *
     * Each of these fields hands out a dependency through get(). The methods here never replace
     * them, so each instance comes from whatever was assigned to the field.
     */
    private Provider<AciPaymentProvider> aciPaymentProvider;

    private Provider<com.elterel.app.telritro.data.payment.AciPaymentRepository> aciRepositoryProvider;

    private Provider<ConnectPaymentService> aciSdkRepositoryProvider;

    private Provider<com.elterel.app.telritro.domain.find.AmenityRepositoryImpl> amenitiesInteractorProvider;

    private Provider<DefaultUserPropertyReporter> analyticsUserPropertyInteractorProvider;

    /**
     * Backed by InstanceFactory, so get() returns the App given to the builder every time without
     * needing a DoubleCheck. The Shelf, application cache, RxLocation, context and several
     * repositories are built from it.
     */
    private Provider<App> applicationProvider;

    private Provider<CameraBarcodeScanner> barcodeScannerInteractorImplProvider;

    private Provider<bimpayment.BimPaymentInteractor2> bimPaymentInteractorImplProvider;

    private Provider<CartInteractor> cartInteractorImplProvider;

    private Provider<CartRepositoryImpl> cartRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.login.LoginStatusInteractor> checkLoginInteractorImplProvider;

    private Provider<CouponInteractor> couponInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.login.LoginUseCaseImpl> createAccountInteractorImplProvider;

    private Provider<CreateAccountRepositoryImpl> createAccountRepositoryImplProvider;

    private Provider<ViewIntentResolver> deepLinkIntentFactoryProvider;

    private Provider<DeepLinkParserImpl> deepLinkParserProvider;

    private Provider<com.elterel.app.telritro.domain.location.LocationServiceImpl> deviceLocationInteractorProvider;

    private Provider<com.elterel.app.telritro.data.util.AppInstallInfoImpl> deviceUtilImplProvider;

    private Provider<app.environment.EnvironmentProviderImpl> environmentInteractorImplProvider;

    private Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

    private Provider<FavoriteStoreService> favoriteStoresInteractorProvider;

    private Provider<app.features.DataStoreFeatureToggle> featureFlagRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.account.FuelGradeInteractor> fuelGradeInteractorProvider;

    private Provider<FuelGradeRepository> fuelGradeRepositoryProvider;

    private Provider<LocationRequest> getLocationRequestProvider;

    private Provider<com.patloew.rxlocation.RxLocation> getRxLocationProvider;

    private Provider<com.elterel.app.telritro.data.util.GlideImageLoader> glideUtilImplProvider;

    private Provider<GlobalRepositoryImpl> globalRepositoryImplProvider;

    private Provider<settings.GlobalSettingsInteractor> globalSettingsInteractorProvider;

    private Provider<PlacesLocationSource> googlePlacesInteractorProvider;

    private Provider<ItemRepository> itemRepositoryProvider;

    private Provider<location.KitchenOutageStoreImpl> kitchenOutageInteractorProvider;

    private Provider<LifecycleListener> lifecycleListenerProvider;

    private Provider<com.elterel.app.telritro.data.location.RxLocationProvider> locationServiceRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.login.AccountInteractorImpl> loginInteractorImplProvider;

    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<ProgramOptInStoreImpl> loyaltyProgramInteractorProvider;

    private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

    private Provider<MenuInteractor> menuInteractorImplProvider;

    private Provider<MenuItemDetailInteractor> menuItemDetailInteractorImplProvider;

    private Provider<MenuRepositoryHelper> menuRepositoryHelperProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    /**
     * Twelve providers feed this factory. Each of the eighteen service factories created later in
     * the initialize methods takes this provider as its second argument, so all of them reach the
     * network stack through it.
     */
    private Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

    private Provider<NotificationHelper> notificationsProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<ViewModel> orderConfirmationViewModelProvider;

    private Provider<com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepositoryImpl> orderHistoryInteractorImplProvider;

    private Provider<OrderMenuDataSource> orderInteractorImplProvider;

    private Provider<OrderRepositoryImpl> orderRepositoryImplProvider;

    private Provider<PayAtThePumpInteractorImpl> payAtThePumpInteractorImplProvider;

    private Provider<PayAtThePumpRepositoryImpl> payAtThePumpRepositoryImplProvider;

    private Provider<com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider;

    private Provider<PayeezyPaymentProvider> payeezyPaymentProvider;

    private Provider<PayeezyRepository> payeezyRepositoryProvider;

    private Provider<PaymentFlowCoordinator> paymentProviderFacadeHelperImplProvider;

    private Provider<TokenizedPaymentService> paymentProviderFacadeImplProvider;

    private Provider<PaymentProviderRepository> paymentProviderRepositoryProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<PaymentTokenManager> paymentTokenInteractorImplProvider;

    private Provider<ViewModel> provideACHEnrollmentDialogViewModelProvider;

    private Provider<AccountManager> provideAccountInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.account.AccountRepository> provideAccountRepositoryProvider;

    private Provider<AccountRepositoryImpl.AccountService> provideAccountServiceProvider;

    private Provider<ViewModel> provideAchPendingPopupViewModelProvider;

    private Provider<com.elterel.app.telritro.data.payment.PaymentApi> provideAciRepositoryProvider;

    private Provider<com.elterel.app.telritro.data.payment.CheckoutService> provideAciSdkRepositoryProvider;

    private Provider<AciService> provideAciServiceProvider;

    private Provider<com.elterel.app.telritro.data.urbanairship.AirshipManager> provideAirshipHelperProvider;

    private Provider<UAirship> provideAirshipSharedProvider;

    private Provider<FindFilterRepository> provideAmenitiesInteractorProvider;

    private Provider<SessionPresenterContract> provideAppEventsListenerProvider;

    private Provider<ApplicationCache> provideApplicationCacheImplProvider;

    /**
     * Scoped, so one CompositeDisposable goes to PaymentProviderRepository, the location
     * repository, the saved-payment interactor, the token manager, the airship helper, the cart
     * interactor and the coupon interactor. Any subscription those objects add to it lives in this
     * one container, and disposing it from one place disposes all of them.
     */
    private Provider<io.reactivex.disposables.CompositeDisposable> provideBackgroundSubscribeDisposablesProvider;

    private Provider<BarcodeScanner> provideBarcodeScannerInteractorProvider;

    private Provider<BarcodeScannerSupport> provideBarcodeScannerRepositoryProvider;

    private Provider<BimPaymentInteractor> provideBimPaymentInteractorProvider;

    /**
     * Scoped, so every PickupPresenter built by onLotPickupDetailsPresenter receives the same
     * ArrayList object. Any change one presenter makes to the list is seen by the presenters built
     * after it. provideCarTypesProvider, on the next field, behaves the same way.
     */
    private Provider<ArrayList<CarColor>> provideCarColorsProvider;

    private Provider<ArrayList<CarType>> provideCarTypesProvider;

    private Provider<CartRepository> provideCartInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.cart.CartService> provideCartRepositoryProvider;

    private Provider<CartRepositoryImpl.CartService> provideCartServiceProvider;

    private Provider<LoginStatusChecker> provideCheckLoginInteractorProvider;

    /**
     * Scoped Context built by AppModule from applicationProvider. The package manager, package
     * name, master key, encrypted preferences, Places client, image loader, notifications and SMS
     * receiver are all derived from it.
     */
    private Provider<Context> provideContextProvider;

    private Provider<CouponRepository> provideCouponInteractorProvider;

    private Provider<ui.CouponRepository> provideCouponRepositoryProvider;

    private Provider<OfferRepository.CouponService> provideCouponServiceProvider;

    private Provider<LoginUseCase> provideCreateAccountInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.login.UserLoginRepository> provideCreateAccountRepositoryProvider;

    private Provider<CreateAccountRepositoryImpl.CreateAccountService> provideCreateAccountServiceProvider;

    private Provider<ViewModel> provideCreateAccountViewModelProvider;

    private Provider<com.elterel.app.telritro.data.payment.PaymentSigner> provideCryptoServiceProvider;

    private Provider<com.elterel.app.telritro.data.payment.JsonTypeAdapter> provideDateAdapterProvider;

    private Provider<DeepLinkIntentResolver> provideDeepLinkIntentFactoryProvider;

    private Provider<deeplink.DeepLinkParser> provideDeepLinkParserProvider;

    /**
     * The single scoped Shelf. Every RxCacheShelf, whether it comes from rxShelfProvider or from
     * the rxShelf() accessor, is handed this same object. The wrappers are distinct per consumer,
     * but what they write into the Shelf is shared.
     */
    private Provider<com.quanotix.shelf.Shelf> provideDefaultShelfProvider;

    private Provider<List<String>> provideDevelopmentalFeaturesProvider;

    private Provider<com.elterel.app.telritro.domain.location.LocationService> provideDeviceLocationInteractorProvider;

    private Provider<com.elterel.app.telritro.data.util.AppInstallInfo> provideDeviceUtilProvider;

    /**
     * Scoped, so the unscoped MasterKey provider under it is asked for a key only when this
     * binding is first built. Every EncryptedPasswordStore built from securePreferencesProvider
     * reads this one SharedPreferences object.
     */
    private Provider<SharedPreferences> provideEncryptedPreferencesProvider;

    private Provider<app.environment.EnvironmentProvider> provideEnvironmentInteractorProvider;

    private Provider<app.environment.EnvironmentRepository> provideEnvironmentRepositoryProvider;

    private Provider<List<EnvironmentConfig>> provideEnvironmentsProvider;

    private Provider<AnalyticsListener> provideEventTrackerProvider;

    private Provider<StoreDataSource> provideFavoriteInteractorProvider;

    private Provider<app.features.FeatureToggle> provideFeatureFlagRepositoryProvider;

    private Provider<app.checkout.request.MoshiInjectable> provideFinalizePaymentRequestAdapterProvider;

    private Provider<com.elterel.app.telritro.data.menu.item.ItemProvider> provideFoodItemRepositoryProvider;

    private Provider<ItemRepository.FoodItemService> provideFoodItemServiceProvider;

    private Provider<FuelGradeProvider> provideFuelGradeInteractorProvider;

    private Provider<FuelGradeRepository.FuelGradeService> provideFuelServiceProvider;

    private Provider<com.elterel.app.telritro.domain.account.AccountDataSource> provideFuelTypeRepositoryProvider;

    private Provider<com.elterel.app.telritro.data.util.DistanceCalculator> provideGeoLocationUtilProvider;

    private Provider<com.elterel.app.telritro.data.util.ImageLoader> provideGlideUtilProvider;

    private Provider<com.elterel.app.telritro.data.global.GlobalSettingsSource> provideGlobalRepositoryProvider;

    private Provider<GlobalRepositoryImpl.GlobalService> provideGlobalServiceProvider;

    private Provider<com.elterel.app.telritro.domain.payment.googlePay.AciWrapper> provideGoolePayWrapperProvider;

    private Provider<settings.GlobalSettings> provideIGlobalSettingsInteractorProvider;

    private Provider<rules.RulesService> provideIRulesServiceProvider;

    private Provider<AppLifecycleObserver> provideLifecycleObserverProvider;

    private Provider<com.elterel.app.telritro.data.util.DateTimeHelper> provideLocalDateTimeProvider;

    private Provider<StoreLocationRepositoryImpl.LocationService> provideLocationServiceProvider;

    private Provider<com.elterel.app.telritro.domain.location.LocationRepository> provideLocationServiceRepositoryProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor.Level> provideLogLevelProvider;

    private Provider<AccountInteractor> provideLoginInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.login.LoginRepository> provideLoginRepositoryProvider;

    private Provider<LoginRepositoryImpl.LoginService> provideLoginServiceProvider;

    private Provider<ProgramOptInStore> provideLoyaltyProgramInteractorProvider;

    private Provider<LoyaltyProgramRemote> provideLoyaltyRepositoryProvider;

    private Provider<LoyaltyProgramRepository.LoyaltyProgramService> provideLoyaltyServiceProvider;

    /**
     * The only reader of this provider is the scoped encrypted-preferences binding, so a MasterKey
     * is requested once per component even though no DoubleCheck wraps this field.
     */
    private Provider<androidx.security.crypto.MasterKey> provideMasterKeyProvider;

    private Provider<MenuService> provideMenuInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.menu.detail.MenuDetailSelector> provideMenuItemDetailControlBuilderProvider;

    private Provider<ItemDetailService> provideMenuItemDetailInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.menu.detail.ItemDetailControlsProvider> provideMenuItemDetailOutOfStockOptionBuilderProvider;

    /**
     * Scoped, so the menu category presenter and the menu offer presenter built for one
     * OrderMenuActivity both receive a LoadingStatus mapped from the same LoadingStatusImpl. Later
     * menu screens receive that same object as well.
     */
    private Provider<order.menu.presenter.LoadingStatusImpl> provideMenuProgressBarHandlerProvider;

    private Provider<com.elterel.app.telritro.domain.menu.MenuRepository> provideMenuRepositoryProvider;

    private Provider<MenuRepositoryImpl.MenuService> provideMenuServiceProvider;

    /**
     * Scoped Moshi. It is passed to the network factory, PaymentProviderRepository,
     * AciPaymentProvider, the processor built by payeezyGooglePayInteractor and the barcode
     * scanner interactor, so any adapter registered when it is built applies to all of them.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<location.OrderRepository> provideNewOrderRepositoryProvider;

    private Provider<NotificationSender> provideNotificationsProvider;

    private Provider<app.offers.OfferRepository2> provideOfferInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper> provideOfferViewModelBuilderProvider;

    private Provider<OrderHistoryRepository> provideOrderHistoryInteractorProvider;

    private Provider<location.MenuDataSource> provideOrderInteractorProvider;

    private Provider<OrderRepositoryImpl.OrderService> provideOrderServiceProvider;

    private Provider<KitchenOutageStore> provideOutageInteractorProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<String> providePackageNameProvider;

    private Provider<PayAtThePumpInteractor> providePayAtThePumpInteractorProvider;

    private Provider<PayAtThePumpRepository> providePayAtThePumpRepositoryProvider;

    private Provider<PayAtThePumpRepositoryImpl.PayAtThePumpService> providePayAtThePumpServiceProvider;

    private Provider<ViewModel> providePayAtThePumpViewModelProvider;

    private Provider<PayeezyRepository.PayeezyService> providePayeezyServiceProvider;

    private Provider<PaymentMethodStore> providePaymentInteractorProvider;

    private Provider<com.elterel.app.telritro.domain.payment.provider.PaymentProviderResolver> providePaymentProviderFacadeHelperProvider;

    private Provider<com.elterel.app.telritro.domain.payment.PaymentSubmitter> providePaymentProviderFacadeProvider;

    /**
     * Typed by the PaymentProviderStore interface, while paymentProviderRepositoryProvider
     * holds the concrete PaymentProviderRepository. providePaymentRepositoryProvider and
     * paymentRepositoryProvider form the same kind of pair.
     */
    private Provider<PaymentProviderStore> providePaymentProviderRepositoryProvider;

    private Provider<com.elterel.app.telritro.data.payment.PaymentMethodRepository> providePaymentRepositoryProvider;

    private Provider<PaymentRepository.PaymentService> providePaymentServiceProvider;

    private Provider<com.elterel.app.telritro.domain.payment.PaymentTokenSource> providePaymentTokenInteractorProvider;

    private Provider<ViewModel> providePaymentsViewModelProvider;

    private Provider<PlacesClient> providePlacesClientProvider;

    private Provider<PlaceSearchRepository> providePlacesInteractorProvider;

    private Provider<com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>> provideProcessCameraProvider;

    private Provider<app.checkout.request.MoshiConsumer> providePumpUnlockRequestAdapterProvider;

    private Provider<ratelimit.RateLimiter> provideRateLimitRepositoryProvider;

    private Provider<app.transactions.RecentTransactionRepository2> provideRecentTransactionRepositoryProvider;

    private Provider<RecentTransactionRepository.RecentTransactionService> provideRecentTransactionServiceProvider;

    private Provider<ImagePreloader> provideResourceInteractorProvider;

    private Provider<com.elterel.app.telritro.data.resources.ResourceRepository> provideResourceRepositoryProvider;

    private Provider<ResourceRepositoryImpl.ResourceService> provideResourceServiceProvider;

    private Provider<RulesInteractor> provideRulesInteractorProvider;

    private Provider<EventBus> provideRxBusProvider;

    private Provider<ObservableSharer> provideRxSharedProvider;

    private Provider<PasswordStore> provideSecurePreferencesProvider;

    private Provider<MessageFlow> provideServerMessagingPublisherProvider;

    private Provider<TokenStore> provideServerMessagingServiceProvider;

    private Provider<SmsSource> provideSmsInteractorProvider;

    private Provider<ReceiverRegistrar> provideSmsObservableReceiverFactoryProvider;

    private Provider<ReceiverCallback> provideSmsReceiverCallbackProvider;

    private Provider<ViewModel> provideSmsVerificationViewModelProvider;

    private Provider<NearbyStoreRepository> provideStoreLocationInteractorProvider;

    private Provider<LocationRepository2> provideStoreLocationRepositoryProvider;

    private Provider<LocationViewModelMapper> provideStoreLocationViewModelBuilderProvider;

    /**
     * Feeds only the provider-graph TokenizedPaymentService in initialize2. The accessor path
     * builds its limiter through tokenizePaymentRateLimiter instead, so the two paths never share
     * a PaymentRateLimiter object.
     */
    private Provider<RateLimiter> provideTokenizeRateLimiterProvider;

    private Provider<TransactionInteractor> provideTransactionInteractorProvider;

    private Provider<ViewModel> provideTransactionViewModelProvider;

    private Provider<AnalyticsTracker> provideUserPropertyInteractorProvider;

    /**
     * Every provider field must be assigned before any inject method runs. Otherwise the first
     * get() call on it throws a NullPointerException partway through an injection, leaving that
     * instance half filled.
     *
     * Source of the VersionGate passed as the version interactor to every activity that takes base
     * members.
     */
    private Provider<VersionGate> provideVersionInteractorProvider;

    private Provider<ValidationChecker> provideViewModelValidationProvider;

    private Provider<RateLimitRepository> rateLimitRepositoryImplProvider;

    private Provider<CartTransactions> recentTransactionInteractorProvider;

    private Provider<RecentTransactionRepository> recentTransactionRepositoryProvider;

    private Provider<ResourceImagePreloader> resourceInteractorImplProvider;

    private Provider<ResourceRepositoryImpl> resourceRepositoryImplProvider;

    private Provider<RulesInteractorImpl> rulesInteractorImplProvider;

    private Provider<RxCacheShelf> rxShelfProvider;

    private Provider<PaymentMethodsInteractor> savedPaymentInteractorImplProvider;

    private Provider<EncryptedPasswordStore> securePreferencesProvider;

    private Provider<MessagingRepository> serverMessagingServiceProvider;

    private Provider<CacheManager> shelfUtilProvider;

    private Provider<SmsCodeRetriever> smsInteractorImplProvider;

    private Provider<NearbyStoreFinder> storeLocationInteractorProvider;

    private Provider<StoreLocationRepositoryImpl> storeLocationRepositoryImplProvider;

    private Provider<PaymentRateLimiter> tokenizePaymentRateLimiterProvider;

    private Provider<UrbanAirshipManagerImpl> urbanAirshipHelperProvider;

    private Provider<ValidationCheckerImpl> viewModelValidationProvider;


    private AppComponentImpl(AppModule appModule, PresenterModule presenterModule, ServiceModule serviceModule,
        DomainModule domainModule, DataModule dataModule, ViewModelModule viewModelModule, App application) {
      // AppModule and ServiceModule are not stored: only the initialize methods use them, and no
      // accessor below calls an AppModule or ServiceModule binding.
      this.presenterModule = presenterModule;
      this.domainModule = domainModule;
      this.dataModule = dataModule;
      this.viewModelModule = viewModelModule;
      this.application = application;
      // The three calls must run in this order. initialize2 reads providers assigned in
      // initialize, for example networkServiceFactoryProvider and accountInteractorImplProvider.
      // initialize3 reads ones from both, such as barcodeScannerInteractorImplProvider and
      // provideDeepLinkIntentFactoryProvider. Run out of order, they would pass null providers
      // into the create calls.
      initialize(appModule, presenterModule, serviceModule, domainModule, dataModule, viewModelModule, application);
      initialize2(appModule, presenterModule, serviceModule, domainModule, dataModule, viewModelModule, application);
      initialize3(appModule, presenterModule, serviceModule, domainModule, dataModule, viewModelModule, application);
    }


    /**
     * Each call builds a separate BiometricLoginStore, DataStoreFeatureToggle and rxShelf result for
     * this presenter. Anything those objects hold in their own fields is not shared with other
     * presenters.
     */
    private AccountPresenter2 accountFragmentPresenter() {
      return injectAccountFragmentPresenter(AccountPresenter2_Factory.newInstance(provideCheckLoginInteractorProvider.get(),
          provideLoginInteractorProvider.get(), provideAccountInteractorProvider.get(), iBiometricsUtil(),
          rxShelf(), provideApplicationCacheImplProvider.get(), featureFlagRepository()));
    }


    /**
     * Only paymentProviderFacadeImpl calls this. Each call pairs the scoped EnvironmentProvider
     * with an AciWrapper that iAciGooglePayWrapper builds for that call.
     */
    private AciGooglePayProcessor aciGooglePayInteractor() {
      return new AciGooglePayProcessor(provideEnvironmentInteractorProvider.get(), iAciGooglePayWrapper());
    }


    /**
     * Builds a new AciPaymentProvider whose payment API and checkout service are both rebuilt
     * through dataModule on each call. Only the Moshi argument is shared, because
     * provideMoshiProvider is scoped.
     */
    private AciPaymentProvider aciPaymentProvider() {
      return new AciPaymentProvider(iAciRepository(), iAciSdkRepository(), provideMoshiProvider.get());
    }


    /**
     * The AciService comes from a scoped provider, so every AciPaymentRepository built here talks
     * through the same service object even though the repository itself is new.
     */
    private AciPaymentRepository aciRepository() {
      return new AciPaymentRepository(provideAciServiceProvider.get());
    }


    /**
     * Passes the raw application, a freshly built EnvironmentRepository (a new
     * EnvironmentRepositoryImpl over a new RxCacheShelf) and a fresh DateTimeHelper. The
     * provider-graph version, aciSdkRepositoryProvider, takes the same three inputs in the same
     * order through providers.
     */
    private ConnectPaymentService aciSdkRepository() {
      return new ConnectPaymentService(application, environmentRepository(), dateTimeUtil());
    }


    /**
     * Hands the GuestCheckoutPresenter out as PaymentItemBase through presenterModule.
     * injectAddSavedPaymentFragment is its only caller.
     */
    private PaymentItemBase addPaymentPresenter() {
      return PresenterModule_ProvideAddPaymentPresenterFactory.provideAddPaymentPresenter(presenterModule, addPaymentPresenterImpl());
    }


    /**
     * GuestCheckoutPresenter takes no constructor arguments. Its analytics tracker and app-events
     * listener arrive only through injectAddPaymentPresenterImpl, so it holds neither until that
     * call returns.
     */
    private GuestCheckoutPresenter addPaymentPresenterImpl() {
      return injectAddPaymentPresenterImpl(GuestCheckoutPresenter_Factory.newInstance());
    }


    /**
     * Reads the scoped FindFilterRepository, the same object that findPresenter, mainPresenter and
     * the store-finder interactor in the provider graph receive.
     */
    private FindAmenityPresenter amenityFilterPresenter() {
      return injectAmenityFilterPresenter(FindAmenityPresenter_Factory.newInstance(provideAmenitiesInteractorProvider.get()));
    }


    private BarcodeScannerPresenter2 barcodeScannerActivityPresenterImpl() {
      // Both barcode presenters read the scoped BarcodeScanner and EnvironmentProvider. This
      // variant then goes through injectBarcodeScannerActivityPresenterImpl to receive analytics
      // and the app-events listener.
      return injectBarcodeScannerActivityPresenterImpl(BarcodeScannerPresenter2_Factory.newInstance(provideBarcodeScannerInteractorProvider.get(),
          provideEnvironmentInteractorProvider.get()));
    }


    private BarcodeScannerPresenter barcodeScannerViewPresenterImpl() {
      // Unlike barcodeScannerActivityPresenterImpl, this presenter is built with new and never
      // passes through PresenterMembersInjector, so this component gives it no analytics tracker
      // or app-events listener.
      return new BarcodeScannerPresenter(provideBarcodeScannerInteractorProvider.get(),
          provideEnvironmentInteractorProvider.get());
    }


    /**
     * Every activity's base presenter comes from here through presenter(). Each injected activity
     * therefore receives its own CouponOfferPresenter, while the coupon and resource interactors
     * behind it are the scoped, shared ones.
     */
    private CouponOfferPresenter baseActivityPresenter() {
      return injectBaseActivityPresenter(CouponOfferPresenter_Factory.newInstance(provideCouponInteractorProvider.get(),
          provideResourceInteractorProvider.get()));
    }


    /**
     * The secure preferences are wrapped in DoubleCheck.lazy, so they are not created until
     * BiometricLoginStore first calls get() on the Lazy. After that, this Lazy keeps returning the same
     * value. Because each call here makes a new Lazy, that caching holds per BiometricLoginStore only,
     * not across instances.
     */
    private BiometricLoginStore biometricsUtil() {
      return new BiometricLoginStore(provideApplicationCacheImplProvider.get(), provideContextProvider.get(),
          provideEventTrackerProvider.get(), DoubleCheck.lazy(provideSecurePreferencesProvider));
    }


    /**
     * A new MenuItemMapper is created for every presenter, so none is ever shared between two
     * cart screens. The nine arguments are positional: reordering same-typed ones compiles but
     * swaps the meaning.
     */
    private CartPresenterImpl cartDetailPresenter() {
      return injectCartDetailPresenter(CartPresenterImpl_Factory.newInstance(provideCartInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          provideResourceInteractorProvider.get(), provideMenuInteractorProvider.get(), new MenuItemMapper(),
          provideMenuItemDetailInteractorProvider.get(), provideOutageInteractorProvider.get(),
          provideIGlobalSettingsInteractorProvider.get()));
    }


    /**
     * BiometricsAccountFactory builds the PasswordChangePresenter here. The validation and
     * biometrics helpers it gets are new instances from this call.
     */
    private PasswordChangePresenter changePasswordPresenter() {
      return injectChangePasswordPresenter(BiometricsAccountFactory.newInstance(provideLoginInteractorProvider.get(),
          provideAccountInteractorProvider.get(), iBiometricsUtil(), rxShelf(), validation()));
    }


    /**
     * Checkout gets its own FeatureToggle and validation instance, separate from the ones
     * the account and create-account presenters receive.
     */
    private CheckoutPresenter checkoutPresenterImpl() {
      return injectCheckoutPresenterImpl(CheckoutPresenter_Factory.newInstance(provideCartInteractorProvider.get(),
          provideCheckLoginInteractorProvider.get(), provideAccountInteractorProvider.get(),
          providePaymentInteractorProvider.get(), provideIGlobalSettingsInteractorProvider.get(),
          validation(), paymentProviderFacade(), featureFlagRepository()));
    }


    /**
     * injectConfirmActivity uses this accessor directly, without a presenterN method in between.
     * ConfirmActivity thus receives the concrete CartCheckoutPresenter, with no presenterModule
     * binding choosing the type.
     */
    private CartCheckoutPresenter confirmPresenterImpl() {
      return injectConfirmPresenterImpl(CartCheckoutPresenterFactory.newInstance(provideCartInteractorProvider.get(),
          provideOrderHistoryInteractorProvider.get(), provideCouponInteractorProvider.get(),
          provideResourceInteractorProvider.get()));
    }


    /**
     * The SmsSource is scoped, so this dialog presenter and the one built by
     * twoFactorAuthPresenter receive the same object. The FeatureToggle, by contrast, is a new one
     * for this presenter.
     */
    private CreateAccountPresenterImpl createAccountDialogPresenter() {
      return injectCreateAccountDialogPresenter(CreateAccountPresenterImpl_Factory.newInstance(provideCreateAccountInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideSmsInteractorProvider.get(), featureFlagRepository()));
    }


    /**
     * The concrete DateTimeHelperImpl is always created first, then handed to dataModule, which
     * decides the DateTimeHelper that is exposed.
     */
    private DateTimeHelper dateTimeUtil() {
      return DataModule_ProvideDateTimeHelperFactory.provideDateTimeHelper(dataModule, new DateTimeHelperImpl());
    }


    private OfferDetailPresenterImpl dealDetailPresenterImpl() {
      // Receives a fresh FormInputBinder from validation(), which carries its own DateTimeHelper,
      // together with the scoped DeepLinkIntentResolver shared with notifications().
      return injectDealDetailPresenterImpl(OfferDetailPresenterImpl_Factory.newInstance(validation(),
          provideDeepLinkIntentFactoryProvider.get()));
    }


    private ViewIntentResolver deepLinkIntentFactory() {
      // Builds a new, unscoped ViewIntentResolver from the App. myQTFragmentPresenter uses it,
      // while notifications() and dealDetailPresenterImpl use the scoped
      // provideDeepLinkIntentFactoryProvider, which passes its resolver through domainModule.
      return new ViewIntentResolver(application);
    }


    private DeveloperSettingsPresenter developerSettingsPresenterImpl() {
      // Built by AppStartupFactory. It receives the raw App plus a GlobalSettingsInteractor and an
      // AirshipManager that are built for this call, not the scoped GlobalSettings that base
      // activities get.
      return injectDeveloperSettingsPresenterImpl(AppStartupFactory.newInstance(provideEnvironmentInteractorProvider.get(),
          provideLoginInteractorProvider.get(), application, provideApplicationCacheImplProvider.get(),
          globalSettingsInteractor(), iAirshipHelper()));
    }


    private EnvironmentProviderImpl environmentInteractorImpl() {
      // Only injectApp uses this, so the App gets its own EnvironmentProviderImpl, separate from
      // the scoped one in provideEnvironmentInteractorProvider that presenters and payment
      // processors use. Both sit on the one scoped Shelf, reached through rxShelf() here and
      // through rxShelfProvider there.
      return new EnvironmentProviderImpl(environmentRepository());
    }


    private EnvironmentRepository environmentRepository() {
      // Called from aciSdkRepository, environmentInteractorImpl and payeezyRepository. Every call
      // goes through dataModule with a new EnvironmentRepositoryImpl, so nothing is cached between
      // these callers.
      return EnvironmentBindingFactory.provideEnvironmentRepository(dataModule, environmentRepositoryImpl());
    }


    private EnvironmentRepositoryImpl environmentRepositoryImpl() {
      // The environment configs come from a scoped provider, so every repository built here holds
      // the same List object. Only the RxCacheShelf wrapper is new.
      return new EnvironmentRepositoryImpl(provideEnvironmentsProvider.get(), rxShelf());
    }


    private FavoriteLocationsPresenter favoriteLocationsPresenter() {
      // provideFavoriteInteractorProvider is the DelegateFactory filled in by setDelegate in
      // initialize. Its get() returns the one scoped StoreDataSource that the find, MyQt and
      // store-finder code also use.
      return injectFavoriteLocationsPresenter(FavoriteLocationsFactory.newInstance(provideFavoriteInteractorProvider.get()));
    }


    /**
     * The binding goes through dataModule, wrapping a DataStoreFeatureToggle that is rebuilt on
     * every call.
     */
    private FeatureToggle featureFlagRepository() {
      return DataModule_ProvideFeatureToggleFactory.provideFeatureToggle(dataModule, featureFlagRepositoryImpl());
    }


    private DataStoreFeatureToggle featureFlagRepositoryImpl() {
      // Three inputs: a new RxCacheShelf over the shared Shelf, the scoped application cache and
      // the scoped developmental-features list. Toggles built here therefore differ as objects,
      // but each reads the same cache and the same feature list.
      return new DataStoreFeatureToggle(rxShelf(), provideApplicationCacheImplProvider.get(), provideDevelopmentalFeaturesProvider.get());
    }


    private FindResultsPresenterImpl findListPresenter() {
      // No constructor arguments. Every dependency this presenter has from the component arrives
      // through injectFindListPresenter.
      return injectFindListPresenter(FindResultsPresenterImpl_Factory.newInstance());
    }


    private LocationFindPresenterImpl findMapPresenter() {
      // Uses the scoped LocationService, the same object that findPresenter, mainPresenter,
      // myQTFragmentPresenter, newOrderPresenter and orderPresenter receive.
      return injectFindMapPresenter(LocationFindPresenterImpl_Factory.newInstance(provideDeviceLocationInteractorProvider.get()));
    }


    private FindPresenter findPresenter() {
      // Seven positional arguments, all from scoped providers. The find screen therefore works
      // with the same store, fuel-grade, amenity, favorite, login, Places and location objects as
      // every other screen that uses them.
      return injectFindPresenter(FindPresenter_Factory.newInstance(provideStoreLocationInteractorProvider.get(),
          provideFuelGradeInteractorProvider.get(), provideAmenitiesInteractorProvider.get(),
          provideFavoriteInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          providePlacesInteractorProvider.get(), provideDeviceLocationInteractorProvider.get()));
    }


    private RedeemPresenterImpl gameOfferDetailPresenter() {
      // Same two scoped inputs as baseActivityPresenter, the coupon and resource interactors,
      // wrapped in a RedeemPresenterImpl that receives its own member injection.
      return injectGameOfferDetailPresenter(RedeemPresenterImpl_Factory.newInstance(provideCouponInteractorProvider.get(),
          provideResourceInteractorProvider.get()));
    }


    private DistanceCalculator geoLocationUtil() {
      // A new DistanceCalculatorImpl is mapped through dataModule on each call. Only injectApp
      // uses this, so the App's DistanceCalculator is separate from the one
      // provideGeoLocationUtilProvider hands to the store-location repository and the store-finder
      // interactor.
      return GeoLocationUtilFactory.provideGeoLocationUtil(dataModule, new DistanceCalculatorImpl());
    }


    private GlobalSettingsSource globalRepository() {
      // Called by globalSettingsInteractor and tokenizePaymentRateLimiter2. Each call builds a new
      // repository, but the GlobalService inside it comes from a scoped provider, so every one of
      // them goes through one service object.
      return DataModule_ProvideGlobalSettingsSourceFactory.provideGlobalSettingsSource(dataModule, globalRepositoryImpl());
    }


    private GlobalRepositoryImpl globalRepositoryImpl() {
      return new GlobalRepositoryImpl(provideApplicationCacheImplProvider.get(), provideGlobalServiceProvider.get());
    }


    private GlobalSettingsInteractor globalSettingsInteractor() {
      // Builds a new GlobalSettingsInteractor over a new repository on each call. Only
      // developerSettingsPresenterImpl uses it; other screens get the scoped
      // settings.GlobalSettings from provideIGlobalSettingsInteractorProvider.
      return new GlobalSettingsInteractor(globalRepository());
    }


    private AciWrapper iAciGooglePayWrapper() {
      // AciGooglePayWrapper takes no arguments, and domainModule decides which AciWrapper is
      // returned for it.
      return DomainModule_ProvideGooglePayFactory.provideGooglePay(domainModule,
          new AciGooglePayWrapper());
    }


    private PaymentApi iAciRepository() {
      // Wraps a new AciPaymentRepository on each call. The AciService inside it is still the
      // scoped one.
      return DataModule_ProvidePaymentApiFactory.providePaymentApi(dataModule, aciRepository());
    }


    private CheckoutService iAciSdkRepository() {
      // Wraps the ConnectPaymentService built by aciSdkRepository, so each call carries a new
      // EnvironmentRepositoryImpl and a new DateTimeHelper.
      return DataModule_ProvideCheckoutServiceFactory.provideCheckoutService(dataModule, aciSdkRepository());
    }


    private AirshipManager iAirshipHelper() {
      // Each call builds a new UrbanAirshipManagerImpl. injectApp, injectMainActivity,
      // developerSettingsPresenterImpl, savePaymentPresenterImpl and
      // injectUrbanAirshipAnalyticsTracking therefore each get their own. The provider-graph
      // provideAirshipHelperProvider is not wrapped in DoubleCheck either.
      return UrbanAirshipGatewayFactory.proxyProvideUrbanAirshipGateway(dataModule, urbanAirshipHelper());
    }


    /**
     * The biometrics binding also goes through domainModule, and it receives a BiometricLoginStore
     * built fresh for this call.
     */
    private BiometricLoginSource iBiometricsUtil() {
      return DomainModule_ProvideBiometricsFactory.provideBiometrics(domainModule, biometricsUtil());
    }


    /**
     * A new HmacPaymentSigner is created on every call before dataModule maps it to PaymentSigner.
     */
    private PaymentSigner iCryptoService() {
      return DataModule_ProvidePaymentSignerFactory.providePaymentSigner(dataModule, new HmacPaymentSigner());
    }


    private NotificationSender iNotifications() {
      // Used by mainPresenter, payAtThePumpPresenterImpl and injectNotificationsDevScreenActivity.
      // Each receives a NotificationHelper built fresh by notifications().
      return NotificationsFactory.provide(domainModule, notifications());
    }


    private PaymentProviderStore iPaymentProviderRepository() {
      // Only paymentProviderFacadeHelperImpl calls this. Each call gets a new
      // PaymentProviderRepository with its own RxCacheShelf, while its Moshi and disposables are
      // the scoped ones.
      return DataModule_ProvidePaymentProviderStoreFactory.providePaymentProviderStore(dataModule, paymentProviderRepository());
    }


    private PaymentMethodRepository iPaymentRepository() {
      // Only paymentProviderFacadeHelperImpl calls this. Each call gets a new PaymentRepository
      // with a new FeatureToggle, while the PaymentService underneath is scoped.
      return DataModule_ProvidePaymentMethodRepositoryFactory.providePaymentMethodRepository(dataModule, paymentRepository());
    }


    // Wires the providers of the dependency graph together; scoped providers are wrapped in DoubleCheck.
    private void initialize(AppModule appModule, PresenterModule presenterModule, ServiceModule serviceModule,
        DomainModule domainModule, DataModule dataModule, ViewModelModule viewModelModule, App appInstance) {
      // Not wrapped in DoubleCheck, so the component keeps no DateTimeHelper of its own. This
      // provider is passed to the network factory, the cart repository, the menu helper,
      // ConnectPaymentService, the validation binding and the account view model.
      this.provideLocalDateTimeProvider =
          com.elterel.app.telritro.data.DataModule_ProvideDateTimeHelperFactory.create(
              dataModule, com.elterel.app.telritro.data.util.DateTimeHelperImpl_Factory.create());
      // Scoped, so the config list is built on the first get() and then shared by the
      // provider-graph EnvironmentRepositoryImpl and by every one built by the
      // environmentRepositoryImpl accessor.
      this.provideEnvironmentsProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideEnvironmentConfigsFactory.create(dataModule));
      // Must be assigned before any provider that takes applicationProvider, starting with the
      // default Shelf right below, because create receives whatever the field holds at that
      // moment.
      this.applicationProvider = InstanceFactory.create(appInstance);
      // The Shelf is scoped, while rxShelfProvider on the next line is left unscoped on top of it.
      // RxCacheShelf wrappers can differ per consumer, but the Shelf underneath is one object.
      this.provideDefaultShelfProvider =
          DoubleCheck.provider(app.build.AppInfoFactory.create(dataModule, applicationProvider));
      this.rxShelfProvider = RxShelfFactory.create(provideDefaultShelfProvider);
      // Unscoped chain: configs plus an RxCacheShelf give EnvironmentRepositoryImpl, and
      // dataModule maps it to EnvironmentRepository. The network factory, ConnectPaymentService,
      // PayeezyRepository and EnvironmentProviderImpl all read it through
      // provideEnvironmentRepositoryProvider.
      this.environmentRepositoryImplProvider =
          com.elterel.app.telritro.data.environment.EnvironmentFactory.create(
              provideEnvironmentsProvider, rxShelfProvider);
      this.provideEnvironmentRepositoryProvider =
          EnvironmentBindingFactory.create(dataModule, environmentRepositoryImplProvider);

      // The three adapter providers must be assigned before provideMoshiProvider, which takes
      // them. Because Moshi itself is scoped, JsonAdapterFactory asks for the adapters only when
      // Moshi is first built.
      this.provideFinalizePaymentRequestAdapterProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideMoshiInjectableFactory.create(dataModule));
      this.providePumpUnlockRequestAdapterProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideMoshiConsumerFactory.create(dataModule));
      this.provideDateAdapterProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideJsonTypeAdapterFactory.create(dataModule));
      this.provideMoshiProvider =
          DoubleCheck.provider(
              JsonAdapterFactory.create(
                  dataModule,
                  provideFinalizePaymentRequestAdapterProvider,
                  providePumpUnlockRequestAdapterProvider,
                  provideDateAdapterProvider));
      // One CompositeDisposable for the whole component, built from the App. It has to exist
      // before paymentProviderRepositoryProvider, the first consumer below.
      this.provideBackgroundSubscribeDisposablesProvider =
          DoubleCheck.provider(
              app.build.AppGatewayFactory.create(dataModule, applicationProvider));
      // Unscoped PaymentProviderRepository over Moshi, an RxCacheShelf and the shared disposables.
      // It is assigned before networkServiceFactoryProvider because that factory takes
      // providePaymentProviderRepositoryProvider.
      this.paymentProviderRepositoryProvider =
          com.elterel.app.telritro.data.payment.PaymentProviderRepository_Factory.create(
              provideMoshiProvider, rxShelfProvider, provideBackgroundSubscribeDisposablesProvider);
      this.providePaymentProviderRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvidePaymentProviderStoreFactory.create(dataModule, paymentProviderRepositoryProvider);
      // The HTTP log level comes from serviceModule without caching, and only the network factory
      // reads it.
      this.provideLogLevelProvider = com.elterel.app.telritro.data.ServiceModule_ProvideHttpLogLevelFactory.create(serviceModule);
      // Scoped application cache. Sixteen of the eighteen service factories below take it, all
      // except the Aci and Payeezy ones, and it is also passed to many repositories, interactors,
      // view models and presenters.
      this.provideApplicationCacheImplProvider =
          DoubleCheck.provider(app.build.DataStoreFactory.create(dataModule, applicationProvider));
      // CacheManager built over an RxCacheShelf and the application cache. The network factory,
      // the menu helper and the login interactor receive this provider.
      this.shelfUtilProvider =
          com.elterel.app.telritro.data.util.DataStoreRepositoryFactory.create(rxShelfProvider, provideApplicationCacheImplProvider);
      // One EventBus per component. The location interactor, the login interactor, the lifecycle
      // listener, the cart and coupon interactors, the app-events listener and several presenters
      // all receive this same bus.
      this.provideRxBusProvider = DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(appModule));

      // Scoped tracker over AnalyticsDispatcher. Every presenter inject helper hands this object
      // to PresenterMembersInjector.injectAnalytics, so all presenters report through one tracker.
      this.provideEventTrackerProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.AnalyticsProvider.create(
                  domainModule, com.elterel.app.telritro.domain.util.analytics.AnalyticsDispatcher_Factory.create()));

      // Scoped VersionGate built from the App and the application cache. It is handed to the
      // network factory and to every activity inject helper as the version interactor.
      this.provideVersionInteractorProvider =
          DoubleCheck.provider(
              AppDataStoreFactory.create(
                  domainModule, applicationProvider, provideApplicationCacheImplProvider));

      // Both the concrete KitchenOutageStoreImpl and the domain binding over it are scoped, so one
      // outage store backs the network factory, the menu and order presenters, and the cart
      // presenter.
      this.kitchenOutageInteractorProvider = DoubleCheck.provider(location.KitchenOutageStoreImpl_Factory.create());
      this.provideOutageInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideOrderSourceFactory.create(
                  domainModule, kitchenOutageInteractorProvider));

      // This provider is not cached, so every get() builds a new DefaultApiServiceFactory. Each
      // service provider below is cached and therefore calls get() once, which gives each service
      // its own factory instance. All of the providers listed here must be assigned before this
      // line.
      this.networkServiceFactoryProvider =
          network.DefaultApiServiceFactory_Factory.create(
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

      // Coupon chain: the scoped CouponService feeds an unscoped OfferRepository, which dataModule
      // maps to ui.CouponRepository. The scoped CouponInteractorFactory further down consumes that
      // binding.
      this.provideCouponServiceProvider =
          DoubleCheck.provider(
              app.build.CouponServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.offerRepositoryProvider =
          com.elterel.app.telritro.data.coupon.OfferRepositoryFactory.create(provideCouponServiceProvider);
      this.provideCouponRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvideCouponRepositoryFactory.create(dataModule, offerRepositoryProvider);

      // LocationRequest and RxLocation are both scoped, so the location repository built below
      // always receives the same two objects, along with the App and the shared disposables.
      this.getLocationRequestProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideLocationRequestFactory.create(dataModule));
      this.getRxLocationProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideRxLocationFactory.create(dataModule, applicationProvider));
      this.locationServiceRepositoryImplProvider =
          com.elterel.app.telritro.data.location.LocationFactory.create(
              getLocationRequestProvider,
              applicationProvider,
              getRxLocationProvider,
              provideBackgroundSubscribeDisposablesProvider);
      // Unscoped mapping of the concrete RxLocationProvider to LocationRepository. Only the
      // location interactor on the next line reads it.
      this.provideLocationServiceRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvideLocationRepositoryFactory.create(
              dataModule, locationServiceRepositoryImplProvider);
      // The concrete LocationServiceImpl provider is unscoped, but only the scoped binding below
      // reads it. One LocationService is therefore built per component and shared by find, main,
      // MyQt, order, coupon and pay-at-the-pump code.
      this.deviceLocationInteractorProvider =
          com.elterel.app.telritro.domain.location.LocationInteractorFactory.create(
              provideLocationServiceRepositoryProvider, provideRxBusProvider);
      this.provideDeviceLocationInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.LocationProvider.create(
                  domainModule, deviceLocationInteractorProvider));

      // Global settings chain: the scoped GlobalService feeds an unscoped GlobalRepositoryImpl,
      // which dataModule maps to GlobalSettingsSource. Coupon, order, rate-limit and settings code
      // read that last provider.
      this.provideGlobalServiceProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.data.ServiceModule_ProvideGlobalServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.globalRepositoryImplProvider =
          com.elterel.app.telritro.data.global.GlobalRepositoryImpl_Factory.create(
              provideApplicationCacheImplProvider, provideGlobalServiceProvider);
      this.provideGlobalRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvideGlobalSettingsSourceFactory.create(dataModule, globalRepositoryImplProvider);

      // The scoped store-location service, the RxCacheShelf and the unscoped DistanceCalculator
      // build StoreLocationRepositoryImpl, which StoreLocationBindingFactory maps to
      // LocationRepository2.
      this.provideLocationServiceProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideStoreLocationServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.provideGeoLocationUtilProvider =
          GeoLocationUtilFactory.create(
              dataModule, com.elterel.app.telritro.data.util.DistanceCalculatorImpl_Factory.create());
      this.storeLocationRepositoryImplProvider =
          com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl_Factory.create(
              rxShelfProvider, provideLocationServiceProvider, provideGeoLocationUtilProvider);
      this.provideStoreLocationRepositoryProvider =
          StoreLocationBindingFactory.create(dataModule, storeLocationRepositoryImplProvider);
      // Scoped LocationViewModelMapper. The favorite-store service, the store finder and the cart
      // interactor receive this same mapper.
      this.provideStoreLocationViewModelBuilderProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.StoreLocationViewModelProvider.create(
                  domainModule,
                  com.elterel.app.telritro.domain.location.LocationViewModelMapperImpl_Factory.create()));

      this.provideLoginServiceProvider =
          DoubleCheck.provider(
              app.build.LoginServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));

      // Loyalty chain: the scoped service feeds LoyaltyProgramRepository, which is mapped to
      // LoyaltyProgramRemote. ProgramOptInStoreImpl is then built over that and an RxCacheShelf.
      this.provideLoyaltyServiceProvider =
          DoubleCheck.provider(
              LoyaltyProgramServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.loyaltyProgramRepositoryProvider =
          com.elterel.app.telritro.data.account.LoyaltyProgramRepository_Factory.create(provideLoyaltyServiceProvider);
      this.provideLoyaltyRepositoryProvider =
          app.build.LoyaltyProgramFactory.create(dataModule, loyaltyProgramRepositoryProvider);
      this.loyaltyProgramInteractorProvider =
          com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl_Factory.create(
              provideLoyaltyRepositoryProvider, rxShelfProvider);
      // This scoped ProgramOptInStore is what LoginRepositoryImpl, AccountRepositoryImpl,
      // CreateAccountRepositoryImpl, the analytics user-property interactor and
      // loyaltyProgramsPresenter receive, so all of them share one opt-in store.
      this.provideLoyaltyProgramInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.LoyaltyProvider.create(
                  domainModule, loyaltyProgramInteractorProvider));

      // The login repository gets the scoped login service, the shared opt-in store, the App, an
      // AccountDefaultsFactory provider and the application cache. It is mapped to LoginRepository
      // on the next line.
      this.loginRepositoryImplProvider =
          com.elterel.app.telritro.data.login.LoginRepositoryImpl_Factory.create(
              provideLoginServiceProvider,
              provideLoyaltyProgramInteractorProvider,
              applicationProvider,
              com.elterel.app.telritro.domain.account.AccountDefaultsFactory.create(),
              provideApplicationCacheImplProvider);
      this.provideLoginRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvideLoginRepositoryFactory.create(dataModule, loginRepositoryImplProvider);
      this.checkLoginInteractorImplProvider =
          com.elterel.app.telritro.domain.login.LoginInteractorFactory.create(
              provideLoginRepositoryProvider, provideApplicationCacheImplProvider, provideEventTrackerProvider);
      // Scoped LoginStatusChecker. Most presenters, the cart and fuel interactors and the store
      // finder take it, and injectApp sets it as the App's login interactor.
      this.provideCheckLoginInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideLoginCheckFactory.create(
                  domainModule, checkLoginInteractorImplProvider));

      // Not scoped here. urbanAirshipHelper wraps this provider in DoubleCheck.lazy, so each
      // helper object built there fetches a UAirship at most once.
      this.provideAirshipSharedProvider = app.build.UAirshipFactory.create(dataModule);

      // Resolved below, once the favorite stores interactor it depends on has been built.
      this.provideFavoriteInteractorProvider = new DelegateFactory<>();

      // Payment chain: the scoped PaymentService and the FeatureToggle binding build
      // PaymentRepository, which dataModule maps to PaymentMethodRepository. That binding and the
      // payment-provider store then feed the saved-payment interactor.
      this.providePaymentServiceProvider =
          DoubleCheck.provider(
              app.build.PaymentServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // Scoped list of strings. Each DataStoreFeatureToggle, from the provider graph or from
      // featureFlagRepositoryImpl, receives this same List.
      this.provideDevelopmentalFeaturesProvider =
          DoubleCheck.provider(com.elterel.app.telritro.data.DataModule_ProvideStringListFactory.create(dataModule));

      this.featureFlagRepositoryImplProvider =
          app.features.DataStoreFeatureToggle_Factory.create(
              rxShelfProvider, provideApplicationCacheImplProvider, provideDevelopmentalFeaturesProvider);
      this.provideFeatureFlagRepositoryProvider =
          app.build.FeatureFlagBindingFactory.create(dataModule, featureFlagRepositoryImplProvider);

      this.paymentRepositoryProvider =
          com.elterel.app.telritro.data.payment.PaymentRepository_Factory.create(
              providePaymentServiceProvider, provideFeatureFlagRepositoryProvider);
      this.providePaymentRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvidePaymentMethodRepositoryFactory.create(dataModule, paymentRepositoryProvider);
      this.savedPaymentInteractorImplProvider =
          PaymentInteractorFactory.create(
              providePaymentRepositoryProvider,
              providePaymentProviderRepositoryProvider,
              provideCheckLoginInteractorProvider,
              provideApplicationCacheImplProvider,
              provideBackgroundSubscribeDisposablesProvider);
      // Scoped PaymentMethodStore. The airship helper, checkout, pay at the pump, QtPay, save
      // payment and several view models share it.
      this.providePaymentInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvidePaymentFactory.create(
                  domainModule, savedPaymentInteractorImplProvider));

      // Receives provideFavoriteInteractorProvider while it is still an empty DelegateFactory,
      // which works because create only stores the provider. The airship helper needs the favorite
      // interactor, and the favorite interactor below needs the airship helper, so one side must
      // be a placeholder; a get() on it before setDelegate runs would fail.
      this.urbanAirshipHelperProvider =
          com.elterel.app.telritro.data.urbanairship.UrbanAirshipManagerFactory.create(
              provideAirshipSharedProvider,
              provideFavoriteInteractorProvider,
              providePaymentInteractorProvider,
              provideBackgroundSubscribeDisposablesProvider);
      // Unscoped AirshipManager binding over the helper. The favorite-store service, the login
      // interactor and the ACH pending-popup view model provider receive it, so each get() may
      // produce another manager.
      this.provideAirshipHelperProvider =
          app.build.UrbanAirshipGatewayFactory.create(dataModule, urbanAirshipHelperProvider);

      // Takes provideAirshipHelperProvider, which closes the loop with the airship helper above.
      // The loop is resolved only through the DelegateFactory and setDelegate.
      this.favoriteStoresInteractorProvider =
          com.elterel.app.telritro.domain.find.FavoriteStoreService_Factory.create(
              provideStoreLocationRepositoryProvider,
              provideStoreLocationViewModelBuilderProvider,
              provideCheckLoginInteractorProvider,
              provideDeviceLocationInteractorProvider,
              provideAirshipHelperProvider);
      // Fills the placeholder with a scoped provider, so from here on every get() on
      // provideFavoriteInteractorProvider returns one StoreDataSource. Without this call the
      // DelegateFactory stays empty, and the first get() on it fails at runtime rather than at
      // compile time.
      DelegateFactory.setDelegate(
          provideFavoriteInteractorProvider,
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideFavoriteFactory.create(
                  domainModule, favoriteStoresInteractorProvider)));

      // Fuel chain: the scoped service feeds FuelGradeRepository, which is mapped to
      // AccountDataSource. FuelGradeInteractor is then built over that, the cache and the login
      // checker, and the scoped FuelGradeProvider below is what find, the store finder, the
      // preferred-fuel screen and pay at the pump share.
      this.provideFuelServiceProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.data.ServiceModule_ProvideFuelGradeServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.fuelGradeRepositoryProvider =
          com.elterel.app.telritro.data.account.FuelGradeRepository_Factory.create(provideFuelServiceProvider);
      this.provideFuelTypeRepositoryProvider =
          DataModule_ProvideAccountDataSourceFactory.create(dataModule, fuelGradeRepositoryProvider);
      this.fuelGradeInteractorProvider =
          com.elterel.app.telritro.domain.account.FuelGradeInteractor_Factory.create(
              provideFuelTypeRepositoryProvider,
              provideApplicationCacheImplProvider,
              provideCheckLoginInteractorProvider);
      this.provideFuelGradeInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.FuelGradeProvider.create(
                  domainModule, fuelGradeInteractorProvider));

      // Amenity chain: the store repository and an RxCacheShelf build AmenityRepositoryImpl, and
      // the domain binding below scopes it as the one FindFilterRepository.
      this.amenitiesInteractorProvider =
          com.elterel.app.telritro.domain.find.StoreShelfInteractorFactory.create(
              provideStoreLocationRepositoryProvider, rxShelfProvider);
      this.provideAmenitiesInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideAmenityFactory.create(
                  domainModule, amenitiesInteractorProvider));

      this.globalSettingsInteractorProvider =
          settings.GlobalSettingsInteractor_Factory.create(provideGlobalRepositoryProvider);
      this.provideIGlobalSettingsInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideGlobalSettingsFactory.create(
                  domainModule, globalSettingsInteractorProvider));

      // Nine inputs. It is assigned after setDelegate, so the favorite provider it stores is
      // already complete. The scoped wrapper below makes it the one NearbyStoreRepository for the
      // find, main, MyQt and order presenters and for the coupon interactor.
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
              com.elterel.app.telritro.domain.StoreProvider.create(
                  domainModule, storeLocationInteractorProvider));

      // Scoped ObservableSharer built from OffersObservableSharer. Only the coupon interactor
      // receives it here.
      this.provideRxSharedProvider =
          DoubleCheck.provider(
              DataModule_ProvideObservableSharerFactory.create(
                  dataModule, com.elterel.app.telritro.data.util.RxShared.OffersObservableSharer_Factory.create()));

      // Unlike the other concrete providers, this concrete CouponInteractor is already scoped, and
      // the domain binding over it is scoped again. The interactor is built at most once no matter
      // which of the two providers is read first.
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
              com.elterel.app.telritro.domain.DomainModule_ProvideCouponFactory.create(
                  domainModule, couponInteractorProvider));

      // Resource chain: the scoped service and an RxCacheShelf build ResourceRepositoryImpl. It is
      // combined with the image loader, which comes from the scoped Context, into the scoped
      // ImagePreloader below.
      this.provideResourceServiceProvider =
          DoubleCheck.provider(
              ResourceServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.resourceRepositoryImplProvider =
          com.elterel.app.telritro.data.resources.ResourceRepositoryImpl_Factory.create(
              provideResourceServiceProvider, rxShelfProvider);
      this.provideResourceRepositoryProvider =
          app.build.ResourceRepositoryBindingFactory.create(dataModule, resourceRepositoryImplProvider);

      this.provideContextProvider =
          DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, applicationProvider));
      this.glideUtilImplProvider =
          com.elterel.app.telritro.data.util.ContextHelperFactory.create(provideContextProvider);
      this.provideGlideUtilProvider =
          com.elterel.app.telritro.data.DataModule_ProvideImageLoaderFactory.create(dataModule, glideUtilImplProvider);

      this.resourceInteractorImplProvider =
          com.elterel.app.telritro.domain.app.AppStateFactory.create(
              provideResourceRepositoryProvider, provideGlideUtilProvider);
      this.provideResourceInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.ResourceProvider.create(
                  domainModule, resourceInteractorImplProvider));

      // Takes paymentRepositoryProvider, the concrete PaymentRepository, rather than its
      // dataModule binding. The PaymentTokenSource binding on the next lines is not scoped, so
      // this component caches no token manager.
      this.paymentTokenInteractorImplProvider =
          com.elterel.app.telritro.domain.payment.PaymentTokenManager_Factory.create(
              rxShelfProvider,
              paymentRepositoryProvider,
              provideFeatureFlagRepositoryProvider,
              provideBackgroundSubscribeDisposablesProvider,
              provideEventTrackerProvider);
      this.providePaymentTokenInteractorProvider =
          com.elterel.app.telritro.domain.DomainModule_ProvidePaymentTokenFactory.create(
              domainModule, paymentTokenInteractorImplProvider);

      // AccountInteractorImpl takes nine providers, including the scoped coupon and payment
      // interactors, the unscoped token source and the unscoped airship helper. It is scoped as
      // provideLoginInteractorProvider, which every activity receives as its login interactor.
      this.loginInteractorImplProvider =
          com.elterel.app.telritro.domain.login.AccountInteractorImpl_Factory.create(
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
              com.elterel.app.telritro.domain.LoginProvider.create(
                  domainModule, loginInteractorImplProvider));
      // Scoped app-events listener built from the login interactor, an RxCacheShelf and the event
      // bus. Every presenter inject helper hands this one object to injectAppEventsListener.
      this.provideAppEventsListenerProvider =
          DoubleCheck.provider(
              ProvidePresenterFactory.create(
                  appModule, provideLoginInteractorProvider, rxShelfProvider, provideRxBusProvider));

      this.provideCartServiceProvider =
          DoubleCheck.provider(
              app.build.CartServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // The cart repository takes the scoped cart service, the login repository, the coupon
      // interactor, the DateTimeHelper and the cache. It is mapped to CartService and then read by
      // the order history repository and the cart interactor.
      this.cartRepositoryImplProvider =
          com.elterel.app.telritro.data.cart.CartRepositoryImpl_Factory.create(
              provideCartServiceProvider,
              provideLoginRepositoryProvider,
              provideCouponInteractorProvider,
              provideLocalDateTimeProvider,
              provideApplicationCacheImplProvider);
      this.provideCartRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvideCartServiceFactory.create(dataModule, cartRepositoryImplProvider);
      this.orderHistoryInteractorImplProvider =
          com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepositoryImpl_Factory.create(
              provideCartRepositoryProvider, provideApplicationCacheImplProvider);
      this.provideOrderHistoryInteractorProvider =
          DoubleCheck.provider(
              com.elterel.app.telritro.domain.DomainModule_ProvideOrderHistoryFactory.create(
                  domainModule, orderHistoryInteractorImplProvider));

      this.provideAccountServiceProvider =
          DoubleCheck.provider(
              app.build.AccountServiceFactory.create(
                  serviceModule, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // The account repository reuses the shared opt-in store and an AccountDefaultsFactory
      // provider. It is mapped to AccountRepository, and the account interactor is built over it
      // at the end of this method.
      this.accountRepositoryImplProvider =
          com.elterel.app.telritro.data.account.AccountRepositoryImpl_Factory.create(
              provideAccountServiceProvider,
              provideLoyaltyProgramInteractorProvider,
              com.elterel.app.telritro.domain.account.AccountDefaultsFactory.create(),
              provideApplicationCacheImplProvider);
      this.provideAccountRepositoryProvider =
          com.elterel.app.telritro.data.DataModule_ProvideAccountRepositoryFactory.create(dataModule, accountRepositoryImplProvider);
      this.accountInteractorImplProvider =
          com.elterel.app.telritro.domain.account.AccountInteractor_Factory.create(
              provideCheckLoginInteractorProvider, provideAccountRepositoryProvider,
              provideApplicationCacheImplProvider);
    }


    // Builds the next batch of the provider graph; each dependency is created before the provider that wraps it.
    private void initialize2(final AppModule appModuleParam, final PresenterModule presenterModuleParam,
        final ServiceModule serviceModuleParam, final DomainModule domainModuleParam,
        final DataModule dataModuleParam, final ViewModelModule viewModelModuleParam,
        final App applicationProviderParam) {
      // Finishes the account binding started at the end of initialize.
      // accountInteractorImplProvider was assigned there, and this scoped wrapper over it is what
      // presenters receive as provideAccountInteractorProvider.
      this.provideAccountInteractorProvider = DoubleCheck.provider(DomainModule_ProvideAccountFactory.create(domainModuleParam, accountInteractorImplProvider));
      this.provideMenuServiceProvider = DoubleCheck.provider(MenuServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // Java reads each field at the moment create is called, so this helper must be assigned
      // before the next line reads it. Swapping the two lines would give
      // MenuRepositoryFactory a null provider, and that would fail only when a menu
      // repository is first requested.
      this.menuRepositoryHelperProvider = MenuRepositoryHelper_Factory.create(shelfUtilProvider, StoreDayPartMapper_Factory.create(), provideLocalDateTimeProvider);
      // The menu repository gets the scoped MenuService and the unscoped helper. It is mapped to
      // MenuRepository, which both the menu interactor and the order menu data source read.
      this.menuRepositoryImplProvider = MenuRepositoryFactory.create(provideMenuServiceProvider, menuRepositoryHelperProvider);
      this.provideMenuRepositoryProvider = MenuGatewayFactory.create(dataModuleParam, menuRepositoryImplProvider);
      this.menuInteractorImplProvider = MenuInteractor_Factory.create(provideMenuRepositoryProvider, provideEventTrackerProvider);
      this.provideMenuInteractorProvider = DoubleCheck.provider(MenuProvider.create(domainModuleParam, menuInteractorImplProvider));
      // AciServiceFactory receives only the module and the network factory, with no application
      // cache, unlike most service factories here. PayeezyServiceFactory further down has the same
      // shape.
      this.provideAciServiceProvider = DoubleCheck.provider(AciServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider));
      this.aciRepositoryProvider = AciProcessorFactory.create(provideAciServiceProvider);
      this.provideAciRepositoryProvider = DataModule_ProvidePaymentApiFactory.create(dataModuleParam, aciRepositoryProvider);
      // The provider-graph ConnectPaymentService takes the App, the environment repository and the
      // DateTimeHelper, in the same order that the aciSdkRepository accessor uses.
      this.aciSdkRepositoryProvider = ConnectPaymentService_Factory.create(applicationProvider, provideEnvironmentRepositoryProvider, provideLocalDateTimeProvider);
      this.provideAciSdkRepositoryProvider = DataModule_ProvideCheckoutServiceFactory.create(dataModuleParam, aciSdkRepositoryProvider);
      this.aciPaymentProvider = AciPaymentProvider_Factory.create(provideAciRepositoryProvider, provideAciSdkRepositoryProvider, provideMoshiProvider);
      this.providePayeezyServiceProvider = DoubleCheck.provider(PayeezyServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider));
      // Not scoped, so each PayeezyRepository built from payeezyRepositoryProvider can receive a
      // different PaymentSigner.
      this.provideCryptoServiceProvider = DataModule_ProvidePaymentSignerFactory.create(dataModuleParam, HmacPaymentSigner_Factory.create());
      this.payeezyRepositoryProvider = PayeezyRepository_Factory.create(providePayeezyServiceProvider, provideCryptoServiceProvider, provideEnvironmentRepositoryProvider);
      this.payeezyPaymentProvider = PayeezyPaymentProvider_Factory.create(payeezyRepositoryProvider);
      this.environmentInteractorImplProvider = EnvironmentProviderImpl_Factory.create(provideEnvironmentRepositoryProvider);
      // Scoped EnvironmentProvider. The barcode presenters, the two Google Pay processors,
      // developer settings and the ACH enrollment view model read it.
      this.provideEnvironmentInteractorProvider = DoubleCheck.provider(DomainModule_ProvideEnvironmentFactory.create(domainModuleParam, environmentInteractorImplProvider));
      this.provideGoolePayWrapperProvider = DomainModule_ProvideGooglePayFactory.create(domainModuleParam, AciGooglePayWrapper_Factory.create());
      this.aciGooglePayInteractorProvider = AciGooglePayInteractorFactory.create(provideEnvironmentInteractorProvider, provideGoolePayWrapperProvider);
      this.payeezyGooglePayInteractorProvider = PayeezyGooglePayInteractorFactory.create(provideEnvironmentInteractorProvider, provideMoshiProvider);
      // The provider-graph PaymentFlowCoordinator uses the store and method-repository bindings.
      // Its accessor twin, paymentProviderFacadeHelperImpl, builds both repositories anew on each
      // call.
      this.paymentProviderFacadeHelperImplProvider = PaymentFlowCoordinator_Factory.create(providePaymentProviderRepositoryProvider, providePaymentRepositoryProvider);
      this.providePaymentProviderFacadeHelperProvider = DomainModule_ProvidePaymentProviderHelperFactory.create(domainModuleParam, paymentProviderFacadeHelperImplProvider);
      this.rateLimitRepositoryImplProvider = RateLimitRepository_Factory.create(provideApplicationCacheImplProvider);
      // Every RateLimitRepository in this chain, and every one built by rateLimitRepositoryImpl,
      // is handed the same scoped application cache.
      this.provideRateLimitRepositoryProvider = RateLimiterBindingFactory.create(dataModuleParam, rateLimitRepositoryImplProvider);
      this.tokenizePaymentRateLimiterProvider = PaymentRateLimiterFactory.create(provideGlobalRepositoryProvider, provideRateLimitRepositoryProvider);
      this.provideTokenizeRateLimiterProvider = RateLimiterProvider.create(domainModuleParam, tokenizePaymentRateLimiterProvider);
      // Seven inputs in a fixed order. paymentProviderFacadeImpl passes the same seven kinds of
      // objects in the same order, so a change to one list has to be matched in the other.
      this.paymentProviderFacadeImplProvider = TokenizedPaymentService_Factory.create(aciPaymentProvider, payeezyPaymentProvider, aciGooglePayInteractorProvider, payeezyGooglePayInteractorProvider, providePaymentProviderFacadeHelperProvider, provideTokenizeRateLimiterProvider, provideEventTrackerProvider);
      // Unscoped PaymentSubmitter. The cart interactor and the analytics user-property interactor
      // receive this provider, while presenters get a PaymentSubmitter from paymentProviderFacade
      // instead.
      this.providePaymentProviderFacadeProvider = DomainModule_ProvidePaymentProviderFactory.create(domainModuleParam, paymentProviderFacadeImplProvider);
      this.providePackageManagerProvider = AppModule_ProvidePackageManagerFactory.create(appModuleParam, provideContextProvider);
      this.providePackageNameProvider = AppModule_ProvidePackageNameFactory.create(appModuleParam, provideContextProvider);
      // AppInstallInfo is built from the package manager and the package name, both derived from
      // the scoped Context, and dataModule maps it. Only the cart interactor reads it.
      this.deviceUtilImplProvider = PackageInfoFactory.create(providePackageManagerProvider, providePackageNameProvider);
      this.provideDeviceUtilProvider = DeviceUtilBindingFactory.create(dataModuleParam, deviceUtilImplProvider);
      // Fourteen inputs. This line must come after providePaymentProviderFacadeProvider and
      // provideDeviceUtilProvider, its last two arguments, because create takes the fields as they
      // are at that moment.
      this.cartInteractorImplProvider = CartInteractor_Factory.create(provideCartRepositoryProvider, provideStoreLocationViewModelBuilderProvider, provideApplicationCacheImplProvider, provideCouponInteractorProvider, provideAccountInteractorProvider, provideMenuInteractorProvider, provideCheckLoginInteractorProvider, provideOrderHistoryInteractorProvider, provideLocalDateTimeProvider, provideRxBusProvider, provideEventTrackerProvider, provideBackgroundSubscribeDisposablesProvider, providePaymentProviderFacadeProvider, provideDeviceUtilProvider);
      this.provideCartInteractorProvider = DoubleCheck.provider(DomainModule_ProvideCartFactory.create(domainModuleParam, cartInteractorImplProvider));
      this.analyticsUserPropertyInteractorProvider = AnalyticsUserPropertyInteractorFactory.create(provideAccountInteractorProvider, provideLoyaltyProgramInteractorProvider, provideCheckLoginInteractorProvider, provideDeviceLocationInteractorProvider, provideContextProvider, provideEventTrackerProvider, providePaymentProviderFacadeProvider);
      // Scoped AnalyticsTracker over the user-property interactor. mainPresenter receives it.
      this.provideUserPropertyInteractorProvider = DoubleCheck.provider(UserPropertyInteractorFactory.create(domainModuleParam, analyticsUserPropertyInteractorProvider));
      this.deepLinkIntentFactoryProvider = ViewIntentResolver_Factory.create(applicationProvider);
      // Scoped resolver for deep-link intents. It is shared by notifications, the offer detail
      // presenter and the NotificationHelper provider in initialize3, which therefore has to run
      // after this line.
      this.provideDeepLinkIntentFactoryProvider = DoubleCheck.provider(DomainModule_ProvideDeepLinkIntentFactory.create(domainModuleParam, deepLinkIntentFactoryProvider));
      this.deepLinkParserProvider = DeepLinkParserImpl_Factory.create(provideEventTrackerProvider);
      this.provideDeepLinkParserProvider = DoubleCheck.provider(DomainModule_ProvideDeepLinkParserFactory.create(domainModuleParam, deepLinkParserProvider));
      this.provideOfferViewModelBuilderProvider = DoubleCheck.provider(DomainModule_ProvideOfferPresentationFactory.create(domainModuleParam, OfferViewModelBuilderImpl_Factory.create()));
      this.lifecycleListenerProvider = LifecycleListener_Factory.create(provideRxBusProvider);
      // LifecycleListener receives the event bus. The scoped AppLifecycleObserver over it is set
      // on the App in injectApp.
      this.provideLifecycleObserverProvider = DoubleCheck.provider(ProvideLifecycleFactory.create(appModuleParam, lifecycleListenerProvider));
      this.provideOrderServiceProvider = DoubleCheck.provider(OrderServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.orderRepositoryImplProvider = OrderRepositoryImpl_Factory.create(provideOrderServiceProvider, provideGlobalRepositoryProvider, StoreMapper_Factory.create());
      this.provideNewOrderRepositoryProvider = DataModule_ProvideOrderRepositoryFactory.create(dataModuleParam, orderRepositoryImplProvider);
      this.orderInteractorImplProvider = OrderMenuDataSource_Factory.create(provideNewOrderRepositoryProvider, provideMenuRepositoryProvider);
      // Scoped MenuDataSource built from the order repository and the menu repository.
      // newOrderPresenter, orderPresenter and the recent-orders presenter share it.
      this.provideOrderInteractorProvider = DoubleCheck.provider(DomainModule_ProvideOrderFactory.create(domainModuleParam, orderInteractorImplProvider));
      this.providePlacesClientProvider = DoubleCheck.provider(DomainModule_ProvidePlacesClientFactory.create(domainModuleParam, provideContextProvider));
      this.googlePlacesInteractorProvider = PlacesLocationSource_Factory.create(providePlacesClientProvider);
      // The Places client is scoped from the Context, and the PlaceSearchRepository over it is
      // scoped too. Only findPresenter and newOrderPresenter use it.
      this.providePlacesInteractorProvider = DoubleCheck.provider(GooglePlacesProvider.create(domainModuleParam, googlePlacesInteractorProvider));
      this.provideMasterKeyProvider = AppModule_ProvideMasterKeyFactory.create(appModuleParam, provideContextProvider);
      this.provideEncryptedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideEncryptedPreferencesFactory.create(appModuleParam, provideContextProvider, provideMasterKeyProvider));
      this.securePreferencesProvider = EncryptedPasswordStore_Factory.create(provideEncryptedPreferencesProvider);
      // The PasswordStore binding is not scoped, but the SharedPreferences under it is, so every
      // PasswordStore reads one preferences object. biometricsUtil reaches this provider through
      // DoubleCheck.lazy.
      this.provideSecurePreferencesProvider = SecurePreferencesBindingFactory.create(dataModuleParam, securePreferencesProvider);
      this.provideMenuProgressBarHandlerProvider = DoubleCheck.provider(com.elterel.app.telritro.ui.PresenterModule_ProvideMenuProgressStateFactory.create(presenterModuleParam));
      this.provideOfferInteractorProvider = DoubleCheck.provider(DomainModule_ProvideOfferFactory.create(domainModuleParam, OfferRepositoryImpl_Factory.create()));
      this.provideFoodItemServiceProvider = DoubleCheck.provider(FoodItemServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.itemRepositoryProvider = ItemRepository_Factory.create(provideFoodItemServiceProvider, MenuItemMapper_Factory.create());
      this.provideFoodItemRepositoryProvider = DataModule_ProvideItemProviderFactory.create(dataModuleParam, itemRepositoryProvider);
      this.provideMenuItemDetailControlBuilderProvider = DoubleCheck.provider(DomainModule_ProvideMenuItemDetailFactory.create(domainModuleParam, OptionDetailMapper_Factory.create()));
      // Item detail chain: the food item service and a MenuItemMapper build ItemRepository, and
      // the ItemProvider binding, the menu and cart interactors, the detail selector and the cache
      // then build MenuItemDetailInteractor, scoped below.
      this.menuItemDetailInteractorImplProvider = MenuItemDetailInteractor_Factory.create(provideFoodItemRepositoryProvider, provideMenuInteractorProvider, provideMenuItemDetailControlBuilderProvider, provideCartInteractorProvider, provideApplicationCacheImplProvider);
      this.provideMenuItemDetailInteractorProvider = DoubleCheck.provider(DomainModule_ProvideMenuItemDetailInteractorFactory.create(domainModuleParam, menuItemDetailInteractorImplProvider));
      this.provideIRulesServiceProvider = DoubleCheck.provider(RulesServiceProvider.create(domainModuleParam, RulesServiceImpl_Factory.create()));
      this.provideMenuItemDetailOutOfStockOptionBuilderProvider = DoubleCheck.provider(MenuItemOutOfStockFactory.create(domainModuleParam, DefaultAvailabilityMapper_Factory.create()));
      this.rulesInteractorImplProvider = RulesInteractorImpl_Factory.create(provideIRulesServiceProvider);
      // Rules chain: the scoped RulesService feeds RulesInteractorImpl, scoped here as
      // RulesInteractor. Only optionItemSelectionPresenter reads the interactor, while
      // menuItemDetailPresenter reads the service directly.
      this.provideRulesInteractorProvider = DoubleCheck.provider(RulesProvider.create(domainModuleParam, rulesInteractorImplProvider));
      this.viewModelValidationProvider = ViewModelValidatorFactory.create(provideLocalDateTimeProvider);
      // Scoped ValidationChecker built with the DateTimeHelper. Only the create-account view model
      // provider takes it; screens use validation() instead, which is rebuilt per call.
      this.provideViewModelValidationProvider = DoubleCheck.provider(DomainModule_ProvideViewModelValidationFactory.create(domainModuleParam, viewModelValidationProvider));
      // None of the eight view model providers here is wrapped in DoubleCheck, so the component
      // caches no view model. Four take dependencies (create account, ACH enrollment, ACH pending
      // popup, transactions), and the other four are built from the module alone.
      this.provideCreateAccountViewModelProvider = AccountViewModelFactory.create(viewModelModuleParam, provideLocalDateTimeProvider, provideAccountInteractorProvider, provideApplicationCacheImplProvider, provideViewModelValidationProvider, provideEventTrackerProvider);
      this.providePaymentsViewModelProvider = ProfileViewModelFactory.create(viewModelModuleParam);
      this.bimPaymentInteractorImplProvider = BimPaymentInteractor2_Factory.create(providePaymentRepositoryProvider);
      this.provideBimPaymentInteractorProvider = DoubleCheck.provider(DomainModule_ProvideBimPaymentFactory.create(domainModuleParam, bimPaymentInteractorImplProvider));
      this.provideACHEnrollmentDialogViewModelProvider = PaymentViewModelFactory.create(viewModelModuleParam, provideEventTrackerProvider, provideAccountInteractorProvider, provideBimPaymentInteractorProvider, provideEnvironmentInteractorProvider, providePaymentInteractorProvider);
      this.provideAchPendingPopupViewModelProvider = DataStoreViewModelFactory.create(viewModelModuleParam, provideEventTrackerProvider, provideApplicationCacheImplProvider, providePaymentInteractorProvider, provideAirshipHelperProvider);
      this.provideSmsVerificationViewModelProvider = SessionViewModelFactory.create(viewModelModuleParam);
      this.orderConfirmationViewModelProvider = SettingsViewModelFactory.create(viewModelModuleParam);
      this.providePayAtThePumpViewModelProvider = HomeViewModelFactory.create(viewModelModuleParam);
      this.provideRecentTransactionServiceProvider = DoubleCheck.provider(RecentTransactionServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.recentTransactionRepositoryProvider = RecentTransactionRepository_Factory.create(provideRecentTransactionServiceProvider);
      this.provideRecentTransactionRepositoryProvider = DataModule_ProvideRecentTransactionRepository2Factory.create(dataModuleParam, recentTransactionRepositoryProvider);
      // CartTransactions combines the cart interactor with the recent-transaction repository. It
      // is scoped as TransactionInteractor and passed to the transactions view model.
      this.recentTransactionInteractorProvider = CartTransactions_Factory.create(provideCartInteractorProvider, provideRecentTransactionRepositoryProvider);
      this.provideTransactionInteractorProvider = DoubleCheck.provider(TransactionProvider.create(domainModuleParam, recentTransactionInteractorProvider));
      this.provideTransactionViewModelProvider = CartViewModelFactory.create(viewModelModuleParam, provideTransactionInteractorProvider, provideCartInteractorProvider);
      this.provideCarColorsProvider = DoubleCheck.provider(AppModule_ProvideCarColorsFactory.create(appModuleParam));
      this.provideCarTypesProvider = DoubleCheck.provider(AppModule_ProvideVehicleTypesFactory.create(appModuleParam));
      this.provideCreateAccountServiceProvider = DoubleCheck.provider(CreateAccountServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.createAccountRepositoryImplProvider = CreateAccountRepositoryImpl_Factory.create(provideCreateAccountServiceProvider, provideLoyaltyProgramInteractorProvider, provideEventTrackerProvider, applicationProvider, UserMapper_Factory.create(), provideApplicationCacheImplProvider);
      this.provideCreateAccountRepositoryProvider = CreateAccountBindingFactory.create(dataModuleParam, createAccountRepositoryImplProvider);
      this.createAccountInteractorImplProvider = LoginStateFactory.create(provideCreateAccountRepositoryProvider);
      // Create-account chain: the scoped service, the opt-in store, the tracker, the App, a
      // UserMapper and the cache build the repository, which is mapped to UserLoginRepository and
      // wrapped as the scoped LoginUseCase.
      this.provideCreateAccountInteractorProvider = DoubleCheck.provider(DomainModule_ProvideCreateAccountFactory.create(domainModuleParam, createAccountInteractorImplProvider));
      this.provideSmsReceiverCallbackProvider = DoubleCheck.provider(DomainModule_ProvideSmsReceiverCallbackFactory.create(domainModuleParam, SmsRetrieverHandler_Factory.create()));
      // The receiver callback and the receiver registrar are both scoped, so the registrar is
      // built with one callback object. SmsCodeRetriever is then built over the registrar and
      // scoped as SmsSource.
      this.provideSmsObservableReceiverFactoryProvider = DoubleCheck.provider(DomainModule_ProvideSmsReceiverFactory.create(domainModuleParam, provideContextProvider, provideSmsReceiverCallbackProvider));
      this.smsInteractorImplProvider = SmsCodeRetrieverFactory.create(provideSmsObservableReceiverFactoryProvider);
      this.provideSmsInteractorProvider = DoubleCheck.provider(SmsInteractorProvider.create(domainModuleParam, smsInteractorImplProvider));
      this.provideProcessCameraProvider = CameraProviderFactory.create(dataModuleParam, applicationProvider);
      this.provideBarcodeScannerRepositoryProvider = BarcodeScannerFactory.create(dataModuleParam, BarcodeScannerSupportImpl_Factory.create());
      // The camera future provider on the line above is unscoped, and the barcode scanner support
      // binding is too. The scanner built here is scoped only by the domain binding at the start
      // of initialize3.
      this.barcodeScannerInteractorImplProvider = com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScannerFactory.create(provideProcessCameraProvider, provideBarcodeScannerRepositoryProvider, provideMoshiProvider);
    }


    private void initialize3(AppModule appModule, PresenterModule presenterModule, ServiceModule serviceModule,
        DomainModule domainModule, DataModule dataModule, ViewModelModule viewModelModule, App app) {
      // Completes the barcode scanner binding whose concrete provider was the last assignment in
      // initialize2, which is why initialize3 must run after it.
      this.provideBarcodeScannerInteractorProvider = DoubleCheck.provider(DomainModule_ProvideBarcodeScannerFactory.create(domainModule, this.barcodeScannerInteractorImplProvider));
      this.providePayAtThePumpServiceProvider = DoubleCheck.provider(PayAtThePumpServiceFactory.create(serviceModule, this.networkServiceFactoryProvider, this.provideApplicationCacheImplProvider));
      // NotificationHelper receives the scoped deep-link resolver and the Context. Its
      // NotificationSender binding is unscoped, but the scoped MessagingRepository below is built
      // once, with the sender returned at that moment.
      this.notificationsProvider = NotificationHelper_Factory.create(this.provideDeepLinkIntentFactoryProvider, this.provideContextProvider);
      this.provideNotificationsProvider = NotificationsFactory.create(domainModule, this.notificationsProvider);
      this.serverMessagingServiceProvider = DoubleCheck.provider(MessagingRepository_Factory.create(this.provideApplicationCacheImplProvider, this.provideNotificationsProvider));
      // Both the concrete MessagingRepository and its TokenStore binding are scoped.
      // provideServerMessagingPublisherProvider at the end of this method wraps the same concrete
      // provider, so the TokenStore and the MessageFlow handed out are built over one
      // MessagingRepository.
      this.provideServerMessagingServiceProvider = DoubleCheck.provider(ServiceProvider.create(domainModule, this.serverMessagingServiceProvider));
      this.payAtThePumpRepositoryImplProvider = PayAtThePumpRepositoryFactory.create(this.providePayAtThePumpServiceProvider, this.provideServerMessagingServiceProvider);
      this.providePayAtThePumpRepositoryProvider = PayAtThePumpGatewayFactory.create(dataModule, this.payAtThePumpRepositoryImplProvider);
      // The pay-at-the-pump interactor takes the repository built over the scoped service and the
      // TokenStore, plus the shared location and fuel-grade interactors.
      this.payAtThePumpInteractorImplProvider = PayAtThePumpFactory.create(this.providePayAtThePumpRepositoryProvider, this.provideDeviceLocationInteractorProvider, this.provideFuelGradeInteractorProvider);
      this.providePayAtThePumpInteractorProvider = DoubleCheck.provider(DomainModule_ProvidePayAtThePumpFactory.create(domainModule, this.payAtThePumpInteractorImplProvider));
      this.provideServerMessagingPublisherProvider = DoubleCheck.provider(PublisherProvider.create(domainModule, this.serverMessagingServiceProvider));
    }


    /**
     * Fragments here receive only their presenter. None of the fragment inject helpers sets the
     * four base members that activities get.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectPresenter(instance, presenter27());
      return instance;
    }


    /**
     * Each presenter inject helper in this class sets the same two members, the analytics tracker
     * and the app-events listener, both from scoped providers, and returns the same instance.
     */
    private AccountPresenter2 injectAccountFragmentPresenter(AccountPresenter2 instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    /**
     * Activities split into two groups. This one, BaseActivity, developer settings, pay at the
     * pump, the QTPay dev screen, recent transactions, two-factor auth and the web view use
     * BaseActivityMembersInjector; the rest use ViewBindingBaseMembersInjector. Both groups set
     * the same four members in the same order.
     */
    private AchEnrollmentDialogActivity injectAchEnrollmentDialogActivity(AchEnrollmentDialogActivity instance) {
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // viewModelFactory() builds a new factory and a new map on each call, but the providers
      // inside the map are the same fields every time.
      AchEnrollmentDialogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private AchEnrollmentFragment injectAchEnrollmentFragment(AchEnrollmentFragment instance) {
      // The activity and this fragment each get their own ViewModelFactory, built from the same
      // eight providers.
      AchEnrollmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private AcknowledgementsActivity injectAcknowledgementsActivity(
      AcknowledgementsActivity instance) {
      // Only the four base members are set. The base presenter is still a new CouponOfferPresenter
      // for this activity.
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      return instance;
    }


    private GuestCheckoutPresenter injectAddPaymentPresenterImpl(GuestCheckoutPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private AddSavedPaymentFragment injectAddSavedPaymentFragment(
      AddSavedPaymentFragment instance) {
      // The fragment receives the GuestCheckoutPresenter through addPaymentPresenter, already
      // given its analytics tracker and app-events listener.
      PaymentActivityInjector.injectPresenter(instance, addPaymentPresenter());
      return instance;
    }


    private AmenityFilterActivity injectAmenityFilterActivity(AmenityFilterActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Base members first, then a FindAmenityPresenter from presenter24, which reads the scoped
      // FindFilterRepository.
      AmenityFilterActivityMembersInjector.injectPresenter(instance, presenter24());
      return instance;
    }


    private FindAmenityPresenter injectAmenityFilterPresenter(FindAmenityPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private App injectApp(App instance) {
      // The App receives three objects built only for it (environmentInteractorImpl,
      // geoLocationUtil and iAirshipHelper) alongside scoped ones. Its login interactor is the
      // LoginStatusChecker, while activities get provideLoginInteractorProvider in that role.
      AppMembersInjector.injectLifecycleListener(instance, provideLifecycleObserverProvider.get());
      AppMembersInjector.injectGlobalSettingsInteractor(instance, provideIGlobalSettingsInteractorProvider.get());
      AppMembersInjector.injectCouponInteractor(instance, provideCouponInteractorProvider.get());
      AppMembersInjector.injectCartInteractor(instance, provideCartInteractorProvider.get());
      AppMembersInjector.injectEnvironmentInteractor(instance, environmentInteractorImpl());
      AppMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      AppMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      AppMembersInjector.injectGeoUtil(instance, geoLocationUtil());
      AppMembersInjector.injectResourceInteractor(instance, provideResourceInteractorProvider.get());
      AppMembersInjector.injectUaHelper(instance, iAirshipHelper());
      AppMembersInjector.injectLoginInteractor(instance, provideCheckLoginInteractorProvider.get());
      return instance;
    }


    private BarcodeScannerActivity injectBarcodeScannerActivity(
      BarcodeScannerActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter34 is also used by injectQRCodeScannerActivity. Each call builds a new presenter,
      // so the two screens never hold the same one.
      BarcodeScannerActivity_MembersInjector.injectPresenter(instance, presenter34());
      return instance;
    }


    private BarcodeScannerPresenter2 injectBarcodeScannerActivityPresenterImpl(BarcodeScannerPresenter2 instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // injectCreateAccountActivity calls this helper too, so changing the base members here
      // changes them for that activity as well.
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      return instance;
    }


    private CouponOfferPresenter injectBaseActivityPresenter(CouponOfferPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private CartDetailActivity injectCartDetailActivity(CartDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Order-flow activities (cart detail, checkout, menu item detail and update, menu sub tier
      // and order menu) add two members: the shared tracker and a MenuConverter created for that
      // activity alone.
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      // presenter17 builds a new CartPresenterImpl with nine positional arguments and a new
      // MenuItemMapper for this activity.
      CartDetailActivityMembersInjector.injectPresenter(instance, presenter17());
      return instance;
    }


    private CartPresenterImpl injectCartDetailPresenter(CartPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter14 hands the PasswordChangePresenter over as LoginFormView, with its own
      // validation and biometrics helpers.
      ChangePasswordActivityMembersInjector.injectPresenter(instance, presenter14());
      return instance;
    }


    private PasswordChangePresenter injectChangePasswordPresenter(PasswordChangePresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      // presenter18 rebuilds the full payment-submitter tree for this checkout screen through
      // paymentProviderFacade.
      CheckoutActivityMembersInjector.injectPresenter(instance, presenter18());
      return instance;
    }


    private CheckoutPresenter injectCheckoutPresenterImpl(CheckoutPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private ConfirmActivity injectConfirmActivity(ConfirmActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      ConfirmActivityMembersInjector.injectPresenter(instance, confirmPresenterImpl());
      return instance;
    }


    private CartCheckoutPresenter injectConfirmPresenterImpl(CartCheckoutPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private CreateAccountDialogActivity injectCreateAccountDialogActivity(CreateAccountDialogActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Only a ViewModelFactory is added to the base members; this activity gets no presenter from
      // the component.
      CreateAccountDialogActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CreateAccountDialogFragment injectCreateAccountDialogFragment(CreateAccountDialogFragment instance) {
      // The fragment receives both a presenter and a ViewModelFactory. presenter32 shares the
      // scoped SmsSource with the two-factor flow.
      CreateAccountDialogFragment_MembersInjector.injectPresenter(instance, presenter32());
      CreateAccountDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CreateAccountPresenterImpl injectCreateAccountDialogPresenter(
        CreateAccountPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private DealDetailActivity injectDealDetailActivity(DealDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter12 hands the OfferDetailPresenterImpl over as OfferDetailPresenter, built with a
      // fresh FormInputBinder.
      DealDetailActivityMembersInjector.injectPresenter(instance, presenter12());
      return instance;
    }

    private OfferDetailPresenterImpl injectDealDetailPresenterImpl(
        OfferDetailPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity instance) {
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter13 maps the DeveloperSettingsPresenter built by AppStartupFactory to
      // AccountSettingsActions.
      DeveloperSettingsActivityMembersInjector.injectPresenter(instance, presenter13());
      return instance;
    }

    private DeveloperSettingsPresenter injectDeveloperSettingsPresenterImpl(
        DeveloperSettingsPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private FavoriteLocationsActivity injectFavoriteLocationsActivity(
        FavoriteLocationsActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter26 hands the FavoriteLocationsPresenter over as OrderListView, reading the
      // delegated, scoped StoreDataSource.
      FavoriteLocationsActivityMembersInjector.injectPresenter(instance, presenter26());
      return instance;
    }

    private FavoriteLocationsPresenter injectFavoriteLocationsPresenter(
        FavoriteLocationsPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private FindFragment injectFindFragment(FindFragment instance) {
      // Receives presenter31, the FindPresenter bound as FindMapView, through
      // FindMapMembersInjector.
      FindMapMembersInjector.injectPresenter(instance, presenter31());
      return instance;
    }

    private FindListFragment injectFindListFragment(FindListFragment instance) {
      // Receives listPresenter, the FindResultsPresenterImpl bound as FindRouteView.
      FindListMembersInjector.injectPresenter(instance, listPresenter());
      return instance;
    }

    private FindResultsPresenterImpl injectFindListPresenter(FindResultsPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private FindMapFragment injectFindMapFragment(FindMapFragment instance) {
      // Receives mapPresenter, the LocationFindPresenterImpl bound as FindNavigationView, through
      // FindFilterMembersInjector.
      FindFilterMembersInjector.injectPresenter(instance, mapPresenter());
      return instance;
    }

    private LocationFindPresenterImpl injectFindMapPresenter(LocationFindPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private FindPresenter injectFindPresenter(FindPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private GameOfferDetailActivity injectGameOfferDetailActivity(
        GameOfferDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // The OfferItemMapper is scoped, so this activity and MainActivity share one builder object.
      GameOfferDetailActivityMembersInjector.injectOfferViewModelBuilder(instance, provideOfferViewModelBuilderProvider.get());
      GameOfferDetailActivityMembersInjector.injectPresenter(instance, presenter11());
      return instance;
    }

    private RedeemPresenterImpl injectGameOfferDetailPresenter(RedeemPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    /**
    * Base members first, then the sign-up presenter.
    */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      // Reuses injectBaseActivity, so this activity gets exactly the four base members through
      // BaseActivityMembersInjector.
      injectBaseActivity(instance);
      // Built and member-injected inline rather than through a presenterN method, so no
      // presenterModule binding chooses its type. It receives a fresh FormInputBinder and a
      // separate fresh DateTimeHelper.
      com.elterel.app.telritro.domain.presentation.login.CreateAccountPresenterImpl presenter =
          com.elterel.app.telritro.domain.presentation.login.CreateAccountPresenterImpl_Factory.newInstance(
              provideCreateAccountInteractorProvider.get(), provideAccountInteractorProvider.get(), validation(), dateTimeUtil());
      PresenterMembersInjector.injectAnalytics(presenter, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
      // Handed over through a setter on the activity rather than a MembersInjector, and only after
      // both presenter members are set.
      instance.setPresenter(presenter);
      return instance;
    }


    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter6 builds a LoginPresenter with a fresh biometrics helper and validation, mapped
      // to LoginView.
      LoginActivityMembersInjector.injectPresenter(instance, presenter6());
      return instance;
    }

    private LoginPresenter injectLoginPresenterImpl(LoginPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private LoyaltyProgramsActivity injectLoyaltyProgramsActivity(
        LoyaltyProgramsActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter30 maps the LoyaltyProgramPresenter to ToggleSettingsView, over the shared opt-in
      // store.
      LoyaltyProgramsActivityMembersInjector.injectPresenter(instance, presenter30());
      return instance;
    }

    private LoyaltyProgramPresenter injectLoyaltyProgramsPresenter(
        LoyaltyProgramPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // MainActivity adds four members after the base ones: the main presenter, the shared
      // OfferItemMapper, an AirshipManager built for it and the LoginStatusChecker.
      MainActivityMembersInjector.injectPresenter(instance, presenter2());
      MainActivityMembersInjector.injectOfferViewModelBuilder(instance, provideOfferViewModelBuilderProvider.get());
      MainActivityMembersInjector.injectUaHelper(instance, iAirshipHelper());
      MainActivityMembersInjector.injectCheckLoginInteractor(instance, provideCheckLoginInteractorProvider.get());
      return instance;
    }

    private MainPresenter2 injectMainPresenter(MainPresenter2 instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MenuCategoryPresenterImpl injectMenuCategoryItemPresenterImpl(
        MenuCategoryPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MenuCategoryScreenPresenter injectMenuCategoryPresenterImpl(
        MenuCategoryScreenPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MenuItemDetailActivity injectMenuItemDetailActivity(MenuItemDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      // The detail and update-detail activities both use MenuItemDetailActivityInjector with
      // presenter8, and each call builds a separate MenuItemDetailPresenter.
      MenuItemDetailActivityInjector.injectPresenter(instance, presenter8());
      return instance;
    }

    private MenuItemDetailPresenter injectMenuItemDetailPresenter(MenuItemDetailPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MenuItemUpdateDetailActivity injectMenuItemUpdateDetailActivity(
        MenuItemUpdateDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      MenuItemDetailActivityInjector.injectPresenter(instance, presenter8());
      return instance;
    }

    private MenuOfferPresenter injectMenuOfferPresenterImpl(MenuOfferPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MenuSubTierActivity injectMenuSubTierActivity(MenuSubTierActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      // presenter7 maps the MenuCategoryPresenterImpl to MenuCategoryPresenter.
      MenuSubTierActivityInjector.injectPresenter(instance, presenter7());
      return instance;
    }

    private MessagingService injectMessagingService(MessagingService instance) {
      // A service instance gets only the scoped TokenStore, the same object that the
      // pay-at-the-pump repository uses.
      MessagingService_MembersInjector.injectServerMessagingService(instance, provideServerMessagingServiceProvider.get());
      return instance;
    }

    private MyQtPresenter injectMyQTFragmentPresenter(MyQtPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private MyQtFragment injectMyQtFragment(MyQtFragment instance) {
      // presenter4 builds a MyQtPresenter with thirteen arguments, including an unscoped
      // ViewIntentResolver.
      MyQtMembersInjector.injectPresenter(instance, presenter4());
      return instance;
    }

    private NewOrderActivity injectNewOrderActivity(NewOrderActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter3 maps the OrderPresenter to StoreSelectionView.
      NewOrderActivityMembersInjector.injectPresenter(instance, presenter3());
      return instance;
    }

    private OrderPresenter injectNewOrderPresenter(OrderPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private NotificationsDevScreenActivity injectNotificationsDevScreenActivity(
        NotificationsDevScreenActivity instance) {
      // This screen gets no base members, only a NotificationSender built for this call.
      NotificationsDevScreenActivityMembersInjector.injectNotificationBuilder(instance, iNotifications());
      return instance;
    }


    private OfferCouponDetailActivity injectOfferCouponDetailActivity(
        OfferCouponDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter10 wraps a BrightnessPresenterImpl that takes no constructor arguments.
      OfferCouponDetailActivityMembersInjector.injectPresenter(instance, presenter10());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl injectOfferCouponDetailPresenterImpl(
        com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private OfferTabFragment injectOfferTabFragment(OfferTabFragment instance) {
      // presenter28 wraps an OffersPresenterImpl built with a new RxCacheShelf.
      OfferTabFragmentMembersInjector.injectPresenter(instance, presenter28());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.offers.OffersPresenter2 injectOfferTabPresenter(
        com.elterel.app.telritro.domain.presentation.offers.OffersPresenter2 instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private OffersFragment injectOffersFragment(OffersFragment instance) {
      // presenter29 wraps an OffersPresenter2 over the shared coupon interactor, the
      // OfferItemMapper and the event bus.
      OffersFragment_MembersInjector.injectPresenter(instance, presenter29());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.offers.OffersPresenterImpl injectOffersPresenter(
        com.elterel.app.telritro.domain.presentation.offers.OffersPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private OnLotPickupDetailsActivity injectOnLotPickupDetailsActivity(
        OnLotPickupDetailsActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter21 gives this screen a PickupPresenter over the shared, mutable car color and car
      // type lists.
      OnLotPickupDetailsActivityInjector.injectPresenter(instance, presenter21());
      return instance;
    }


    private OnLotPickupDetailsConfirmationActivity injectOnLotPickupDetailsConfirmationActivity(
        OnLotPickupDetailsConfirmationActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter22 wraps a ContentPresenterImpl that takes no constructor arguments.
      OnLotPickupDetailsConfirmationActivity_MembersInjector.injectPresenter(instance, presenter22());
      return instance;
    }


    private ContentPresenterImpl injectOnLotPickupDetailsConfirmationPresenter(
        ContentPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.pickup.PickupPresenter injectOnLotPickupDetailsPresenter(
        com.elterel.app.telritro.domain.presentation.pickup.PickupPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private OptionVariantDialog injectOptionItemSelectionDialog(OptionVariantDialog instance) {
      // The dialog gets presenter9 and a new adapter built by optionItemDialogListAdapter from
      // four delegates, each created for this dialog.
      OptionVariantDialog_MembersInjector.injectPresenter(instance, presenter9());
      OptionVariantDialog_MembersInjector.injectMAdapter(instance, optionItemDialogListAdapter());
      return instance;
    }


    private OptionDetailPresenterImpl injectOptionItemSelectionPresenter(
        OptionDetailPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private OrderTabFragment injectOrderFragment(OrderTabFragment instance) {
      // presenter33 maps the OrderTabPresenter2 to OrderTabPresenter.
      OrderTabActivityInjector.injectPresenter(instance, presenter33());
      return instance;
    }


    private OrderMenuActivity injectOrderMenuActivity(OrderMenuActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      // The two presenters injected here both receive a LoadingStatus from menuProgressBarHandler,
      // which comes from the one scoped LoadingStatusImpl.
      OrderMenuActivityInjector.injectPresenter(instance, menuCategoryPresenter());
      OrderMenuActivityInjector.injectMenuOfferPresenter(instance, menuOfferPresenter());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter2 injectOrderPresenter(
        com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter2 instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private PayAtThePumpActivity injectPayAtThePumpActivity(PayAtThePumpActivity instance) {
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // The pay-at-the-pump presenter built by presenter36 uses the scoped MessageFlow that was
      // assigned last in initialize3.
      PayAtThePumpActivityInjector.injectPresenter(instance, presenter36());
      PayAtThePumpActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl injectPayAtThePumpPresenterImpl(
        com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private PendingOrderHelpActivity injectPendingOrderHelpActivity(PendingOrderHelpActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter23 wraps an InjectedPresenter that takes no constructor arguments and is then
      // member-injected.
      PendingOrderHelpActivity_MembersInjector.injectPresenter(instance, presenter23());
      return instance;
    }


    private InjectedPresenter injectPendingOrderHelpPresenter(InjectedPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private PoliciesActivity injectPoliciesActivity(PoliciesActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Only the four base members are set; this screen gets no presenter of its own from the
      // component.
      return instance;
    }


    private PreferredFuelActivity injectPreferredFuelActivity(PreferredFuelActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter25 maps the FuelTypeSelectionPresenter to AccountContract.
      PreferredFuelActivityMembersInjector.injectPresenter(instance, presenter25());
      return instance;
    }


    private FuelTypeSelectionPresenter injectPreferredFuelPresenter(
        FuelTypeSelectionPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private PreviousOrderDetailActivity injectPreviousOrderDetailActivity(
        PreviousOrderDetailActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // orderDetailPresenter maps an OrderHistoryPresenterImpl, built over the shared cart
      // interactor, to OrderHistoryView.
      PreviousOrderDetailActivity_MembersInjector.injectPresenter(instance, orderDetailPresenter());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryPresenterImpl injectPreviousOrderDetailPresenter(
        com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private QRCodeScannerActivity injectQRCodeScannerActivity(QRCodeScannerActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Uses the same presenter34 chain as BarcodeScannerActivity, but through
      // QRCodeScannerActivityInjector.
      QRCodeScannerActivityInjector.injectPresenter(instance, presenter34());
      return instance;
    }


    private com.elterel.app.telritro.ui.qtpay.QTPayFragment injectQTPayFragment(
        com.elterel.app.telritro.ui.qtpay.QTPayFragment instance) {
      // The two presenters set here are built separately, but both read the scoped BarcodeScanner.
      // Only the first one passes through PresenterMembersInjector.
      QtpayActivityInjector.injectPresenter(instance, presenter37());
      QtpayActivityInjector.injectBarcodePresenter(instance, presenter38());
      return instance;
    }


    private QTPayFragmentDevActivity injectQTPayFragmentDevActivity(QTPayFragmentDevActivity instance) {
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Only the four base members are set for this screen.
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter2 injectQTPayPresenterImpl(
        com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter2 instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private RecentTransactionsActivity injectRecentTransactionsActivity(
        RecentTransactionsActivity instance) {
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // Besides its presenter, this activity gets a ViewModelFactory whose transactions entry is
      // built over the scoped TransactionInteractor and cart interactor.
      RecentTransactionsActivityInjector.injectPresenter(instance, presenter39());
      RecentTransactionsActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenterImpl injectRecentTransactionsPresenter(
        com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private SavePaymentActivity injectSavePaymentActivity(SavePaymentActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // presenter20 builds a save-payment presenter with its own PaymentSubmitter tree and its own
      // AirshipManager.
      SavePaymentActivityMembersInjector.injectPresenter(instance, presenter20());
      SavePaymentActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private AccountPaymentPresenter injectSavePaymentPresenterImpl(
        AccountPaymentPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private MyQtFragment2 injectScratcherWebViewFragment(
        MyQtFragment2 instance) {
      // presenter5 maps the MyQtCouponPresenterImpl to MyQtCouponPresenter.
      MyQtViewMembersInjector.injectPresenter(instance, presenter5());
      return instance;
    }


    private com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenterImpl injectScratcherWebViewPresenterImpl(
        com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }


    private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity activity) {
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectBasePresenter(activity, presenter());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectGlobalSettings(activity, provideIGlobalSettingsInteractorProvider.get());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
      // presenter19 builds a CouponsPresenterImpl over the shared cart interactor.
      com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity_MembersInjector.injectPresenter(activity, presenter19());
      return activity;
    }


    private com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterImpl injectSelectCouponsPresenterImpl(com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterImpl presenter) {
      PresenterMembersInjector.injectAnalytics(presenter, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
      return presenter;
    }


    private TwoFactorAuthActivity injectTwoFactorAuthActivity(TwoFactorAuthActivity activity) {
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectBasePresenter(activity, presenter());
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectGlobalSettings(activity, provideIGlobalSettingsInteractorProvider.get());
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
      // Like CreateAccountDialogActivity, this activity gets only a ViewModelFactory in addition
      // to the base members.
      com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      return activity;
    }


    private com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterImpl injectTwoFactorAuthPresenter(com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterImpl presenter) {
      PresenterMembersInjector.injectAnalytics(presenter, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
      return presenter;
    }


    private com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment injectTwoFactorAuthSmsVerificationFragment(com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment fragment) {
      // Passes the concrete TwoFactorAuthPresenterImpl from twoFactorAuthPresenter, with no
      // presenterModule binding in between.
      com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment_MembersInjector.injectPresenter(fragment, twoFactorAuthPresenter());
      com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


    private UpdateAccountActivity injectUpdateAccountActivity(UpdateAccountActivity activity) {
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectBasePresenter(activity, presenter());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectGlobalSettings(activity, provideIGlobalSettingsInteractorProvider.get());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
      // updateAccountPresenter is passed without a presenterModule binding in between.
      com.elterel.app.telritro.ui.account.UpdateAccountActivity_MembersInjector.injectPresenter(activity, updateAccountPresenter());
      return activity;
    }


    private PersonalInfoPresenter injectUpdateAccountPresenter(PersonalInfoPresenter presenter) {
      PresenterMembersInjector.injectAnalytics(presenter, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
      return presenter;
    }


    private UpdateBiometricsActivity injectUpdateBiometricsActivity(UpdateBiometricsActivity activity) {
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectBasePresenter(activity, presenter());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectGlobalSettings(activity, provideIGlobalSettingsInteractorProvider.get());
      com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
      // updateBiometricsPresenter is passed directly, the same way updateAccountPresenter is for
      // UpdateAccountActivity.
      com.elterel.app.telritro.ui.account.biometrics.UpdateBiometricsActivity_MembersInjector.injectPresenter(activity, updateBiometricsPresenter());
      return activity;
    }


    private com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter injectUpdateBiometricsPresenter(com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter presenter) {
      PresenterMembersInjector.injectAnalytics(presenter, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
      return presenter;
    }


    private com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics injectUrbanAirshipAnalyticsTracking(com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics tracking) {
      // Each injected tracking object gets its own AirshipManager from iAirshipHelper.
      com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics_MembersInjector.injectUaHelper(tracking, iAirshipHelper());
      return tracking;
    }


    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectBasePresenter(activity, presenter());
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectGlobalSettings(activity, provideIGlobalSettingsInteractorProvider.get());
      // Only the four base members are set for the web view.
      com.elterel.app.telritro.ui.base.BaseActivityMembersInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
      return activity;
    }


    private com.elterel.app.telritro.domain.presentation.find.FindRouteView listPresenter() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideFindListPresenterFactory.provideFindListPresenter(presenterModule, findListPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.login.LoginPresenter loginPresenterImpl() {
      // Five arguments: the scoped login interactor, the login checker and event bus, plus a
      // biometrics helper and a FormInputBinder built for this presenter.
      return injectLoginPresenterImpl(com.elterel.app.telritro.domain.presentation.login.LoginPresenter_Factory.newInstance(provideLoginInteractorProvider.get(),
          provideCheckLoginInteractorProvider.get(), iBiometricsUtil(), provideRxBusProvider.get(),
          validation()));
    }


    private LoyaltyProgramPresenter loyaltyProgramsPresenter() {
      // Takes the shared opt-in store and the application cache, and nothing built per call.
      return injectLoyaltyProgramsPresenter(LoyaltyProgramFactory.newInstance(provideLoyaltyProgramInteractorProvider.get(),
          provideApplicationCacheImplProvider.get()));
    }


    private MainPresenter2 mainPresenter() {
      // Sixteen positional arguments. iNotifications, rxShelf, featureFlagRepository and
      // paymentTokenInteractor are built for this call; the rest come from scoped providers, apart
      // from the unscoped DeepLinkParserImpl under a scoped binding.
      return injectMainPresenter(MainPresenterFactory.newInstance(provideCouponInteractorProvider.get(),
          provideOrderHistoryInteractorProvider.get(), provideAmenitiesInteractorProvider.get(),
          provideCheckLoginInteractorProvider.get(), provideCartInteractorProvider.get(),
          provideDeviceLocationInteractorProvider.get(), provideUserPropertyInteractorProvider.get(),
          provideStoreLocationInteractorProvider.get(), provideRxBusProvider.get(), iNotifications(),
          provideDeepLinkParserProvider.get(), rxShelf(), provideAccountInteractorProvider.get(),
          featureFlagRepository(), providePaymentInteractorProvider.get(), paymentTokenInteractor()));
    }


    // View model providers keyed by view model class
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The 8 passed to newMapBuilder is the expected size, and the put calls below add eight
      // keys, one per ViewModel class, each mapped to a provider field set in initialize2.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(8)
          .put(com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel.class, provideCreateAccountViewModelProvider)
          .put(com.elterel.app.telritro.ui.account.PaymentsViewModel.class, providePaymentsViewModelProvider)
          .put(com.elterel.app.telritro.ui.payment.achEnrollmentDialog.BimPaymentViewModel.class,
          provideACHEnrollmentDialogViewModelProvider)
          .put(com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchPaymentValidationViewModel.class,
          provideAchPendingPopupViewModelProvider)
          .put(com.elterel.app.telritro.ui.login.SmsCodeViewModel.class, provideSmsVerificationViewModelProvider)
          .put(com.elterel.app.telritro.ui.order.checkout.OrderSummaryViewModel.class, orderConfirmationViewModelProvider)
          .put(com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpViewModel.class, providePayAtThePumpViewModelProvider)
          .put(com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsViewModel.class, provideTransactionViewModelProvider).build();
    }


    private com.elterel.app.telritro.domain.presentation.find.FindNavigationView mapPresenter() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideFindMapPresenterFactory.provideFindMapPresenter(presenterModule, findMapPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImpl menuCategoryItemPresenterImpl() {
      // Three scoped inputs: the cart interactor, the outage store and the global settings.
      return injectMenuCategoryItemPresenterImpl(com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImpl_Factory.newInstance(provideCartInteractorProvider.get(),
          provideOutageInteractorProvider.get(), provideIGlobalSettingsInteractorProvider.get()));
    }


    private order.menu.presenter.ItemOptionsView menuCategoryPresenter() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideCategoryPresenterFactory.provideCategoryPresenter(presenterModule, menuCategoryPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryScreenPresenter menuCategoryPresenterImpl() {
      // Builds a new MenuItemMapper for this presenter but takes the shared progress handler, so
      // its loading state is shared with menuOfferPresenterImpl.
      return injectMenuCategoryPresenterImpl(com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryScreenPresenter_Factory.newInstance(provideMenuInteractorProvider.get(),
          provideCartInteractorProvider.get(), new order.menu.presenter.MenuItemMapper(), menuProgressBarHandler(),
          provideOutageInteractorProvider.get(), provideIGlobalSettingsInteractorProvider.get()));
    }


    private com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenter menuItemDetailPresenter() {
      // Nine arguments, eight of them scoped. The ninth, paymentProviderFacade, builds a whole new
      // payment submitter tree for every detail screen.
      return injectMenuItemDetailPresenter(com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenter_Factory.newInstance(provideMenuItemDetailInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          provideIRulesServiceProvider.get(), provideMenuItemDetailOutOfStockOptionBuilderProvider.get(),
          provideCartInteractorProvider.get(), provideOutageInteractorProvider.get(),
          provideIGlobalSettingsInteractorProvider.get(), paymentProviderFacade()));
    }


    private order.menu.presenter.MenuScreenView menuOfferPresenter() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMenuOfferPresenterFactory.provideMenuOfferPresenter(presenterModule, menuOfferPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.order.menu.offers.MenuOfferPresenter menuOfferPresenterImpl() {
      // The offer interactor is scoped from OfferRepositoryImpl, while the MenuItemMapper is new.
      // The progress handler is the same shared one that menuCategoryPresenterImpl receives.
      return injectMenuOfferPresenterImpl(com.elterel.app.telritro.domain.presentation.order.menu.offers.MenuOfferPresenter_Factory.newInstance(provideOfferInteractorProvider.get(),
          new order.menu.presenter.MenuItemMapper(), menuProgressBarHandler()));
    }


    private order.menu.presenter.LoadingStatus menuProgressBarHandler() {
      // Called once for each of the two order-menu presenters. Both receive the result of passing
      // the same scoped LoadingStatusImpl through presenterModule.
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMenuProgressBarHandlerFactory.provideMenuProgressBarHandler(presenterModule, provideMenuProgressBarHandlerProvider.get());
    }


    private com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter myQTFragmentPresenter() {
      // Thirteen arguments. deepLinkIntentFactory and featureFlagRepository are built for this
      // call, and the others are scoped.
      return injectMyQTFragmentPresenter(com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter_Factory.newInstance(provideCheckLoginInteractorProvider.get(),
          provideStoreLocationInteractorProvider.get(), provideDeviceLocationInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideCouponInteractorProvider.get(),
          provideMenuInteractorProvider.get(), provideRxBusProvider.get(),
          provideApplicationCacheImplProvider.get(), provideResourceInteractorProvider.get(),
          deepLinkIntentFactory(), provideFavoriteInteractorProvider.get(),
          provideOfferViewModelBuilderProvider.get(), featureFlagRepository()));
    }


    private com.elterel.app.telritro.domain.presentation.order.OrderPresenter newOrderPresenter() {
      // Ten arguments, all from scoped providers.
      return injectNewOrderPresenter(com.elterel.app.telritro.domain.presentation.order.OrderPresenter_Factory.newInstance(provideOrderInteractorProvider.get(),
          providePlacesInteractorProvider.get(), provideDeviceLocationInteractorProvider.get(),
          provideStoreLocationInteractorProvider.get(), provideCartInteractorProvider.get(),
          provideMenuInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideOutageInteractorProvider.get(),
          provideIGlobalSettingsInteractorProvider.get()));
    }


    private NotificationHelper notifications() {
      // Builds a new NotificationHelper from the scoped deep-link resolver and the Context on each
      // call. iNotifications maps it through domainModule.
      return new NotificationHelper(provideDeepLinkIntentFactoryProvider.get(), provideContextProvider.get());
    }


    private com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl offerCouponDetailPresenterImpl() {
      return injectOfferCouponDetailPresenterImpl(com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl_Factory.newInstance());
    }


    private com.elterel.app.telritro.domain.presentation.offers.OffersPresenter2 offerTabPresenter() {
      return injectOfferTabPresenter(com.elterel.app.telritro.domain.presentation.offers.OffersPresenter2_Factory.newInstance(provideCouponInteractorProvider.get(),
          provideOfferViewModelBuilderProvider.get(), provideRxBusProvider.get()));
    }


    private com.elterel.app.telritro.domain.presentation.offers.OffersPresenterImpl offersPresenter() {
      return injectOffersPresenter(com.elterel.app.telritro.domain.presentation.offers.OffersPresenterImpl_Factory.newInstance(provideCheckLoginInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideCouponInteractorProvider.get(), rxShelf()));
    }


    private ContentPresenterImpl onLotPickupDetailsConfirmationPresenter() {
      return injectOnLotPickupDetailsConfirmationPresenter(ContentPresenterImpl_Factory.newInstance());
    }


    private com.elterel.app.telritro.domain.presentation.pickup.PickupPresenter onLotPickupDetailsPresenter() {
      // The car color and car type lists come from scoped providers, so every pickup presenter
      // shares those two ArrayList objects.
      return injectOnLotPickupDetailsPresenter(com.elterel.app.telritro.domain.presentation.pickup.PickupPresenter_Factory.newInstance(provideCarColorsProvider.get(),
          provideCarTypesProvider.get(), provideCartInteractorProvider.get(),
          provideApplicationCacheImplProvider.get()));
    }


    private app.order.variant.DialogOptionVariantAdapter optionItemDialogListAdapter() {
      // The four delegates are positional and newly created on each call, so no two dialogs share
      // an adapter or a delegate.
      return new app.order.variant.DialogOptionVariantAdapter(new app.order.variant.SelectableVariantDelegate(), new app.order.variant.OptionGroupDelegate(),
          new app.order.variant.QuantifiableVariantDelegate(), new app.order.variant.OptionVariantDelegate());
    }


    private app.order.variant.OptionDetailPresenterImpl optionItemSelectionPresenter() {
      // The only reader of the scoped RulesInteractor.
      return injectOptionItemSelectionPresenter(app.order.variant.OptionDetailPresenterImpl_Factory.newInstance(provideRulesInteractorProvider.get()));
    }


    private com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryView orderDetailPresenter() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOrderHistoryPresenterFactory.provideOrderHistoryPresenter(presenterModule, previousOrderDetailPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter2 orderPresenter() {
      // Six scoped inputs, including the event bus, which the recent-orders presenter does not
      // receive.
      return injectOrderPresenter(com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter2_Factory.newInstance(provideOrderInteractorProvider.get(),
          provideCartInteractorProvider.get(), provideOrderHistoryInteractorProvider.get(),
          provideDeviceLocationInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          provideRxBusProvider.get()));
    }


    private com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl payAtThePumpPresenterImpl() {
      // Mixes scoped inputs with a new PaymentSubmitter and a new NotificationSender. The
      // MessageFlow and DeepLinkParser are the scoped ones.
      return injectPayAtThePumpPresenterImpl(com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl_Factory.newInstance(providePayAtThePumpInteractorProvider.get(),
          providePaymentInteractorProvider.get(), paymentProviderFacade(), iNotifications(),
          provideServerMessagingPublisherProvider.get(), provideDeepLinkParserProvider.get()));
    }


    private com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor payeezyGooglePayInteractor() {
      // The provider-graph payeezyGooglePayInteractorProvider takes the same two inputs, the
      // EnvironmentProvider and Moshi.
      return new com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor(provideEnvironmentInteractorProvider.get(),
          provideMoshiProvider.get());
    }


    private com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider payeezyPaymentProvider() {
      return new com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider(payeezyRepository());
    }


    private PayeezyRepository payeezyRepository() {
      // iCryptoService creates a new HmacPaymentSigner, so every PayeezyRepository built here gets
      // its own PaymentSigner; the PayeezyService is scoped.
      return new PayeezyRepository(providePayeezyServiceProvider.get(), iCryptoService(), environmentRepository());
    }


    private com.elterel.app.telritro.domain.payment.PaymentSubmitter paymentProviderFacade() {
      // Used by checkoutPresenterImpl, menuItemDetailPresenter, payAtThePumpPresenterImpl and
      // savePaymentPresenterImpl. Traced through the accessors, one call constructs 24 objects
      // with new here, from the TokenizedPaymentService down to the two
      // EnvironmentRepositoryImpls, the HmacPaymentSigner, the four RxCacheShelf wrappers and the
      // RateLimitRepository.
      return com.elterel.app.telritro.domain.DomainModule_ProvidePaymentProviderFactory.providePaymentProvider(domainModule, paymentProviderFacadeImpl());
    }


    private com.elterel.app.telritro.domain.payment.provider.PaymentProviderResolver paymentProviderFacadeHelper() {
      return com.elterel.app.telritro.domain.DomainModule_ProvidePaymentProviderHelperFactory.providePaymentProviderHelper(domainModule, paymentProviderFacadeHelperImpl());
    }


    private com.elterel.app.telritro.domain.payment.provider.PaymentFlowCoordinator paymentProviderFacadeHelperImpl() {
      // Both repositories are rebuilt through their dataModule bindings on every call, so each
      // coordinator holds its own pair.
      return new com.elterel.app.telritro.domain.payment.provider.PaymentFlowCoordinator(iPaymentProviderRepository(),
          iPaymentRepository());
    }


    private com.elterel.app.telritro.domain.payment.TokenizedPaymentService paymentProviderFacadeImpl() {
      // The argument order matches the provider-graph TokenizedPaymentService_Factory.create call
      // in initialize2. Only the tracker is shared; the rate limiter, both providers and both
      // Google Pay processors are new.
      return new com.elterel.app.telritro.domain.payment.TokenizedPaymentService(aciPaymentProvider(), payeezyPaymentProvider(),
          aciGooglePayInteractor(), payeezyGooglePayInteractor(), paymentProviderFacadeHelper(),
          tokenizePaymentRateLimiter(), provideEventTrackerProvider.get());
    }


    private PaymentProviderRepository paymentProviderRepository() {
      // Moshi and the disposables are scoped, and the RxCacheShelf is new.
      return new PaymentProviderRepository(provideMoshiProvider.get(), rxShelf(), provideBackgroundSubscribeDisposablesProvider.get());
    }


    private PaymentRepository paymentRepository() {
      // Each repository is given a new FeatureToggle, while the PaymentService is the scoped one.
      return new PaymentRepository(providePaymentServiceProvider.get(), featureFlagRepository());
    }


    private com.elterel.app.telritro.domain.payment.PaymentTokenSource paymentTokenInteractor() {
      // Used by mainPresenter and qTPayPresenterImpl, so each gets its own PaymentTokenManager,
      // separate from providePaymentTokenInteractorProvider.
      return com.elterel.app.telritro.domain.DomainModule_ProvidePaymentTokenFactory.providePaymentToken(domainModule, paymentTokenInteractorImpl());
    }


    private PaymentTokenManager paymentTokenInteractorImpl() {
      // The token manager gets a new RxCacheShelf, a new PaymentRepository with its own
      // FeatureToggle, and a second new FeatureToggle. Only the disposables and the tracker are
      // shared.
      return new PaymentTokenManager(rxShelf(), paymentRepository(), featureFlagRepository(),
          provideBackgroundSubscribeDisposablesProvider.get(), provideEventTrackerProvider.get());
    }


    private InjectedPresenter pendingOrderHelpPresenter() {
      // InjectedPresenter takes no constructor arguments.
      return injectPendingOrderHelpPresenter(presentation.InjectedPresenter_Factory.newInstance());
    }


    /**
     * The presenter comes from FuelFactory.newInstance, not from a
     * FuelFactory, but it still passes through its own inject step.
     */
    private FuelTypeSelectionPresenter preferredFuelPresenter() {
      return injectPreferredFuelPresenter(FuelFactory.newInstance(provideFuelGradeInteractorProvider.get()));
    }


    /**
     * Each numbered presenterN method hands one presenter to the screens as the interface they
     * inject, through the PresenterModule method that binds it.
     */
    private com.elterel.app.telritro.domain.presentation.base.CouponOfferContract presenter() {
      // Every activity inject helper calls this, so each activity ends up with its own
      // CouponOfferPresenter through provideBaseActivityPresenter.
      return com.elterel.app.telritro.ui.PresenterModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(presenterModule, baseActivityPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenter presenter10() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOffersDetailPresenterFactory.provideOffersDetailPresenter(presenterModule, offerCouponDetailPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenter presenter11() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOfferDetailListPresenterFactory.provideOfferDetailListPresenter(presenterModule, gameOfferDetailPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenter presenter12() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOfferDetailPresenterFactory.provideOfferDetailPresenter(presenterModule, dealDetailPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.account.AccountSettingsActions presenter13() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideAccountSettingsPresenterFactory.provideAccountSettingsPresenter(presenterModule, developerSettingsPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.account.LoginFormView presenter14() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideChangePasswordPresenterFactory.provideChangePasswordPresenter(presenterModule, changePasswordPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsContract presenter15() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideUpdateBiometricsPresenterFactory.provideUpdateBiometricsPresenter(presenterModule, updateBiometricsPresenter());
    }


    private AccountFormView presenter16() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideUpdateAccountPresenterFactory.provideUpdateAccountPresenter(presenterModule, updateAccountPresenter());
    }


    private com.elterel.app.telritro.ui.order.cart.CartPresenter presenter17() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideCartPresenterFactory.provideCartPresenter(presenterModule, cartDetailPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.checkout.CheckoutScreen presenter18() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideCheckoutPresenterFactory.provideCheckoutPresenter(presenterModule, checkoutPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenter presenter19() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideSelectCouponsPresenterFactory.provideSelectCouponsPresenter(presenterModule, selectCouponsPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.main.MainPresenter presenter2() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMainPresenterFactory.provideMainPresenter(presenterModule, mainPresenter());
    }


    private ProfileView presenter20() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideSavePaymentPresenterFactory.provideSavePaymentPresenter(presenterModule, savePaymentPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.pickup.PickupContract presenter21() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvidePickupPresenterFactory.providePickupPresenter(presenterModule, onLotPickupDetailsPresenter());
    }


    private app.presenter.ContentPresenter presenter22() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideScreenPresenterFactory.provideScreenPresenter(presenterModule, onLotPickupDetailsConfirmationPresenter());
    }


    private presentation.Presenter presenter23() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideInjectedPresenterFactory.provideInjectedPresenter(presenterModule, pendingOrderHelpPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.find.AmenitiesPresenter presenter24() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideAmenityFilterPresenterFactory.provideAmenityFilterPresenter(presenterModule, amenityFilterPresenter());
    }


    private AccountContract presenter25() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvidePreferredFuelPresenterFactory.providePreferredFuelPresenter(presenterModule, preferredFuelPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.account.OrderListView presenter26() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideFavoriteLocationsPresenterFactory.provideFavoriteLocationsPresenter(presenterModule, favoriteLocationsPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.account.AccountPresenter presenter27() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideAccountPresenterFactory.provideAccountPresenter(presenterModule, accountFragmentPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.offers.OfferDetailPresenterView presenter28() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOffersPresenterFactory.provideOffersPresenter(presenterModule, offersPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.offers.OffersPresenter presenter29() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOfferPresenterFactory.provideOfferPresenter(presenterModule, offerTabPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.order.StoreSelectionView presenter3() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOrderPresenterFactory.provideOrderPresenter(presenterModule, newOrderPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.account.ToggleSettingsView presenter30() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideLoyaltyPresenterFactory.provideLoyaltyPresenter(presenterModule, loyaltyProgramsPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.find.FindMapView presenter31() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideFindPresenterFactory.provideFindPresenter(presenterModule, findPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenter presenter32() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideCreateAccountDialogPresenterFactory.provideCreateAccountDialogPresenter(presenterModule, createAccountDialogPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter presenter33() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOrderTabPresenterFactory.provideOrderTabPresenter(presenterModule, orderPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract presenter34() {
      // Shared by injectBarcodeScannerActivity and injectQRCodeScannerActivity, and each call
      // builds a fresh presenter.
      return com.elterel.app.telritro.ui.PresenterModule_ProvideSharedPresenterFactory.provideSharedPresenter(presenterModule, barcodeScannerActivityPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenter presenter35() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideTwoFactorAuthPresenterFactory.provideTwoFactorAuthPresenter(presenterModule, twoFactorAuthPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenter presenter36() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvidePayAtThePumpPresenterFactory.providePayAtThePumpPresenter(presenterModule, payAtThePumpPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter presenter37() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideQtPayPresenterFactory.provideQtPayPresenter(presenterModule, qTPayPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView presenter38() {
      // The presenter passed in here is built with new in barcodeScannerViewPresenterImpl, without
      // member injection.
      return com.elterel.app.telritro.ui.PresenterModule_ProvideSharedDialogPresenterFactory.provideSharedDialogPresenter(presenterModule, barcodeScannerViewPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenter presenter39() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideRecentTransactionsPresenterFactory.provideRecentTransactionsPresenter(presenterModule, recentTransactionsPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter2 presenter4() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMyQtPresenterFactory.provideMyQtPresenter(presenterModule, myQTFragmentPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenter presenter5() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMyQtCouponPresenterFactory.provideMyQtCouponPresenter(presenterModule, scratcherWebViewPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.login.LoginView presenter6() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule, loginPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter presenter7() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMenuCategoryItemPresenterFactory.provideMenuCategoryItemPresenter(presenterModule, menuCategoryItemPresenterImpl());
    }


    private com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailPresenter presenter8() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideMenuItemDetailPresenterFactory.provideMenuItemDetailPresenter(presenterModule, menuItemDetailPresenter());
    }


    private app.order.variant.DialogOptionVariantPresenter presenter9() {
      return com.elterel.app.telritro.ui.PresenterModule_ProvideOptionItemSelectionFactory.provideOptionItemSelection(presenterModule, optionItemSelectionPresenter());
    }


    private com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryPresenterImpl previousOrderDetailPresenter() {
      // Takes only the scoped cart interactor.
      return injectPreviousOrderDetailPresenter(com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryPresenterImpl_Factory.newInstance(provideCartInteractorProvider.get()));
    }


    private com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter2 qTPayPresenterImpl() {
      // Seven arguments. paymentTokenInteractor and featureFlagRepository are built for this call,
      // and the BarcodeScanner is the scoped one.
      return injectQTPayPresenterImpl(com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter2_Factory.newInstance(provideCheckLoginInteractorProvider.get(),
          providePaymentInteractorProvider.get(), provideCouponInteractorProvider.get(),
          provideBarcodeScannerInteractorProvider.get(), paymentTokenInteractor(),
          provideAccountInteractorProvider.get(), featureFlagRepository()));
    }


    private ratelimit.RateLimiter rateLimitRepository() {
      // Maps a new RateLimitRepository through dataModule on each call, for
      // tokenizePaymentRateLimiter2.
      return RateLimiterBindingFactory.provideRateLimiter(dataModule,rateLimitRepositoryImpl());
    }


    private RateLimitRepository rateLimitRepositoryImpl() {
      // Each repository built here gets the same scoped application cache.
      return new RateLimitRepository(provideApplicationCacheImplProvider.get());
    }


    private RecentTransactionsPresenterImpl recentTransactionsPresenter() {
      // Takes only the scoped cart interactor, like selectCouponsPresenterImpl and
      // previousOrderDetailPresenter.
      return injectRecentTransactionsPresenter(RecentTransactionsPresenterFactory.newInstance(provideCartInteractorProvider.get()));
    }


    private AccountPaymentPresenter savePaymentPresenterImpl() {
      // Six arguments. paymentProviderFacade, featureFlagRepository, rxShelf and iAirshipHelper
      // each build new objects for this presenter.
      return injectSavePaymentPresenterImpl(SavedPaymentFactory.newInstance(paymentProviderFacade(), providePaymentInteractorProvider.get(), provideAccountInteractorProvider.get(), featureFlagRepository(), rxShelf(), iAirshipHelper()));
    }


    private com.elterel.app.telritro.data.util.RxCacheShelf rxShelf() {
      // Every call wraps the one scoped Shelf in a new RxCacheShelf, so consumers hold different
      // wrappers over the same Shelf.
      return new com.elterel.app.telritro.data.util.RxCacheShelf(provideDefaultShelfProvider.get());
    }


    private MyQtCouponPresenterImpl scratcherWebViewPresenterImpl() {
      // Takes only the scoped coupon interactor.
      return injectScratcherWebViewPresenterImpl(MyQtCouponsPresenterFactory.newInstance(provideCouponInteractorProvider.get()));
    }


    private CouponsPresenterImpl selectCouponsPresenterImpl() {
      return injectSelectCouponsPresenterImpl(CouponsPresenterFactory.newInstance(provideCartInteractorProvider.get()));
    }


    private RateLimiter tokenizePaymentRateLimiter() {
      // Chain: application cache -> RateLimitRepository -> ratelimit.RateLimiter (through the data module)
      // -> PaymentRateLimiter -> PaymentRateLimiter (through the domain module). Each call
      // rebuilds the whole chain.
      return RateLimiterProvider.provide(domainModule,tokenizePaymentRateLimiter2());
    }


    private PaymentRateLimiter tokenizePaymentRateLimiter2() {
      // Pairs a new GlobalSettingsSource with a new rate limiter binding. The GlobalService and
      // the application cache underneath are scoped, so separate PaymentRateLimiters read the same
      // sources.
      return new PaymentRateLimiter(globalRepository(), rateLimitRepository());
    }


    private TwoFactorAuthPresenterImpl twoFactorAuthPresenter() {
      // Takes the scoped login interactor and the scoped SmsSource, which it shares with
      // createAccountDialogPresenter.
      return injectTwoFactorAuthPresenter(TwoFactorAuthPresenterFactory.newInstance(provideLoginInteractorProvider.get(), provideSmsInteractorProvider.get()));
    }


    private PersonalInfoPresenter updateAccountPresenter() {
      // Example: dateTimeUtil() builds one DateTimeHelperImpl, and validation() builds a
      // FormValidatorImpl that calls dateTimeUtil() again, so this presenter ends up with two
      // separate DateTimeHelper objects.
      return injectUpdateAccountPresenter(PersonalInfoPresenter_Factory.newInstance(provideAccountInteractorProvider.get(), provideCouponInteractorProvider.get(), featureFlagRepository(), dateTimeUtil(), validation()));
    }


    private BiometricsPresenter updateBiometricsPresenter() {
      // The biometrics helper and the FormInputBinder are built for this call, while the login and
      // account interactors are shared.
      return injectUpdateBiometricsPresenter(BiometricsPresenterFactory.newInstance(provideLoginInteractorProvider.get(), provideAccountInteractorProvider.get(), iBiometricsUtil(), validation()));
    }


    private UrbanAirshipManagerImpl urbanAirshipHelper() {
      // The two DoubleCheck.lazy wrappers defer get() on the UAirship and favorite-store providers
      // until the helper first uses them, so building a helper never reaches into the favorite
      // store, which itself depends on an AirshipManager. Each Lazy caches its own value, so the
      // unscoped UAirship is fetched at most once per helper.
      return new UrbanAirshipManagerImpl(DoubleCheck.lazy(provideAirshipSharedProvider), DoubleCheck.lazy(provideFavoriteInteractorProvider), providePaymentInteractorProvider.get(), provideBackgroundSubscribeDisposablesProvider.get());
    }


    private FormInputBinder validation() {
      // Maps a new FormValidatorImpl through domainModule on each call. Screens that take
      // validation() never share a FormInputBinder.
      return ValidationFactory.provide(domainModule,validationImpl());
    }


    private FormValidatorImpl validationImpl() {
      // Builds a new DateTimeHelper through dateTimeUtil on each call, alongside the scoped
      // application cache.
      return new FormValidatorImpl(dateTimeUtil(), provideApplicationCacheImplProvider.get());
    }


    private ViewModelFactory viewModelFactory() {
      // Builds a new map and factory on each call. Every screen that receives a ViewModelFactory
      // gets its own factory over the same eight provider fields.
      return ViewModelFactoryMapProvider.createFactoryMap(viewModelModule,mapOfClassOfAndProviderOfViewModel());
    }


    @Override
    public void inject(App app) {
      // The App is not injected automatically during build(). This call sets the App's eleven
      // members on the instance passed in.
      injectApp(app);
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
      // Goes through injectCreateAccountActivity, which builds its presenter inline rather than
      // through a presenterN method.
      injectCreateAccountActivity(createAccountActivity);
    }


    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }


    @Override
    public void inject(MainActivity homeActivity) {
      injectMainActivity(homeActivity);
    }


    @Override
    public void inject(NewOrderActivity newOrderActivity) {
      injectNewOrderActivity(newOrderActivity);
    }


    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }


    @Override
    public void inject(OrderMenuActivity orderMenuActivity) {
      injectOrderMenuActivity(orderMenuActivity);
    }


    @Override
    public void inject(MenuSubTierActivity subMenuActivity) {
      injectMenuSubTierActivity(subMenuActivity);
    }


    @Override
    public void inject(MenuItemDetailActivity menuItemDetailActivity) {
      injectMenuItemDetailActivity(menuItemDetailActivity);
    }


    @Override
    public void inject(MenuItemUpdateDetailActivity menuItemUpdateDetailActivity) {
      injectMenuItemUpdateDetailActivity(menuItemUpdateDetailActivity);
    }


    @Override
    public void inject(OptionVariantDialog optionItemSelectionDialog) {
      injectOptionItemSelectionDialog(optionItemSelectionDialog);
    }


    @Override
    public void inject(OfferCouponDetailActivity offerCouponDetailActivity) {
      injectOfferCouponDetailActivity(offerCouponDetailActivity);
    }


    @Override
    public void inject(GameOfferDetailActivity gameOfferDetailActivity) {
      injectGameOfferDetailActivity(gameOfferDetailActivity);
    }


    @Override
    public void inject(DealDetailActivity dealDetailActivity) {
      injectDealDetailActivity(dealDetailActivity);
    }


    @Override
    public void inject(DeveloperSettingsActivity activity) {
      injectDeveloperSettingsActivity(activity);
    }


    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }


    @Override
    public void inject(PoliciesActivity policiesActivity) {
      injectPoliciesActivity(policiesActivity);
    }


    @Override
    public void inject(AcknowledgementsActivity acknowledgementsActivity) {
      injectAcknowledgementsActivity(acknowledgementsActivity);
    }


    @Override
    public void inject(UpdateBiometricsActivity updateBiometricsActivity) {
      injectUpdateBiometricsActivity(updateBiometricsActivity);
    }


    @Override
    public void inject(UpdateAccountActivity updateAccountActivity) {
      injectUpdateAccountActivity(updateAccountActivity);
    }


    @Override
    public void inject(CartDetailActivity orderCartActivity) {
      injectCartDetailActivity(orderCartActivity);
    }


    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }


    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }


    /**
     * ConfirmActivity receives the concrete CartCheckoutPresenter from confirmPresenterImpl.
     */
    @Override
    public void inject(ConfirmActivity confirmActivity) {
      injectConfirmActivity(confirmActivity);
    }


    @Override
    public void inject(AddSavedPaymentFragment addSavedPaymentFragment) {
      injectAddSavedPaymentFragment(addSavedPaymentFragment);
    }


    @Override
    public void inject(CheckoutAddPaymentFragment checkoutAddPaymentFragment) {
      // Nothing to inject.
    }


    @Override
    public void inject(SelectCouponActivity selectCouponActivity) {
      injectSelectCouponActivity(selectCouponActivity);
    }


    @Override
    public void inject(SavePaymentActivity savePaymentActivity) {
      injectSavePaymentActivity(savePaymentActivity);
    }


    public void inject(CreateAccountSmsVerificationFragment createAccountSmsFragment) {
      // Nothing to inject.
    }


    @Override
    public void inject(OnLotPickupDetailsActivity onLotPickupDetailsActivity) {
      injectOnLotPickupDetailsActivity(onLotPickupDetailsActivity);
    }


    @Override
    public void inject(OnLotPickupDetailsConfirmationActivity onLotPickupDetailsConfirmationActivity) {
      injectOnLotPickupDetailsConfirmationActivity(onLotPickupDetailsConfirmationActivity);
    }


    @Override
    public void inject(PendingOrderHelpActivity pendingOrderHelpActivity) {
      injectPendingOrderHelpActivity(pendingOrderHelpActivity);
    }


    @Override
    public void inject(AmenityFilterActivity amenityFilterActivity) {
      injectAmenityFilterActivity(amenityFilterActivity);
    }


    @Override
    public void inject(PreferredFuelActivity preferredFuelActivity) {
      injectPreferredFuelActivity(preferredFuelActivity);
    }


    @Override
    public void inject(FavoriteLocationsActivity favoriteLocationsActivity) {
      injectFavoriteLocationsActivity(favoriteLocationsActivity);
    }


    @Override
    public void inject(PreviousOrderDetailActivity previousOrderDetailActivity) {
      injectPreviousOrderDetailActivity(previousOrderDetailActivity);
    }


    @Override
    public void inject(UrbanAirshipAnalytics urbanAirshipAnalyticsTracking) {
      injectUrbanAirshipAnalyticsTracking(urbanAirshipAnalyticsTracking);
    }


    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }


    @Override
    public void inject(OffersFragment offersFragment) {
      injectOffersFragment(offersFragment);
    }


    @Override
    public void inject(OfferTabFragment offersTabFragment) {
      injectOfferTabFragment(offersTabFragment);
    }


    @Override
    public void inject(LoyaltyProgramsActivity activity) {
      injectLoyaltyProgramsActivity(activity);
    }


    @Override
    public void inject(FindFragment findFragment) {
      injectFindFragment(findFragment);
    }


    @Override
    public void inject(FindMapFragment findMapFragment) {
      injectFindMapFragment(findMapFragment);
    }


    @Override
    public void inject(FindListFragment findListFragment) {
      injectFindListFragment(findListFragment);
    }


    @Override
    public void inject(CreateAccountDialogFragment fragment) {
      injectCreateAccountDialogFragment(fragment);
    }


    public void inject(CreateAccountDialogListener listener) {
      // Nothing to inject.
    }


    @Override
    public void inject(CreateAccountDialogActivity activity) {
      injectCreateAccountDialogActivity(activity);
    }


    @Override
    public void inject(OrderTabFragment fragment) {
      injectOrderFragment(fragment);
    }


    @Override
    public void inject(com.elterel.app.telritro.ui.order.orderTabLayout.RecentOrdersLayout layout) {
      // Built with new and member-injected by hand, then handed over with setPresenter, with no
      // presenterModule binding involved. Its four constructor arguments all come from scoped
      // providers.
      com.elterel.app.telritro.domain.presentation.order.recent.RecentOrdersPresenterImpl presenter =
          new com.elterel.app.telritro.domain.presentation.order.recent.RecentOrdersPresenterImpl(
              provideOrderInteractorProvider.get(), provideCartInteractorProvider.get(),
              provideOrderHistoryInteractorProvider.get(), provideCheckLoginInteractorProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(presenter, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
      layout.setPresenter(presenter);
    }


    @Override
    public void inject(MyQtFragment fragment) {
      injectMyQtFragment(fragment);
    }


    @Override
    public void inject(MyQtFragment2 fragment) {
      injectScratcherWebViewFragment(fragment);
    }


    @Override
    public void inject(BarcodeScannerActivity barcodeScannerActivity) {
      injectBarcodeScannerActivity(barcodeScannerActivity);
    }


    @Override
    public void inject(AchEnrollmentDialogActivity achEnrollmentDialogActivity) {
      injectAchEnrollmentDialogActivity(achEnrollmentDialogActivity);
    }


    @Override
    public void inject(AchEnrollmentFragment achEnrollmentFragment) {
      injectAchEnrollmentFragment(achEnrollmentFragment);
    }


    @Override
    public void inject(TwoFactorAuthActivity twoFactorAuthActivity) {
      injectTwoFactorAuthActivity(twoFactorAuthActivity);
    }


    @Override
    public void inject(TwoFactorAuthSmsVerificationFragment twoFactorAuthSmsVerificationFragment) {
      injectTwoFactorAuthSmsVerificationFragment(twoFactorAuthSmsVerificationFragment);
    }


    @Override
    public void inject(QRCodeScannerActivity qrCodeScannerActivity) {
      injectQRCodeScannerActivity(qrCodeScannerActivity);
    }


    @Override
    public void inject(PayAtThePumpActivity payAtThePumpActivity) {
      injectPayAtThePumpActivity(payAtThePumpActivity);
    }


    @Override
    public void inject(MessagingService messagingService) {
      // Sets only the scoped TokenStore on the service.
      injectMessagingService(messagingService);
    }


    @Override
    public void inject(NotificationsDevScreenActivity notificationsDevScreenActivity) {
      injectNotificationsDevScreenActivity(notificationsDevScreenActivity);
    }


    @Override
    public void inject(QTPayFragment qtPayFragment) {
      // Sets two presenters that share the scoped BarcodeScanner.
      injectQTPayFragment(qtPayFragment);
    }


    @Override
    public void inject(QTPayFragmentDevActivity qtPayFragmentDevActivity) {
      injectQTPayFragmentDevActivity(qtPayFragmentDevActivity);
    }


    @Override
    public void inject(RecentTransactionsActivity recentTransactionsActivity) {
      injectRecentTransactionsActivity(recentTransactionsActivity);
    }


    public App app() {
      // Returns the App given to the builder, the same object applicationProvider wraps. Calling
      // app() does not inject it; inject(App) does that.
      return application;
    }
  }
}
