package com.elterel.app.telritro;

import com.urbanairship.UAirship;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.messaging.MessagingService;
import com.elterel.app.telritro.data.urbanairship.UrbanAirshipManagerImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.RateLimiterProvider;
import com.elterel.app.telritro.domain.ValidationFactory;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.find.StoreDataSource;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.presentation.account.CouponAccountFactory;
import com.elterel.app.telritro.domain.presentation.account.AccountPaymentPresenter;
import com.elterel.app.telritro.domain.presentation.account.SavedPaymentFactory;
import com.elterel.app.telritro.domain.presentation.account.PersonalInfoPresenter;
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
import com.elterel.app.telritro.domain.ratelimit.TokenizePaymentRateLimiter;
import com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource;
import com.elterel.app.telritro.domain.validation.FormInputBinder;
import com.elterel.app.telritro.domain.validation.FormValidatorImpl;
import com.elterel.app.telritro.ui.PresenterModule;
import com.elterel.app.telritro.ui.account.AccountFragment;
import com.elterel.app.telritro.ui.account.AcknowledgementsActivity;
import com.elterel.app.telritro.ui.account.ChangePasswordActivity;
import com.elterel.app.telritro.ui.account.FavoriteLocationsActivity;
import com.elterel.app.telritro.ui.account.LoyaltyProgramsActivity;
import com.elterel.app.telritro.ui.account.PoliciesActivity;
import com.elterel.app.telritro.ui.account.PreferredFuelActivity;
import com.elterel.app.telritro.ui.account.SavePaymentActivity;
import com.elterel.app.telritro.ui.account.UpdateAccountActivity;
import com.elterel.app.telritro.ui.account.biometrics.UpdateBiometricsActivity;
import com.elterel.app.telritro.ui.account.developer.DeveloperSettingsActivity;
import com.elterel.app.telritro.ui.account.developer.NotificationsDevScreenActivity;
import com.elterel.app.telritro.ui.account.developer.QTPayFragmentDevActivity;
import com.elterel.app.telritro.ui.base.BaseActivity;
import com.elterel.app.telritro.ui.find.AmenityFilterActivity;
import com.elterel.app.telritro.ui.find.FindFragment;
import com.elterel.app.telritro.ui.find.FindListFragment;
import com.elterel.app.telritro.ui.find.FindMapFragment;
import com.elterel.app.telritro.ui.login.LoginActivity;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogFragment;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogListener;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountSmsVerificationFragment;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivity;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment;
import com.elterel.app.telritro.ui.main.MainActivity;
import com.elterel.app.telritro.ui.myqt.MyQtFragment;
import com.elterel.app.telritro.ui.myqt.ScratcherWebViewFragment;
import com.elterel.app.telritro.ui.offers.BarcodeScannerActivity;
import com.elterel.app.telritro.ui.offers.detail.DealDetailActivity;
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivity;
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivity;
import com.elterel.app.telritro.ui.order.NewOrderActivity;
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity;
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivity;
import com.elterel.app.telritro.ui.order.checkout.CheckoutAddPaymentFragment;
import com.elterel.app.telritro.ui.order.checkout.ConfirmActivity;
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity;
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity;
import com.elterel.app.telritro.ui.order.menu.category.MenuSubTierActivity;
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailActivity;
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemUpdateDetailActivity;
import com.elterel.app.telritro.ui.order.orderHistory.PreviousOrderDetailActivity;
import com.elterel.app.telritro.ui.order.tab.OrderTabFragment;
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpActivity;
import com.elterel.app.telritro.ui.payment.AddSavedPaymentFragment;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity;
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentFragment;
import com.elterel.app.telritro.ui.pendingOrder.PendingOrderHelpActivity;
import com.elterel.app.telritro.ui.pickup.OnLotPickupDetailsActivity;
import com.elterel.app.telritro.ui.pickup.confirmation.OnLotPickupDetailsConfirmationActivity;
import com.elterel.app.telritro.ui.qtpay.QTPayFragment;
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsActivity;
import com.elterel.app.telritro.ui.shared.QRCodeScannerActivity;
import com.elterel.app.telritro.ui.util.WebViewActivity;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.build.RateLimiterBindingFactory;
import javax.inject.Provider;
import offers.OfferTabFragment;
import offers.ui.OffersFragment;
import app.order.variant.OptionVariantDialog;
import ratelimit.RateLimitRepository;
import ratelimit.RateLimiter;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryMapProvider;

