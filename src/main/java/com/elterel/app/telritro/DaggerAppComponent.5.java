package com.elterel.app.telritro;

import android.content.Context;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImpl;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImplFactory;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.ProvideBarcodeScannerInteractorFactory;
import com.elterel.app.telritro.domain.ProvideNotificationsFactory;
import com.elterel.app.telritro.domain.ProvidePayAtThePumpInteractorFactory;
import com.elterel.app.telritro.domain.ProvideServerMessagingPublisherFactory;
import com.elterel.app.telritro.domain.ProvideServerMessagingServiceFactory;
import com.elterel.app.telritro.domain.account.FuelGradeStore;
import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.location.DeviceLocationInteractor;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractor;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractorImpl;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractorImplFactory;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner;
import com.elterel.app.telritro.domain.offers.barcodeScanner.CameraBarcodeScanner;
import com.elterel.app.telritro.domain.presentation.account.AccountFragmentPresenter;
import com.elterel.app.telritro.domain.presentation.account.ChangePasswordPresenter;
import com.elterel.app.telritro.domain.presentation.base.BaseActivityPresenter;
import com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector;
import com.elterel.app.telritro.domain.presentation.checkout.AddPaymentPresenterImpl;
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenter;
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenterImpl;
import com.elterel.app.telritro.domain.presentation.find.AmenityFilterPresenter;
import com.elterel.app.telritro.domain.presentation.order.cart.CartDetailPresenter;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerActivityPresenterImpl;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.account.AccountFragment;
import com.elterel.app.telritro.ui.account.AccountFragmentInjector;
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
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogFragmentMembersInjector;
import com.elterel.app.telritro.ui.offers.BarcodeScannerActivity;
import com.elterel.app.telritro.ui.order.OrderActivityMembersInjector;
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity;
import com.elterel.app.telritro.ui.order.cart.CartDetailActivityMembersInjector;
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivity;
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivityMembersInjector;
import com.elterel.app.telritro.ui.order.checkout.ConfirmActivity;
import com.elterel.app.telritro.ui.order.checkout.ConfirmActivityMembersInjector;
import com.elterel.app.telritro.ui.order.menu.MenuHelper;
import com.elterel.app.telritro.ui.payment.AddSavedPaymentFragment;
import com.elterel.app.telritro.ui.payment.PaymentActivityInjector;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivityMembersInjector;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentFragment;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentFragmentMembersInjector;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import app.build.PayAtThePumpServiceFactory;
import build.ProvidePayAtThePumpRepositoryFactory;
import dagger.internal.DoubleCheck;
import deeplink.DeepLinkIntentResolver;
import javax.inject.Provider;
import messaging.MessageFlow;
import messaging.MessagingRepository;
import messaging.MessagingRepositoryFactory;
import messaging.TokenStore;
import network.DefaultApiServiceFactory;
import app.notification.NotificationHelper;
import notifications.NotificationHelperFactory;
import app.notification.NotificationSender;
import scanner.BarcodeScannerActivityMembersInjector;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

