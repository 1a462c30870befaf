package com.elterel.app.telritro;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.find.FavoriteStoreService;
import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.find.PlaceSearchRepository;
import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramFactory;
import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramPresenter;
import com.elterel.app.telritro.domain.presentation.account.PersonalInfoPresenter;
import com.elterel.app.telritro.domain.presentation.main.MainPresenter2;
import com.elterel.app.telritro.domain.presentation.main.MainPresenterFactory;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.account.UpdateAccountActivity;
import com.elterel.app.telritro.ui.account.biometrics.UpdateBiometricsActivity;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivity;
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity;
import com.elterel.app.telritro.ui.util.WebViewActivity;

import dagger.internal.MapBuilder;
import deeplink.DeepLinkIntentResolver;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {
        private Provider<ViewModel> orderConfirmationViewModelProvider;

        private Provider<ViewModel> provideACHEnrollmentDialogViewModelProvider;

        private Provider<com.elterel.app.telritro.domain.login.AccountInteractor> provideAccountInteractorProvider;

        private Provider<ViewModel> provideAchPendingPopupViewModelProvider;

        private Provider<FindFilterRepository> provideAmenitiesInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.presentation.util.SessionPresenterBridge> provideAppEventsListenerProvider;

        private Provider<com.elterel.app.telritro.data.util.ApplicationCache> provideApplicationCacheImplProvider;

        private Provider<com.elterel.app.telritro.domain.cart.CartInteractor> provideCartInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.login.LoginStatusChecker> provideCheckLoginInteractorProvider;

        private Provider<Context> provideContextProvider;

        private Provider<CouponRepository> provideCouponInteractorProvider;

        private Provider<ViewModel> provideCreateAccountViewModelProvider;

        private Provider<DeepLinkIntentResolver> provideDeepLinkIntentFactoryProvider;

        private Provider<deeplink.DeepLinkParser> provideDeepLinkParserProvider;

        private Provider<com.elterel.app.telritro.domain.location.DeviceLocationInteractor> provideDeviceLocationInteractorProvider;

        private Provider<AnalyticsListener> provideEventTrackerProvider;

        private Provider<FavoriteStoreService> provideFavoriteInteractorProvider;

        private Provider<settings.GlobalSettings> provideIGlobalSettingsInteractorProvider;

        private Provider<rules.RulesService> provideIRulesServiceProvider;

        private Provider<com.elterel.app.telritro.domain.login.LoginInteractor> provideLoginInteractorProvider;

        private Provider<ProgramOptInStore> provideLoyaltyProgramInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.menu.MenuInteractor> provideMenuInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.menu.detail.ItemDetailService> provideMenuItemDetailInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.menu.detail.OutOfStockOptionBuilder> provideMenuItemDetailOutOfStockOptionBuilderProvider;

        private Provider<menu.MenuProgressBarHandlerImpl> provideMenuProgressBarHandlerProvider;

        private Provider<app.offers.OfferRepository2> provideOfferInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper> provideOfferViewModelBuilderProvider;

        private Provider<com.elterel.app.telritro.domain.orderHistory.OrderHistoryInteractor> provideOrderHistoryInteractorProvider;

        private Provider<location.OrderInteractor> provideOrderInteractorProvider;

        private Provider<location.KitchenOutageStore> provideOutageInteractorProvider;

        private Provider<ViewModel> providePayAtThePumpViewModelProvider;

        private Provider<com.elterel.app.telritro.domain.payment.PaymentMethodStore> providePaymentInteractorProvider;

        private Provider<ViewModel> providePaymentsViewModelProvider;

        private Provider<PlaceSearchRepository> providePlacesInteractorProvider;

        private Provider<com.elterel.app.telritro.domain.app.ResourceInteractor> provideResourceInteractorProvider;

        private Provider<bus.EventBus> provideRxBusProvider;

        private Provider<ViewModel> provideSmsVerificationViewModelProvider;

        private Provider<NearbyStoreRepository> provideStoreLocationInteractorProvider;

        private Provider<ViewModel> provideTransactionViewModelProvider;

        private Provider<com.elterel.app.telritro.domain.util.analytics.UserPropertyInteractor> provideUserPropertyInteractorProvider;

        private Provider<app.cache.version.VersionGate> provideVersionInteractorProvider;

        /**
         * presenterModule is passed to every PresenterModule factory call below, which map
         * concrete presenters to their interface types. It is final and must be set before any of
         * those calls run.
         */
        private final PresenterModule presenterModule;

        /**
         * Base-activity members are injected first and the coupon screen's own presenter last. The
         * two injectPresenter calls go through different injector classes and get separate values:
         * presenter() and selectCouponPresenter().
         */
        private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity activity) {
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectPresenter(activity, presenter());
            // Each get() is called at injection time, so whether activities share an instance
            // depends on how each provider is bound.
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectGlobalSettingsInteractor(activity, provideIGlobalSettingsInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
            coupons.SelectCouponActivityInjector.injectPresenter(activity, selectCouponPresenter());
            return activity;
        }

        /**
         * The event tracker and app events listener are set after construction through field
         * injection. Code that runs inside the presenter's constructor cannot use them yet.
         */
        private com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterImpl injectSelectCouponsPresenterImpl(com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterImpl presenter) {
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectEventTracker(presenter, provideEventTrackerProvider.get());
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
            return presenter;
        }

        /**
         * This screen uses BaseActivityInjector rather than BasePresenterActivityInjector. In
         * place of a second presenter it receives a view model factory, which resolves view models
         * from the class-keyed provider map.
         */
        private TwoFactorAuthActivity injectTwoFactorAuthActivity(TwoFactorAuthActivity activity) {
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectPresenter(activity, presenter());
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectGlobalSettingsInteractor(activity, provideIGlobalSettingsInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
            com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterImpl injectTwoFactorAuthPresenter(com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterImpl presenter) {
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectEventTracker(presenter, provideEventTrackerProvider.get());
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
            return presenter;
        }

        /**
         * The fragment gets only its own presenter and view model factory. The version, global
         * settings and login members that activities receive are not injected here.
         */
        private com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment injectTwoFactorAuthSmsVerificationFragment(com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment fragment) {
            com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragmentInjector.injectPresenter(fragment, twoFactorAuthPresenter());
            com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Same base-member order as the other presenter activities. The update-account presenter
         * is injected last.
         */
        private UpdateAccountActivity injectUpdateAccountActivity(UpdateAccountActivity activity) {
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectPresenter(activity, presenter());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectGlobalSettingsInteractor(activity, provideIGlobalSettingsInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
            com.elterel.app.telritro.ui.account.UpdateAccountActivityInjector.injectPresenter(activity, updateAccountPresenter());
            return activity;
        }

        /**
         * The presenter type accepted here is PersonalInfoPresenter, although the method name
         * refers to updating an account.
         */
        private PersonalInfoPresenter injectUpdateAccountPresenter(PersonalInfoPresenter presenter) {
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectEventTracker(presenter, provideEventTrackerProvider.get());
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
            return presenter;
        }

        /**
         * Base members first, then the biometrics presenter from biometricsPresenter().
         */
        private UpdateBiometricsActivity injectUpdateBiometricsActivity(UpdateBiometricsActivity activity) {
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectPresenter(activity, presenter());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectGlobalSettingsInteractor(activity, provideIGlobalSettingsInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BasePresenterActivityInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
            biometrics.UpdateBiometricsActivityInjector.injectPresenter(activity, biometricsPresenter());
            return activity;
        }

        private com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter injectUpdateBiometricsPresenter(com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter presenter) {
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectEventTracker(presenter, provideEventTrackerProvider.get());
            com.elterel.app.telritro.domain.presentation.base.BasePresenterInjector.injectAppEventsListener(presenter, provideAppEventsListenerProvider.get());
            return presenter;
        }

        /**
         * The Airship helper comes from iAirshipHelper() on each injection rather than from a
         * stored provider.
         */
        private com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics injectUrbanAirshipAnalyticsTracking(com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics tracking) {
            com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalyticsInjector.injectAirshipHelper(tracking, iAirshipHelper());
            return tracking;
        }

        /**
         * Only the four base-activity members are injected. This activity receives no
         * screen-specific presenter or view model factory.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectPresenter(activity, presenter());
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectVersionInteractor(activity, provideVersionInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectGlobalSettingsInteractor(activity, provideIGlobalSettingsInteractorProvider.get());
            com.elterel.app.telritro.ui.base.BaseActivityInjector.injectLoginInteractor(activity, provideLoginInteractorProvider.get());
            return activity;
        }

        /**
         * The find-list implementation goes through presenterModule, so callers see only the
         * ListPresenter interface type.
         */
        private com.elterel.app.telritro.domain.presentation.find.ListPresenter listPresenter() {
            return com.elterel.app.telritro.ui.PresenterModuleListPresenterFactory.listPresenter(presenterModule, findListPresenter());
        }

        /**
         * Arguments are positional and must match LoginPresenterImplFactory.newInstance.
         * iBiometricsUtil() and validation() are resolved by method call on each build.
         */
        private com.elterel.app.telritro.domain.presentation.login.LoginPresenterImpl loginPresenterImpl() {
            return injectLoginPresenterImpl(com.elterel.app.telritro.domain.presentation.login.LoginPresenterImplFactory.newInstance(provideLoginInteractorProvider.get(),
                    provideCheckLoginInteractorProvider.get(), iBiometricsUtil(), provideRxBusProvider.get(),
                    validation()));
        }

        /**
         * The loyalty presenter receives the program opt-in store and the application cache. Field
         * members are added by injectLoyaltyProgramsPresenter.
         */
        private LoyaltyProgramPresenter loyaltyProgramsPresenter() {
            return injectLoyaltyProgramsPresenter(LoyaltyProgramFactory.newInstance(provideLoyaltyProgramInteractorProvider.get(),
                    provideApplicationCacheImplProvider.get()));
        }

        /**
         * The arguments are positional and must follow the order of
         * MainPresenterFactory.newInstance. iNotifications(), rxShelf(), featureFlagRepository()
         * and paymentTokenInteractor() are method calls, not stored providers, so they are
         * resolved again every time a main presenter is built.
         */
        private MainPresenter2 mainPresenter() {
            return injectMainPresenter(MainPresenterFactory.newInstance(provideCouponInteractorProvider.get(),
                    provideOrderHistoryInteractorProvider.get(), provideAmenitiesInteractorProvider.get(),
                    provideCheckLoginInteractorProvider.get(), provideCartInteractorProvider.get(),
                    provideDeviceLocationInteractorProvider.get(), provideUserPropertyInteractorProvider.get(),
                    provideStoreLocationInteractorProvider.get(), provideRxBusProvider.get(), iNotifications(),
                    provideDeepLinkParserProvider.get(), rxShelf(), provideAccountInteractorProvider.get(),
                    featureFlagRepository(), providePaymentInteractorProvider.get(), paymentTokenInteractor()));
        }

        // View model providers keyed by view model class
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Sized for eight entries, matching the eight put calls below. The map holds
            // providers, not view models, so a view model is created only when its class is looked
            // up. A view model class not listed here has no entry, and the map is rebuilt on every
            // call.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
                    .put(com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel.class, provideCreateAccountViewModelProvider)
                    .put(com.elterel.app.telritro.ui.account.PaymentsViewModel.class, providePaymentsViewModelProvider)
                    .put(com.elterel.app.telritro.ui.payment.achEnrollmentDialog.ACHEnrollmentDialogViewModel.class,
                    provideACHEnrollmentDialogViewModelProvider)
                    .put(com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchPendingPopupViewModel.class,
                    provideAchPendingPopupViewModelProvider)
                    .put(com.elterel.app.telritro.ui.login.SmsVerificationViewModel.class, provideSmsVerificationViewModelProvider)
                    .put(com.elterel.app.telritro.ui.order.checkout.OrderConfirmationViewModel.class, orderConfirmationViewModelProvider)
                    .put(com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpViewModel.class, providePayAtThePumpViewModelProvider)
                    .put(com.elterel.app.telritro.ui.recentTransactions.TransactionViewModel.class, provideTransactionViewModelProvider).build();
        }

        /**
         * Like listPresenter, this hands the find-map implementation to presenterModule and
         * returns it typed as MapPresenter.
         */
        private com.elterel.app.telritro.domain.presentation.find.MapPresenter mapPresenter() {
            return com.elterel.app.telritro.ui.PresenterModuleMapPresenterFactory.mapPresenter(presenterModule, findMapPresenter());
        }

        private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryItemPresenterImpl menuCategoryItemPresenterImpl() {
            return injectMenuCategoryItemPresenterImpl(com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryItemPresenterImplFactory.newInstance(provideCartInteractorProvider.get(),
                    provideOutageInteractorProvider.get(), provideIGlobalSettingsInteractorProvider.get()));
        }

        /**
         * The implementation built by menuCategoryPresenterImpl goes through presenterModule and
         * is returned as the MenuCategoryPresenter interface.
         */
        private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter menuCategoryPresenter() {
            return com.elterel.app.telritro.ui.PresenterModuleMenuCategoryPresenterFactory.menuCategoryPresenter(presenterModule, menuCategoryPresenterImpl());
        }

        /**
         * A new MenuViewModelBuilder is created here on every call. menuOfferPresenterImpl builds
         * its own, so the two presenters never share one.
         */
        private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImpl menuCategoryPresenterImpl() {
            return injectMenuCategoryPresenterImpl(com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImplFactory.newInstance(provideMenuInteractorProvider.get(),
                    provideCartInteractorProvider.get(), new menu.MenuViewModelBuilder(), menuProgressBarHandler(),
                    provideOutageInteractorProvider.get(), provideIGlobalSettingsInteractorProvider.get()));
        }

        /**
         * paymentProviderFacade() is a method call, while all other arguments come from stored
         * providers.
         */
        private com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenter menuItemDetailPresenter() {
            return injectMenuItemDetailPresenter(com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenterFactory.newInstance(provideMenuItemDetailInteractorProvider.get(),
                    provideAccountInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
                    provideIRulesServiceProvider.get(), provideMenuItemDetailOutOfStockOptionBuilderProvider.get(),
                    provideCartInteractorProvider.get(), provideOutageInteractorProvider.get(),
                    provideIGlobalSettingsInteractorProvider.get(), paymentProviderFacade()));
        }

        /**
         * The implementation from menuOfferPresenterImpl goes through presenterModule and is
         * returned typed as MenuOfferPresenter.
         */
        private menu.MenuOfferPresenter menuOfferPresenter() {
            return com.elterel.app.telritro.ui.PresenterModuleMenuOfferPresenterFactory.menuOfferPresenter(presenterModule, menuOfferPresenterImpl());
        }

        private com.elterel.app.telritro.domain.presentation.order.menu.offers.MenuOfferPresenterImpl menuOfferPresenterImpl() {
            return injectMenuOfferPresenterImpl(com.elterel.app.telritro.domain.presentation.order.menu.offers.MenuOfferPresenterImplFactory.newInstance(provideOfferInteractorProvider.get(),
                    new menu.MenuViewModelBuilder(), menuProgressBarHandler()));
        }

        /**
         * The module receives the MenuProgressBarHandlerImpl from its provider and returns it
         * typed as the MenuProgressBarHandler interface. Both menu presenters obtain their handler
         * through this call.
         */
        private menu.MenuProgressBarHandler menuProgressBarHandler() {
            return com.elterel.app.telritro.ui.PresenterModuleMenuProgressBarHandlerFactory.menuProgressBarHandler(presenterModule, provideMenuProgressBarHandlerProvider.get());
        }

        /**
         * deepLinkIntentFactory() and featureFlagRepository() are called directly here, so each
         * presenter built gets values from those calls rather than from a stored provider.
         */
        private com.elterel.app.telritro.domain.presentation.myqt.MyQTFragmentPresenter myQTFragmentPresenter() {
            return injectMyQTFragmentPresenter(com.elterel.app.telritro.domain.presentation.myqt.MyQTFragmentPresenterFactory.newInstance(provideCheckLoginInteractorProvider.get(),
                    provideStoreLocationInteractorProvider.get(), provideDeviceLocationInteractorProvider.get(),
                    provideAccountInteractorProvider.get(), provideCouponInteractorProvider.get(),
                    provideMenuInteractorProvider.get(), provideRxBusProvider.get(),
                    provideApplicationCacheImplProvider.get(), provideResourceInteractorProvider.get(),
                    deepLinkIntentFactory(), provideFavoriteInteractorProvider.get(),
                    provideOfferViewModelBuilderProvider.get(), featureFlagRepository()));
        }

        private com.elterel.app.telritro.domain.presentation.order.NewOrderPresenter newOrderPresenter() {
            return injectNewOrderPresenter(com.elterel.app.telritro.domain.presentation.order.NewOrderPresenterFactory.newInstance(provideOrderInteractorProvider.get(),
                    providePlacesInteractorProvider.get(), provideDeviceLocationInteractorProvider.get(),
                    provideStoreLocationInteractorProvider.get(), provideCartInteractorProvider.get(),
                    provideMenuInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
                    provideAccountInteractorProvider.get(), provideOutageInteractorProvider.get(),
                    provideIGlobalSettingsInteractorProvider.get()));
        }

        /**
         * A new Notifications is constructed on every call from the deep link resolver and the
         * context provider.
         */
        private notifications.Notifications notifications() {
            return new notifications.Notifications(provideDeepLinkIntentFactoryProvider.get(), provideContextProvider.get());
        }

        /**
         * The factory takes no arguments, so this presenter gets its dependencies only from
         * injectOfferCouponDetailPresenterImpl after it is constructed.
         */
        private com.elterel.app.telritro.domain.presentation.offers.detail.OfferCouponDetailPresenterImpl offerCouponDetailPresenterImpl() {
            return injectOfferCouponDetailPresenterImpl(com.elterel.app.telritro.domain.presentation.offers.detail.OfferCouponDetailPresenterImplFactory.newInstance());
        }
    }
}