/**
 * Holds the builder and the single component implementation that creates the app's presenters,
 * rate limiters and validators and fills injectable fields on screens and services.
 */
public final class DaggerAppComponent {

  /**
   * The application is required. The app and domain modules are optional. Every setter rejects
   * null, and a later call replaces an earlier value.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private DomainModule domainModule;

    private App application;

    @Override
    public AppComponent build() {
      // Default modules are created only when none was supplied. The module stays in this field,
      // so calling build() again hands the same module instance to a second component.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // Without application(...) this throws before any component is built, so the component never
      // holds a null App.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Presenter, service, data and view-model modules are always fresh here and cannot be
      // supplied from outside. Two builds share the app and domain modules but not these four.
      return new AppComponentImpl(appModule, new PresenterModule(), new ServiceModule(), domainModule,
          new DataModule(), new ViewModelModule(), application);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws here, not later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    @Override
    public Builder application(App application) {
      // A null argument throws at once. Leaving this setter uncalled makes build() fail instead.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final PresenterModule presenterModule;

    private final DomainModule domainModule;

    private final DataModule dataModule;

    private final ViewModelModule viewModelModule;

    private final App application;

    private Provider<AccountManager> provideAccountInteractorProvider;

    private Provider<UAirship> provideAirshipSharedProvider;

    private Provider<eg.a_2> provideDefaultShelfProvider;

    private Provider<ApplicationCache> provideApplicationCacheImplProvider;

    private Provider<CartRepository> provideCartInteractorProvider;

    private Provider<pl.a_2> provideBackgroundSubscribeDisposablesProvider;

    private Provider<CouponRepository> provideCouponInteractorProvider;

    private Provider<StoreDataSource> provideFavoriteInteractorProvider;

    private Provider<AccountInteractor> provideLoginInteractorProvider;

    private Provider<PaymentMethodStore> providePaymentInteractorProvider;

    private Provider<SmsSource> provideSmsInteractorProvider;

    /**
     * The app and service modules are only passed to the initialize passes and are not stored.
     * Nothing after construction can reach them.
     */
    private AppComponentImpl(AppModule appModule, PresenterModule presenterModule, ServiceModule serviceModule,
        DomainModule domainModule, DataModule dataModule, ViewModelModule viewModelModule, App application) {
      this.presenterModule = presenterModule;
      this.domainModule = domainModule;
      this.dataModule = dataModule;
      this.viewModelModule = viewModelModule;
      this.application = application;
      // The modules are stored before the three passes run, and the passes run in this fixed order
      // before the constructor returns. The factory methods below call get() on the provider
      // fields with no null check, so they depend on those fields being set by the time any inject
      // call arrives.
      initialize(appModule, presenterModule, serviceModule, domainModule, dataModule, viewModelModule, application);
      initialize2(appModule, presenterModule, serviceModule, domainModule, dataModule, viewModelModule, application);
      initialize3(appModule, presenterModule, serviceModule, domainModule, dataModule, viewModelModule, application);
    }

    /**
     * This builds a new RateLimitRepository on every call. Limiter state therefore lives only in
     * whatever the application cache provider returns, not in these wrapper objects.
     */
    private RateLimiter rateLimitRepository() {
      return RateLimiterBindingFactory.provideRateLimiter(dataModule,rateLimitRepositoryImpl());
    }

    private RateLimitRepository rateLimitRepositoryImpl() {
      return new RateLimitRepository(provideApplicationCacheImplProvider.get());
    }

    private RecentTransactionsPresenterImpl recentTransactionsPresenter() {
      // Each call makes a new presenter and runs member injection on it before returning it. The
      // same pattern holds for the other presenter methods here.
      return injectRecentTransactionsPresenter(RecentTransactionsPresenterFactory.newInstance(provideCartInteractorProvider.get()));
    }

    private AccountPaymentPresenter savePaymentPresenterImpl() {
      // The arguments are positional. Their order has to match the factory's create signature,
      // because several of them could share a type.
      return injectSavePaymentPresenterImpl(SavedPaymentFactory.create(paymentProviderFacade(), providePaymentInteractorProvider.get(), provideAccountInteractorProvider.get(), featureFlagRepository(), rxShelf(), iAirshipHelper()));
    }

    private com.elterel.app.telritro.data.util.RxCacheShelf rxShelf() {
      // A new shelf wrapper is made per call around whatever the default shelf provider returns.
      // Two presenters get two wrappers.
      return new com.elterel.app.telritro.data.util.RxCacheShelf(provideDefaultShelfProvider.get());
    }

