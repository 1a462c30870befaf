package com.elterel.app.telritro;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import bimpayment.BimPaymentInteractor;
import bimpayment.BimPaymentInteractorImpl;
import bimpayment.BimPaymentInteractorImpl_Factory;
import app.cart.CarColor;
import app.cart.CarType;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.location.StoreLocationMapper_Factory;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl_Factory;
import com.elterel.app.telritro.data.menu.MenuMapper_Factory;
import com.elterel.app.telritro.data.menu.MenuRepositoryHelper;
import com.elterel.app.telritro.data.menu.MenuRepositoryHelper_Factory;
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl;
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl_Factory;
import com.elterel.app.telritro.data.menu.item.ItemMapper_Factory;
import com.elterel.app.telritro.data.menu.item.ItemRepository;
import com.elterel.app.telritro.data.menu.item.ItemRepository_Factory;
import com.elterel.app.telritro.data.order.OrderRepositoryImpl;
import com.elterel.app.telritro.data.order.OrderRepositoryImpl_Factory;
import com.elterel.app.telritro.data.payment.AciPaymentRepository;
import com.elterel.app.telritro.data.payment.AciRepository;
import com.elterel.app.telritro.data.payment.AciRepository_Factory;
import com.elterel.app.telritro.data.payment.AciSdkPaymentRepository;
import com.elterel.app.telritro.data.payment.AciSdkRepository;
import com.elterel.app.telritro.data.payment.AciSdkRepository_Factory;
import com.elterel.app.telritro.data.payment.AciService;
import com.elterel.app.telritro.data.payment.CryptoServiceImpl_Factory;
import com.elterel.app.telritro.data.payment.PayeezyRepository;
import com.elterel.app.telritro.data.payment.PayeezyRepository_Factory;
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository_Factory;
import com.elterel.app.telritro.data.urbanairship.AirshipHelper;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.BarcodeScannerRepository;
import com.elterel.app.telritro.data.util.BarcodeScannerRepositoryImpl_Factory;
import com.elterel.app.telritro.data.util.DeviceUtilImpl;
import com.elterel.app.telritro.data.util.DeviceUtilImpl_Factory;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.DomainModule_ProvideAccountInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideBimPaymentInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideCartInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideCreateAccountInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideDeepLinkIntentFactoryFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideDeepLinkParserFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideEnvironmentInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideGoolePayWrapperFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideIRulesServiceFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideMenuInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideMenuItemDetailControlBuilderFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideMenuItemDetailInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideMenuItemDetailOutOfStockOptionBuilderFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideOfferInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideOfferViewModelBuilderFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideOrderInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePaymentProviderFacadeFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePaymentProviderFacadeHelperFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePlacesClientFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvidePlacesInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideRulesInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideSmsInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideSmsObservableReceiverFactoryFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideSmsReceiverCallbackFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideTokenizeRateLimiterFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideTransactionInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideUserPropertyInteractorFactory;
import com.elterel.app.telritro.domain.DomainModule_ProvideViewModelValidationFactory;
import com.elterel.app.telritro.domain.account.AccountInteractor;
import com.elterel.app.telritro.domain.account.AccountInteractorImpl;
import com.elterel.app.telritro.domain.account.AccountMapper_Factory;
import com.elterel.app.telritro.domain.cart.CartInteractor;
import com.elterel.app.telritro.domain.cart.CartInteractorImpl;
import com.elterel.app.telritro.domain.cart.CartInteractorImpl_Factory;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponInteractor;
import com.elterel.app.telritro.domain.find.GooglePlacesInteractor;
import com.elterel.app.telritro.domain.find.GooglePlacesInteractor_Factory;
import com.elterel.app.telritro.domain.login.CheckLoginInteractor;
import com.elterel.app.telritro.domain.login.CreateAccountInteractor;
import com.elterel.app.telritro.domain.login.CreateAccountInteractorImpl;
import com.elterel.app.telritro.domain.login.CreateAccountInteractorImpl_Factory;
import com.elterel.app.telritro.domain.login.CreateAccountRepository;
import com.elterel.app.telritro.domain.menu.MenuInteractorImpl;
import com.elterel.app.telritro.domain.menu.MenuInteractorImpl_Factory;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailControlBuilder_Factory;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractorImpl;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractorImpl_Factory;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailOutOfStockOptionBuilder_Factory;
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScannerInteractorImpl;
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScannerInteractorImpl_Factory;
import com.elterel.app.telritro.domain.payment.PaymentProviderFacadeImpl;
import com.elterel.app.telritro.domain.payment.PaymentProviderFacadeImpl_Factory;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayInteractor;
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayInteractor_Factory;
import com.elterel.app.telritro.domain.payment.googlePay.GooglePayWrapper_Factory;
import com.elterel.app.telritro.domain.payment.googlePay.PayeezyGooglePayInteractor;
import com.elterel.app.telritro.domain.payment.googlePay.PayeezyGooglePayInteractor_Factory;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider_Factory;
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider_Factory;
import com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelperImpl;
import com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelperImpl_Factory;
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModelBuilder_Factory;
import com.elterel.app.telritro.domain.ratelimit.TokenizePaymentRateLimiter_Factory;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsUserPropertyInteractor;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsUserPropertyInteractor_Factory;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsInteractorImpl_Factory;
import com.elterel.app.telritro.domain.validation.ViewModelValidation_Factory;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.PresenterModule_ProvideMenuProgressBarHandlerFactory;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener_Factory;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;
import dagger.internal.DoubleCheck;
import datafactories.DataModule_ProvideAciRepositoryFactory;
import datafactories.DataModule_ProvideAciSdkRepositoryFactory;
import datafactories.DataModule_ProvideBarcodeScannerRepositoryFactory;
import datafactories.DataModule_ProvideCreateAccountRepositoryFactory;
import datafactories.DataModule_ProvideCryptoServiceFactory;
import datafactories.DataModule_ProvideDeviceUtilFactory;
import datafactories.DataModule_ProvideFoodItemRepositoryFactory;
import datafactories.DataModule_ProvideMenuRepositoryFactory;
import datafactories.DataModule_ProvideNewOrderRepositoryFactory;
import datafactories.DataModule_ProvideProcessCameraProviderFactory;
import datafactories.DataModule_ProvideRateLimitRepositoryFactory;
import datafactories.DataModule_ProvideRecentTransactionRepositoryFactory;
import datafactories.DataModule_ProvideSecurePreferencesFactory;
import datafactories.ServiceModule_ProvideAciServiceFactory;
import datafactories.ServiceModule_ProvideCreateAccountServiceFactory;
import datafactories.ServiceModule_ProvideFoodItemServiceFactory;
import datafactories.ServiceModule_ProvideMenuServiceFactory;
import datafactories.ServiceModule_ProvideOrderServiceFactory;
import datafactories.ServiceModule_ProvidePayeezyServiceFactory;
import datafactories.ServiceModule_ProvideRecentTransactionServiceFactory;
import com.elterel.app.telritro.domain.DeepLinkIntentFactory;
import deeplink.DeepLinkIntentFactory_Factory;
import deeplink.DeepLinkParser;
import deeplink.DeepLinkParser_Factory;
import environment.EnvironmentInteractorImpl;
import environment.EnvironmentInteractorImpl_Factory;
import java.util.ArrayList;
import javax.inject.Provider;
import network.NetworkServiceFactory;
import offers.OfferInteractorImpl_Factory;
import order.OrderInteractorImpl;
import order.OrderInteractorImpl_Factory;
import ratelimit.RateLimitRepositoryImpl_Factory;
import recenttransactions.RecentTransactionInteractor_Factory;
import rules.RulesInteractorImpl_Factory;
import rules.RulesService_Factory;
import securestorage.SecurePreferences_Factory;
import sms.SmsReceiverCallback_Factory;
import viewmodelfactories.ViewModelModule_OrderConfirmationViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvideACHEnrollmentDialogViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvideAchPendingPopupViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvideCreateAccountViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvidePayAtThePumpViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvidePaymentsViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvideSmsVerificationViewModelFactory;
import viewmodelfactories.ViewModelModule_ProvideTransactionViewModelFactory;