/** Generated dependency injection container and factory for AppComponent. */
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. Each field starts null and is assigned by the
     * initialize methods. The inject methods call get() on these fields, so they may run only
     * after initialization has finished.
     */
    private static final class AppComponentImpl implements AppComponent {

        private Provider<Context> provideContextProvider;

        private Provider<CameraBarcodeScanner> barcodeScannerInteractorImplProvider;

        private Provider<BarcodeScanner> provideBarcodeScannerInteractorProvider;

        private Provider<PayAtThePumpRepositoryImpl.PayAtThePumpService> providePayAtThePumpServiceProvider;

        private Provider<NotificationHelper> notificationsProvider;

        private Provider<PayAtThePumpRepositoryImpl> payAtThePumpRepositoryImplProvider;

        private Provider<PayAtThePumpRepository> providePayAtThePumpRepositoryProvider;

        private Provider<PayAtThePumpInteractorImpl> payAtThePumpInteractorImplProvider;

        private Provider<PayAtThePumpInteractor> providePayAtThePumpInteractorProvider;

        private Provider<AnalyticsListener> provideEventTrackerProvider;

        private Provider<AppLifecycleObserver> provideLifecycleObserverProvider;

        private Provider<ImagePreloader> provideResourceInteractorProvider;

        private Provider<CartRepository> provideCartInteractorProvider;

        private Provider<CouponRepository> provideCouponInteractorProvider;

        private Provider<DeviceLocationInteractor> provideDeviceLocationInteractorProvider;

        private Provider<FuelGradeStore> provideFuelGradeInteractorProvider;

        private Provider<LoginStatusChecker> provideCheckLoginInteractorProvider;

        private Provider<AccountInteractor> provideLoginInteractorProvider;

        private Provider<VersionGate> provideVersionInteractorProvider;

        private Provider<GlobalSettings> provideIGlobalSettingsInteractorProvider;

        private Provider<DeepLinkIntentResolver> provideDeepLinkIntentFactoryProvider;

        private Provider<MessagingRepository> serverMessagingServiceProvider;

        private Provider<TokenStore> provideServerMessagingServiceProvider;

        private Provider<NotificationSender> provideNotificationsProvider;

        private Provider<MessageFlow> provideServerMessagingPublisherProvider;

        private Provider<SessionPresenterContract> provideAppEventsListenerProvider;

        private Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

        private Provider<ApplicationCache> provideApplicationCacheImplProvider;

        /**
         * Wires the pay-at-the-pump, messaging and notification bindings. Each factory captures
         * the Provider object a field holds at the moment create() runs, so every field passed in
         * must already be assigned. The fields read here but not set here (context, camera
         * scanner, network factory, application cache, deep link resolver, device location, fuel
         * grade) must be set by code that runs before this method. Otherwise a null is captured in
         * place of a provider.
         */
        private void initialize3(AppModule appModule, PresenterModule presenterModule, ServiceModule serviceModule,
                DomainModule domainModule, DataModule dataModule, ViewModelModule viewModelModule, App app) {
            // DoubleCheck.provider memoizes: the first get() builds the value, and every later
            // get() returns that same instance. Creation is guarded so that concurrent first calls
            // still build only one.
            this.provideBarcodeScannerInteractorProvider = DoubleCheck.provider(ProvideBarcodeScannerInteractorFactory.create(domainModule, this.barcodeScannerInteractorImplProvider));
            this.providePayAtThePumpServiceProvider = DoubleCheck.provider(PayAtThePumpServiceFactory.create(serviceModule, this.networkServiceFactoryProvider, this.provideApplicationCacheImplProvider));
            // Not cached, so each get() builds a new NotificationHelper. It must be assigned
            // before the next line, which captures this field.
            this.notificationsProvider = NotificationHelperFactory.create(this.provideDeepLinkIntentFactoryProvider, this.provideContextProvider);
            // Also uncached. Within this method only the messaging repository consumes it, and
            // that consumer is cached, so along that path it is resolved once, when the repository
            // is first built.
            this.provideNotificationsProvider = ProvideNotificationsFactory.create(domainModule, this.notificationsProvider);
            // Cached and shared by the TokenStore binding below and the MessageFlow binding at the
            // end, so both are built from one MessagingRepository instance. It must be assigned
            // before either of those lines runs.
            this.serverMessagingServiceProvider = DoubleCheck.provider(MessagingRepositoryFactory.create(this.provideApplicationCacheImplProvider, this.provideNotificationsProvider));
            this.provideServerMessagingServiceProvider = DoubleCheck.provider(ProvideServerMessagingServiceFactory.create(domainModule, this.serverMessagingServiceProvider));
            // Combines the cached service and the TokenStore binding from the lines above, so both
            // must be assigned first. Left uncached, each get() builds a new repository impl.
            this.payAtThePumpRepositoryImplProvider = PayAtThePumpRepositoryImplFactory.create(this.providePayAtThePumpServiceProvider, this.provideServerMessagingServiceProvider);
            // Depends on the impl binding assigned on the line above; moving it earlier would
            // capture a null.
            this.providePayAtThePumpRepositoryProvider = ProvidePayAtThePumpRepositoryFactory.create(dataModule, this.payAtThePumpRepositoryImplProvider);
            // Needs the repository binding from the line above plus the device location and fuel
            // grade providers, which are set before this method runs.
            this.payAtThePumpInteractorImplProvider = PayAtThePumpInteractorImplFactory.create(this.providePayAtThePumpRepositoryProvider, this.provideDeviceLocationInteractorProvider, this.provideFuelGradeInteractorProvider);
            // Caching sits on the interface binding, not on the impl. Callers asking for
            // PayAtThePumpInteractor share one instance, while anything reading
            // payAtThePumpInteractorImplProvider directly gets a new impl on each get().
            this.providePayAtThePumpInteractorProvider = DoubleCheck.provider(ProvidePayAtThePumpInteractorFactory.create(domainModule, this.payAtThePumpInteractorImplProvider));
            // Placed after the messaging repository binding because it needs it. It shares that
            // cached repository with the TokenStore binding.
            this.provideServerMessagingPublisherProvider = DoubleCheck.provider(ProvideServerMessagingPublisherFactory.create(domainModule, this.serverMessagingServiceProvider));
        }

        /**
         * Only the presenter is injected; fragments do not receive the version, settings or login
         * members the activities get.
         */
        private AccountFragment injectAccountFragment(AccountFragment instance) {
            AccountFragmentInjector.injectPresenter(instance, presenter27());
            // Returns the same object it was given, so a caller can inject and use the instance in
            // one expression. Every inject method here follows this rule.
            return instance;
        }

        /**
         * Every presenter inject method here sets the same two members: the event tracker and the
         * app events listener. Each is read from its provider at the time of injection.
         */
        private AccountFragmentPresenter injectAccountFragmentPresenter(AccountFragmentPresenter instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * This activity takes its four base members through BaseActivityMembersInjector, not the
         * view-binding injector used by the other activities here, and then its view-model
         * factory.
         */
        private AchEnrollmentDialogActivity injectAchEnrollmentDialogActivity(AchEnrollmentDialogActivity instance) {
            BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
            BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            AchEnrollmentDialogActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Fragments get no base-activity members; this one receives only its view-model factory.
         */
        private AchEnrollmentFragment injectAchEnrollmentFragment(AchEnrollmentFragment instance) {
            AchEnrollmentFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Follows the shared view-binding activity pattern: a base presenter plus version, global
         * settings and login members, and nothing activity-specific.
         */
        private AcknowledgementsActivity injectAcknowledgementsActivity(
            AcknowledgementsActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            return instance;
        }

        private AddPaymentPresenterImpl injectAddPaymentPresenterImpl(AddPaymentPresenterImpl instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * Only the presenter is set, taken from addPaymentPresenter(); no base-activity members
         * are injected into this fragment.
         */
        private AddSavedPaymentFragment injectAddSavedPaymentFragment(
            AddSavedPaymentFragment instance) {
            PaymentActivityInjector.injectPresenter(instance, addPaymentPresenter());
            return instance;
        }

        private AmenityFilterActivity injectAmenityFilterActivity(AmenityFilterActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            AmenityFilterActivityMembersInjector.injectPresenter(instance, presenter24());
            return instance;
        }

        private AmenityFilterPresenter injectAmenityFilterPresenter(AmenityFilterPresenter instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * Application-level injection. It pulls eleven members, most of them from providers, so
         * every binding they need must be initialized before the App is injected.
         */
        private App injectApp(App instance) {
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
            // The App's login member comes from the LoginStatusChecker binding. The activities
            // below instead receive AccountInteractor from provideLoginInteractorProvider.
            AppMembersInjector.injectLoginInteractor(instance, provideCheckLoginInteractorProvider.get());
            return instance;
        }

        /**
         * The base members are set first, then the scanner presenter through the injector in the
         * scanner package.
         */
        private BarcodeScannerActivity injectBarcodeScannerActivity(
            BarcodeScannerActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            BarcodeScannerActivityMembersInjector.injectPresenter(instance, presenter34());
            return instance;
        }

        private BarcodeScannerActivityPresenterImpl injectBarcodeScannerActivityPresenterImpl(BarcodeScannerActivityPresenterImpl instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
            BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            return instance;
        }

        private BaseActivityPresenter injectBaseActivityPresenter(BaseActivityPresenter instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * Order activities receive the base members first, then the OrderActivity members (event
         * tracker, menu helper), then their own presenter.
         */
        private CartDetailActivity injectCartDetailActivity(CartDetailActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            OrderActivityMembersInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            // A new MenuHelper is constructed on each injection, so every order activity owns its
            // own instance and none is shared through a provider.
            OrderActivityMembersInjector.injectMenuHelper(instance, new MenuHelper());
            CartDetailActivityMembersInjector.injectPresenter(instance, presenter17());
            return instance;
        }

        private CartDetailPresenter injectCartDetailPresenter(CartDetailPresenter instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * Base members first, then the change-password presenter.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            ChangePasswordActivityMembersInjector.injectPresenter(instance, presenter14());
            return instance;
        }

        private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            OrderActivityMembersInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            // As with the cart detail activity, each checkout activity gets its own new
            // MenuHelper.
            OrderActivityMembersInjector.injectMenuHelper(instance, new MenuHelper());
            CheckoutActivityMembersInjector.injectPresenter(instance, presenter18());
            return instance;
        }

        private CheckoutPresenterImpl injectCheckoutPresenterImpl(CheckoutPresenterImpl instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * Base members first, then the presenter returned by confirmPresenterImpl().
         */
        private ConfirmActivity injectConfirmActivity(ConfirmActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            ConfirmActivityMembersInjector.injectPresenter(instance, confirmPresenterImpl());
            return instance;
        }

        /**
         * Despite the method name, the instance injected is a CartCheckoutPresenter. It receives
         * the same two base-presenter members as the other presenters.
         */
        private CartCheckoutPresenter injectConfirmPresenterImpl(CartCheckoutPresenter instance) {
            BasePresenterInjector.injectEventTracker(instance, provideEventTrackerProvider.get());
            BasePresenterInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
            return instance;
        }

        /**
         * Takes the view-binding base members plus a view-model factory; unlike its fragment, it
         * receives no presenter.
         */
        private CreateAccountDialogActivity injectCreateAccountDialogActivity(CreateAccountDialogActivity instance) {
            ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
            ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
            ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
            CreateAccountDialogActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Unlike the dialog activity, which gets only the view-model factory, this fragment also
         * receives a presenter.
         */
        private CreateAccountDialogFragment injectCreateAccountDialogFragment(CreateAccountDialogFragment instance) {
            CreateAccountDialogFragmentMembersInjector.injectPresenter(instance, presenter32());
            CreateAccountDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }
}