    private MyQtCouponPresenterImpl scratcherWebViewPresenterImpl() {
      return injectScratcherWebViewPresenterImpl(MyQtCouponsPresenterFactory.newInstance(provideCouponInteractorProvider.get()));
    }

    private CouponsPresenterImpl selectCouponsPresenterImpl() {
      return injectSelectCouponsPresenterImpl(CouponsPresenterFactory.newInstance(provideCartInteractorProvider.get()));
    }

    private PaymentRateLimiter tokenizePaymentRateLimiter() {
      // Chain: application cache -> RateLimitRepository -> RateLimiter (through the data module)
      // -> TokenizePaymentRateLimiter -> PaymentRateLimiter (through the domain module). Each call
      // rebuilds the whole chain.
      return RateLimiterProvider.provide(domainModule,tokenizePaymentRateLimiter2());
    }

    private TokenizePaymentRateLimiter tokenizePaymentRateLimiter2() {
      return new TokenizePaymentRateLimiter(globalRepository(), rateLimitRepository());
    }

    private TwoFactorAuthPresenterImpl twoFactorAuthPresenter() {
      return injectTwoFactorAuthPresenter(TwoFactorAuthPresenterFactory.newInstance(provideLoginInteractorProvider.get(), provideSmsInteractorProvider.get()));
    }

    private PersonalInfoPresenter updateAccountPresenter() {
      return injectUpdateAccountPresenter(CouponAccountFactory.create(provideAccountInteractorProvider.get(), provideCouponInteractorProvider.get(), featureFlagRepository(), dateTimeUtil(), validation()));
    }

    private BiometricsPresenter updateBiometricsPresenter() {
      return injectUpdateBiometricsPresenter(BiometricsPresenterFactory.newInstance(provideLoginInteractorProvider.get(), provideAccountInteractorProvider.get(), iBiometricsUtil(), validation()));
    }

    private UrbanAirshipManagerImpl urbanAirshipHelper() {
      // Airship and favorites are wrapped with DoubleCheck.lazy, so they are not obtained until
      // the manager first calls get(), and then only once per Lazy. Payment and background
      // disposables are fetched right away, when the manager is built.
      return new UrbanAirshipManagerImpl(DoubleCheck.lazy(provideAirshipSharedProvider), DoubleCheck.lazy(provideFavoriteInteractorProvider), providePaymentInteractorProvider.get(), provideBackgroundSubscribeDisposablesProvider.get());
    }

    private FormInputBinder validation() {
      // Not cached. updateAccountPresenter() and updateBiometricsPresenter() each get their own
      // FormValidatorImpl, plus a separate dateTimeUtil() result inside it.
      return ValidationFactory.provide(domainModule,validationImpl());
    }

    private FormValidatorImpl validationImpl() {
      return new FormValidatorImpl(dateTimeUtil(), provideApplicationCacheImplProvider.get());
    }

    private ViewModelFactory viewModelFactory() {
      // The view-model map is rebuilt and wrapped each time a factory is requested.
      return ViewModelFactoryMapProvider.createFactoryMap(viewModelModule,mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Overloads are chosen by the argument's compile-time type. An object passed through a
     * BaseActivity-typed reference comes here, not to a more specific overload such as the one for
     * MainActivity.
     */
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

    @Override
    public void inject(ConfirmActivity confirmActivity) {
      injectConfirmActivity(confirmActivity);
    }

    @Override
    public void inject(AddSavedPaymentFragment addSavedPaymentFragment) {
      injectAddSavedPaymentFragment(addSavedPaymentFragment);
    }

    /**
     * This does nothing. Fields on the fragment keep whatever values they already had.
     */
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

    /**
     * This does nothing. The fragment's fields are left as they are.
     */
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

    /**
     * This does nothing. The listener is not changed.
     */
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
    public void inject(MyQtFragment fragment) {
      injectMyQtFragment(fragment);
    }

    @Override
    public void inject(ScratcherWebViewFragment fragment) {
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
      injectMessagingService(messagingService);
    }

    @Override
    public void inject(NotificationsDevScreenActivity notificationsDevScreenActivity) {
      injectNotificationsDevScreenActivity(notificationsDevScreenActivity);
    }

    @Override
    public void inject(QTPayFragment qtPayFragment) {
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

    /**
     * Returns the same App instance given to the builder. It is never null, because build() checks
     * it.
     */
    public App app() {
      return application;
    }
  }
}