public final class DaggerAppComponent {

  /**
   * Each binding is held as a Provider field. A field holds a DoubleCheck where one value must be
   * shared across the component, and a plain factory where every get() may build a new object.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountInteractorImpl> accountInteractorImplProvider;

    private Provider<AciGooglePayInteractor> aciGooglePayInteractorProvider;

    private Provider<AciPaymentProvider> aciPaymentProvider;

    private Provider<AciRepository> aciRepositoryProvider;

    private Provider<AciSdkRepository> aciSdkRepositoryProvider;

    private Provider<AnalyticsUserPropertyInteractor> analyticsUserPropertyInteractorProvider;

    private Provider<App> applicationProvider;

    private Provider<BarcodeScannerInteractorImpl> barcodeScannerInteractorImplProvider;

    private Provider<BimPaymentInteractorImpl> bimPaymentInteractorImplProvider;

    private Provider<CartInteractorImpl> cartInteractorImplProvider;

    private Provider<CreateAccountInteractorImpl> createAccountInteractorImplProvider;

    private Provider<CreateAccountRepositoryImpl> createAccountRepositoryImplProvider;

    private Provider<DeepLinkIntentFactory> deepLinkIntentFactoryProvider;

    private Provider<DeepLinkParser> deepLinkParserProvider;

    private Provider<DeviceUtilImpl> deviceUtilImplProvider;

    private Provider<EnvironmentInteractorImpl> environmentInteractorImplProvider;

    private Provider<GooglePlacesInteractor> googlePlacesInteractorProvider;

    private Provider<ItemRepository> itemRepositoryProvider;

    private Provider<LifecycleListener> lifecycleListenerProvider;

    private Provider<MenuInteractorImpl> menuInteractorImplProvider;

    private Provider<MenuItemDetailInteractorImpl> menuItemDetailInteractorImplProvider;

    private Provider<MenuRepositoryHelper> menuRepositoryHelperProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<NetworkServiceFactory> networkServiceFactoryProvider;

    private Provider<ViewModel> orderConfirmationViewModelProvider;

    private Provider<OrderInteractorImpl> orderInteractorImplProvider;

    private Provider<OrderRepositoryImpl> orderRepositoryImplProvider;

    private Provider<PayeezyGooglePayInteractor> payeezyGooglePayInteractorProvider;

    private Provider<PayeezyPaymentProvider> payeezyPaymentProvider;

    private Provider<PayeezyRepository> payeezyRepositoryProvider;

    private Provider<PaymentProviderFacadeHelperImpl> paymentProviderFacadeHelperImplProvider;

    private Provider<PaymentProviderFacadeImpl> paymentProviderFacadeImplProvider;

    private Provider<ViewModel> provideACHEnrollmentDialogViewModelProvider;

    private Provider<AccountInteractor> provideAccountInteractorProvider;

    private Provider<ViewModel> provideAchPendingPopupViewModelProvider;

    private Provider<AciPaymentRepository> provideAciRepositoryProvider;

    private Provider<AciSdkPaymentRepository> provideAciSdkRepositoryProvider;

    private Provider<AciService> provideAciServiceProvider;

    private Provider<AirshipHelper> provideAirshipHelperProvider;

    private Provider<ApplicationCache> provideApplicationCacheImplProvider;

    private Provider<pl.a_2> provideBackgroundSubscribeDisposablesProvider;

    private Provider<BarcodeScannerRepository> provideBarcodeScannerRepositoryProvider;

    private Provider<BimPaymentInteractor> provideBimPaymentInteractorProvider;

    private Provider<ArrayList<CarColor>> provideCarColorsProvider;

    private Provider<ArrayList<CarType>> provideCarTypesProvider;

    private Provider<CartInteractor> provideCartInteractorProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<CheckLoginInteractor> provideCheckLoginInteractorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CouponInteractor> provideCouponInteractorProvider;

    private Provider<CreateAccountInteractor> provideCreateAccountInteractorProvider;

    private Provider<CreateAccountRepository> provideCreateAccountRepositoryProvider;

    private Provider<AnalyticsListener> provideEventTrackerProvider;

    // Builds the next batch of the provider graph; each dependency is created before the provider that wraps it.
    private void initialize2(final AppModule appModuleParam, final PresenterModule presenterModuleParam,
        final ServiceModule serviceModuleParam, final DomainModule domainModuleParam,
        final DataModule dataModuleParam, final ViewModelModule viewModelModuleParam,
        final App applicationProviderParam) {
      // Precondition: every provider field read in this method but assigned outside it
      // (accountInteractorImplProvider, networkServiceFactoryProvider,
      // provideApplicationCacheImplProvider, provideEventTrackerProvider,
      // provideLocalDateTimeProvider, provideMoshiProvider, provideContextProvider and the rest)
      // must already be non-null. A null captured here raises no error now; it turns into a
      // NullPointerException on the first get() that reaches it.
      this.provideAccountInteractorProvider = DoubleCheck.provider(DomainModule_ProvideAccountInteractorFactory.create(domainModuleParam, accountInteractorImplProvider));
      // Each network service is cached, so one service object exists per API for the component.
      // All of them are built through the shared networkServiceFactoryProvider and the application
      // cache provider.
      this.provideMenuServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMenuServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // Java reads each field at the moment create is called, so this helper must be assigned
      // before the next line reads it. Swapping the two lines would give
      // MenuRepositoryImpl_Factory a null provider, and that would fail only when a menu
      // repository is first requested.
      this.menuRepositoryHelperProvider = MenuRepositoryHelper_Factory.create(shelfUtilProvider, MenuMapper_Factory.create(), provideLocalDateTimeProvider);
      // The repository is not cached: each get() builds a new MenuRepositoryImpl. Every copy still
      // shares the single cached menu service from 283.
      this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(provideMenuServiceProvider, menuRepositoryHelperProvider);
      this.provideMenuRepositoryProvider = DataModule_ProvideMenuRepositoryFactory.create(dataModuleParam, menuRepositoryImplProvider);
      this.menuInteractorImplProvider = MenuInteractorImpl_Factory.create(provideMenuRepositoryProvider, provideEventTrackerProvider);
      // The menu interactor impl provider itself is not cached. Only requests that go through this
      // DoubleCheck share one instance. A direct get() on menuInteractorImplProvider would build a
      // separate interactor.
      this.provideMenuInteractorProvider = DoubleCheck.provider(DomainModule_ProvideMenuInteractorFactory.create(domainModuleParam, menuInteractorImplProvider));
      this.provideAciServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAciServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider));
      this.aciRepositoryProvider = AciRepository_Factory.create(provideAciServiceProvider);
      this.provideAciRepositoryProvider = DataModule_ProvideAciRepositoryFactory.create(dataModuleParam, aciRepositoryProvider);
      this.aciSdkRepositoryProvider = AciSdkRepository_Factory.create(applicationProvider, provideEnvironmentRepositoryProvider, provideLocalDateTimeProvider);
      this.provideAciSdkRepositoryProvider = DataModule_ProvideAciSdkRepositoryFactory.create(dataModuleParam, aciSdkRepositoryProvider);
      // The ACI payment provider is rebuilt on every get(). Its two repository providers (291,
      // 293) are unwrapped as well, so each ACI provider gets its own repositories.
      this.aciPaymentProvider = AciPaymentProvider_Factory.create(provideAciRepositoryProvider, provideAciSdkRepositoryProvider, provideMoshiProvider);
      this.providePayeezyServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePayeezyServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider));
      // The no-argument create() calls on the factories used here and elsewhere
      // (CryptoServiceImpl, MenuMapper, ItemMapper, AccountMapper, StoreLocationMapper) mean those
      // types take no injected dependencies.
      this.provideCryptoServiceProvider = DataModule_ProvideCryptoServiceFactory.create(dataModuleParam, CryptoServiceImpl_Factory.create());
      // The Payeezy repository, its crypto service (296) and the Payeezy payment provider (298)
      // are all uncached. Only the Payeezy service from 295 is shared among them.
      this.payeezyRepositoryProvider = PayeezyRepository_Factory.create(providePayeezyServiceProvider, provideCryptoServiceProvider, provideEnvironmentRepositoryProvider);
      this.payeezyPaymentProvider = PayeezyPaymentProvider_Factory.create(payeezyRepositoryProvider);
      this.environmentInteractorImplProvider = EnvironmentInteractorImpl_Factory.create(provideEnvironmentRepositoryProvider);
      // Cached, so both Google Pay interactors (302, 303) and the ACH enrollment view model (357)
      // read the same environment interactor.
      this.provideEnvironmentInteractorProvider = DoubleCheck.provider(DomainModule_ProvideEnvironmentInteractorFactory.create(domainModuleParam, environmentInteractorImplProvider));
      this.provideGoolePayWrapperProvider = DomainModule_ProvideGoolePayWrapperFactory.create(domainModuleParam, GooglePayWrapper_Factory.create());
      this.aciGooglePayInteractorProvider = AciGooglePayInteractor_Factory.create(provideEnvironmentInteractorProvider, provideGoolePayWrapperProvider);
      this.payeezyGooglePayInteractorProvider = PayeezyGooglePayInteractor_Factory.create(provideEnvironmentInteractorProvider, provideMoshiProvider);
      this.paymentProviderFacadeHelperImplProvider = PaymentProviderFacadeHelperImpl_Factory.create(providePaymentProviderRepositoryProvider, providePaymentRepositoryProvider);
      this.providePaymentProviderFacadeHelperProvider = DomainModule_ProvidePaymentProviderFacadeHelperFactory.create(domainModuleParam, paymentProviderFacadeHelperImplProvider);
      this.rateLimitRepositoryImplProvider = RateLimitRepositoryImpl_Factory.create(provideApplicationCacheImplProvider);
      this.provideRateLimitRepositoryProvider = DataModule_ProvideRateLimitRepositoryFactory.create(dataModuleParam, rateLimitRepositoryImplProvider);
      this.tokenizePaymentRateLimiterProvider = TokenizePaymentRateLimiter_Factory.create(provideGlobalRepositoryProvider, provideRateLimitRepositoryProvider);
      // Not cached. Each facade built at 310 asks this provider again, and the rate limit
      // repository it uses (307) is not cached either.
      this.provideTokenizeRateLimiterProvider = DomainModule_ProvideTokenizeRateLimiterFactory.create(domainModuleParam, tokenizePaymentRateLimiterProvider);
      // This provider is not wrapped in DoubleCheck, so each get() runs the factory again. The
      // unwrapped providers behind it (ACI, Payeezy, both Google Pay interactors, the helper and
      // the tokenize rate limiter) are asked again too. The cached cart interactor (317) and the
      // analytics interactor (318) can therefore end up holding different facade objects.
      this.paymentProviderFacadeImplProvider = PaymentProviderFacadeImpl_Factory.create(aciPaymentProvider, payeezyPaymentProvider, aciGooglePayInteractorProvider, payeezyGooglePayInteractorProvider, providePaymentProviderFacadeHelperProvider, provideTokenizeRateLimiterProvider, provideEventTrackerProvider);
      this.providePaymentProviderFacadeProvider = DomainModule_ProvidePaymentProviderFacadeFactory.create(domainModuleParam, paymentProviderFacadeImplProvider);
      this.providePackageManagerProvider = AppModule_ProvidePackageManagerFactory.create(appModuleParam, provideContextProvider);
      this.providePackageNameProvider = AppModule_ProvidePackageNameFactory.create(appModuleParam, provideContextProvider);
      this.deviceUtilImplProvider = DeviceUtilImpl_Factory.create(providePackageManagerProvider, providePackageNameProvider);
      this.provideDeviceUtilProvider = DataModule_ProvideDeviceUtilFactory.create(dataModuleParam, deviceUtilImplProvider);
      this.cartInteractorImplProvider = CartInteractorImpl_Factory.create(provideCartRepositoryProvider, provideStoreLocationViewModelBuilderProvider, provideApplicationCacheImplProvider, provideCouponInteractorProvider, provideAccountInteractorProvider, provideMenuInteractorProvider, provideCheckLoginInteractorProvider, provideOrderHistoryInteractorProvider, provideLocalDateTimeProvider, provideRxBusProvider, provideEventTrackerProvider, provideBackgroundSubscribeDisposablesProvider, providePaymentProviderFacadeProvider, provideDeviceUtilProvider);
      // DoubleCheck.provider memoizes the result. The first get() builds the value under a lock,
      // and every later get() returns that same object. The cart interactor is built once per
      // component, and the menu item detail interactor (345), the recent transaction interactor
      // (365) and the transaction view model (367) all receive that single instance. Its first
      // get() also pulls all fourteen dependencies listed on the line above.
      this.provideCartInteractorProvider = DoubleCheck.provider(DomainModule_ProvideCartInteractorFactory.create(domainModuleParam, cartInteractorImplProvider));
      // The analytics user property interactor is cached at 319, but the facade it receives comes
      // from the uncached provider at 311. That facade is a separate object from the one held by
      // the cart interactor.
      this.analyticsUserPropertyInteractorProvider = AnalyticsUserPropertyInteractor_Factory.create(provideAccountInteractorProvider, provideLoyaltyProgramInteractorProvider, provideCheckLoginInteractorProvider, provideDeviceLocationInteractorProvider, provideContextProvider, provideEventTrackerProvider, providePaymentProviderFacadeProvider);
      this.provideUserPropertyInteractorProvider = DoubleCheck.provider(DomainModule_ProvideUserPropertyInteractorFactory.create(domainModuleParam, analyticsUserPropertyInteractorProvider));
      this.deepLinkIntentFactoryProvider = DeepLinkIntentFactory_Factory.create(applicationProvider);
      this.provideDeepLinkIntentFactoryProvider = DoubleCheck.provider(DomainModule_ProvideDeepLinkIntentFactoryFactory.create(domainModuleParam, deepLinkIntentFactoryProvider));
      this.deepLinkParserProvider = DeepLinkParser_Factory.create(provideEventTrackerProvider);
      this.provideDeepLinkParserProvider = DoubleCheck.provider(DomainModule_ProvideDeepLinkParserFactory.create(domainModuleParam, deepLinkParserProvider));
      this.provideOfferViewModelBuilderProvider = DoubleCheck.provider(DomainModule_ProvideOfferViewModelBuilderFactory.create(domainModuleParam, OfferViewModelBuilder_Factory.create()));
      this.lifecycleListenerProvider = LifecycleListener_Factory.create(provideRxBusProvider);
      // The lifecycle observer is cached, so a single LifecycleListener, built from the rx bus
      // provider, is shared through this binding.
      this.provideLifecycleObserverProvider = DoubleCheck.provider(AppModule_ProvideLifecycleObserverFactory.create(appModuleParam, lifecycleListenerProvider));
      this.provideOrderServiceProvider = DoubleCheck.provider(ServiceModule_ProvideOrderServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.orderRepositoryImplProvider = OrderRepositoryImpl_Factory.create(provideOrderServiceProvider, provideGlobalRepositoryProvider, StoreLocationMapper_Factory.create());
      this.provideNewOrderRepositoryProvider = DataModule_ProvideNewOrderRepositoryFactory.create(dataModuleParam, orderRepositoryImplProvider);
      // The order interactor uses the same uncached menu repository provider as the menu
      // interactor (287). Each of them therefore holds its own MenuRepositoryImpl, and both share
      // the one menu service.
      this.orderInteractorImplProvider = OrderInteractorImpl_Factory.create(provideNewOrderRepositoryProvider, provideMenuRepositoryProvider);
      this.provideOrderInteractorProvider = DoubleCheck.provider(DomainModule_ProvideOrderInteractorFactory.create(domainModuleParam, orderInteractorImplProvider));
      // The places client is cached and built from the context provider. The places interactor at
      // 334 is cached as well, so the client is requested through this path only once.
      this.providePlacesClientProvider = DoubleCheck.provider(DomainModule_ProvidePlacesClientFactory.create(domainModuleParam, provideContextProvider));
      this.googlePlacesInteractorProvider = GooglePlacesInteractor_Factory.create(providePlacesClientProvider);
      this.providePlacesInteractorProvider = DoubleCheck.provider(DomainModule_ProvidePlacesInteractorFactory.create(domainModuleParam, googlePlacesInteractorProvider));
      this.provideMasterKeyProvider = AppModule_ProvideMasterKeyFactory.create(appModuleParam, provideContextProvider);
      // The master key provider (335) is not cached. Because it is read only when these cached
      // preferences are first built, this path fetches the key once. Any direct get() on
      // provideMasterKeyProvider builds it again.
      this.provideEncryptedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideEncryptedPreferencesFactory.create(appModuleParam, provideContextProvider, provideMasterKeyProvider));
      this.securePreferencesProvider = SecurePreferences_Factory.create(provideEncryptedPreferencesProvider);
      this.provideSecurePreferencesProvider = DataModule_ProvideSecurePreferencesFactory.create(dataModuleParam, securePreferencesProvider);
      this.provideMenuProgressBarHandlerProvider = DoubleCheck.provider(PresenterModule_ProvideMenuProgressBarHandlerFactory.create(presenterModuleParam));
      this.provideOfferInteractorProvider = DoubleCheck.provider(DomainModule_ProvideOfferInteractorFactory.create(domainModuleParam, OfferInteractorImpl_Factory.create()));
      this.provideFoodItemServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFoodItemServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.itemRepositoryProvider = ItemRepository_Factory.create(provideFoodItemServiceProvider, ItemMapper_Factory.create());
      this.provideFoodItemRepositoryProvider = DataModule_ProvideFoodItemRepositoryFactory.create(dataModuleParam, itemRepositoryProvider);
      this.provideMenuItemDetailControlBuilderProvider = DoubleCheck.provider(DomainModule_ProvideMenuItemDetailControlBuilderFactory.create(domainModuleParam, MenuItemDetailControlBuilder_Factory.create()));
      // The food item repository (343) is not cached, so each menu item detail interactor built
      // from the impl provider gets its own. Through the cached binding at 346, only one is built.
      this.menuItemDetailInteractorImplProvider = MenuItemDetailInteractorImpl_Factory.create(provideFoodItemRepositoryProvider, provideMenuInteractorProvider, provideMenuItemDetailControlBuilderProvider, provideCartInteractorProvider, provideApplicationCacheImplProvider);
      this.provideMenuItemDetailInteractorProvider = DoubleCheck.provider(DomainModule_ProvideMenuItemDetailInteractorFactory.create(domainModuleParam, menuItemDetailInteractorImplProvider));
      this.provideIRulesServiceProvider = DoubleCheck.provider(DomainModule_ProvideIRulesServiceFactory.create(domainModuleParam, RulesService_Factory.create()));
      this.provideMenuItemDetailOutOfStockOptionBuilderProvider = DoubleCheck.provider(DomainModule_ProvideMenuItemDetailOutOfStockOptionBuilderFactory.create(domainModuleParam, MenuItemDetailOutOfStockOptionBuilder_Factory.create()));
      this.rulesInteractorImplProvider = RulesInteractorImpl_Factory.create(provideIRulesServiceProvider);
      this.provideRulesInteractorProvider = DoubleCheck.provider(DomainModule_ProvideRulesInteractorFactory.create(domainModuleParam, rulesInteractorImplProvider));
      this.viewModelValidationProvider = ViewModelValidation_Factory.create(provideLocalDateTimeProvider);
      this.provideViewModelValidationProvider = DoubleCheck.provider(DomainModule_ProvideViewModelValidationFactory.create(domainModuleParam, viewModelValidationProvider));
      // The view model providers from here to 361 are not cached. Each get() yields a new
      // ViewModel object built from the currently cached interactors.
      this.provideCreateAccountViewModelProvider = ViewModelModule_ProvideCreateAccountViewModelFactory.create(viewModelModuleParam, provideLocalDateTimeProvider, provideAccountInteractorProvider, provideApplicationCacheImplProvider, provideViewModelValidationProvider, provideEventTrackerProvider);
      this.providePaymentsViewModelProvider = ViewModelModule_ProvidePaymentsViewModelFactory.create(viewModelModuleParam);
      this.bimPaymentInteractorImplProvider = BimPaymentInteractorImpl_Factory.create(providePaymentRepositoryProvider);
      this.provideBimPaymentInteractorProvider = DoubleCheck.provider(DomainModule_ProvideBimPaymentInteractorFactory.create(domainModuleParam, bimPaymentInteractorImplProvider));
      // providePaymentInteractorProvider and provideAirshipHelperProvider (358) are read here but
      // not assigned in this method. They must already be set, or these view models fail on first
      // request.
      this.provideACHEnrollmentDialogViewModelProvider = ViewModelModule_ProvideACHEnrollmentDialogViewModelFactory.create(viewModelModuleParam, provideEventTrackerProvider, provideAccountInteractorProvider, provideBimPaymentInteractorProvider, provideEnvironmentInteractorProvider, providePaymentInteractorProvider);
      this.provideAchPendingPopupViewModelProvider = ViewModelModule_ProvideAchPendingPopupViewModelFactory.create(viewModelModuleParam, provideEventTrackerProvider, provideApplicationCacheImplProvider, providePaymentInteractorProvider, provideAirshipHelperProvider);
      this.provideSmsVerificationViewModelProvider = ViewModelModule_ProvideSmsVerificationViewModelFactory.create(viewModelModuleParam);
      this.orderConfirmationViewModelProvider = ViewModelModule_OrderConfirmationViewModelFactory.create(viewModelModuleParam);
      this.providePayAtThePumpViewModelProvider = ViewModelModule_ProvidePayAtThePumpViewModelFactory.create(viewModelModuleParam);
      this.provideRecentTransactionServiceProvider = DoubleCheck.provider(ServiceModule_ProvideRecentTransactionServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      this.recentTransactionRepositoryProvider = RecentTransactionRepository_Factory.create(provideRecentTransactionServiceProvider);
      this.provideRecentTransactionRepositoryProvider = DataModule_ProvideRecentTransactionRepositoryFactory.create(dataModuleParam, recentTransactionRepositoryProvider);
      // The recent transaction interactor shares the cached cart interactor, while its repository
      // (364) is rebuilt per get() over the one cached recent transaction service (362).
      this.recentTransactionInteractorProvider = RecentTransactionInteractor_Factory.create(provideCartInteractorProvider, provideRecentTransactionRepositoryProvider);
      this.provideTransactionInteractorProvider = DoubleCheck.provider(DomainModule_ProvideTransactionInteractorFactory.create(domainModuleParam, recentTransactionInteractorProvider));
      this.provideTransactionViewModelProvider = ViewModelModule_ProvideTransactionViewModelFactory.create(viewModelModuleParam, provideTransactionInteractorProvider, provideCartInteractorProvider);
      // The same ArrayList instance is handed to every consumer of this binding. An add or remove
      // made by one consumer is seen by all the others for the life of the component.
      this.provideCarColorsProvider = DoubleCheck.provider(AppModule_ProvideCarColorsFactory.create(appModuleParam));
      // Same sharing rule as the car colors list above: one ArrayList instance is shared by every
      // injectee.
      this.provideCarTypesProvider = DoubleCheck.provider(AppModule_ProvideCarTypesFactory.create(appModuleParam));
      this.provideCreateAccountServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCreateAccountServiceFactory.create(serviceModuleParam, networkServiceFactoryProvider, provideApplicationCacheImplProvider));
      // The create account repository is not cached, but it is only reached through the cached
      // interactor at 374. Through that path it is built once.
      this.createAccountRepositoryImplProvider = CreateAccountRepositoryImpl_Factory.create(provideCreateAccountServiceProvider, provideLoyaltyProgramInteractorProvider, provideEventTrackerProvider, applicationProvider, AccountMapper_Factory.create(), provideApplicationCacheImplProvider);
      this.provideCreateAccountRepositoryProvider = DataModule_ProvideCreateAccountRepositoryFactory.create(dataModuleParam, createAccountRepositoryImplProvider);
      this.createAccountInteractorImplProvider = CreateAccountInteractorImpl_Factory.create(provideCreateAccountRepositoryProvider);
      this.provideCreateAccountInteractorProvider = DoubleCheck.provider(DomainModule_ProvideCreateAccountInteractorFactory.create(domainModuleParam, createAccountInteractorImplProvider));
      this.provideSmsReceiverCallbackProvider = DoubleCheck.provider(DomainModule_ProvideSmsReceiverCallbackFactory.create(domainModuleParam, SmsReceiverCallback_Factory.create()));
      // The SMS receiver callback (375) is cached, so the observable receiver factory and every
      // SMS interactor built over it share one callback object.
      this.provideSmsObservableReceiverFactoryProvider = DoubleCheck.provider(DomainModule_ProvideSmsObservableReceiverFactoryFactory.create(domainModuleParam, provideContextProvider, provideSmsReceiverCallbackProvider));
      this.smsInteractorImplProvider = SmsInteractorImpl_Factory.create(provideSmsObservableReceiverFactoryProvider);
      this.provideSmsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideSmsInteractorFactory.create(domainModuleParam, smsInteractorImplProvider));
      // The camera provider binding is not cached. Each get() runs the DataModule factory again
      // with the application provider.
      this.provideProcessCameraProvider = DataModule_ProvideProcessCameraProviderFactory.create(dataModuleParam, applicationProvider);
      this.provideBarcodeScannerRepositoryProvider = DataModule_ProvideBarcodeScannerRepositoryFactory.create(dataModuleParam, BarcodeScannerRepositoryImpl_Factory.create());
      // The barcode scanner interactor impl provider is left unwrapped. Each get() builds a new
      // interactor over the camera, scanner repository and Moshi providers.
      this.barcodeScannerInteractorImplProvider = BarcodeScannerInteractorImpl_Factory.create(provideProcessCameraProvider, provideBarcodeScannerRepositoryProvider, provideMoshiProvider);
    }
  }
}
