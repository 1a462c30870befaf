package com.elterel.app.telritro;
import com.squareup.moshi.Moshi;
import com.elterel.app.telritro.data.payment.PayeezyRepository;
import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderRepository;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.coupon.OfferRepository;
import com.elterel.app.telritro.domain.payment.PaymentTokenManager;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.presentation.account.ProfileView;
import com.elterel.app.telritro.domain.presentation.account.AccountContract;
import com.elterel.app.telritro.domain.presentation.account.AccountFormView;
import com.elterel.app.telritro.domain.presentation.account.FuelTypeSelectionPresenter;
import com.elterel.app.telritro.domain.presentation.account.FuelFactory;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.PresenterModule;

import java.util.ArrayList;

/**
 * Outer holder for the component implementation. It is final, and the implementation is a private
 * static nested class, so nothing outside this file can subclass or build it directly.
 */
public final class DaggerAppComponent {

  /**
   * Wires presenters and payment objects for the app. The shared dependencies sit in the non-final
   * fields below, and each private method builds one object from them when it is called. Every
   * field must be assigned before any of these methods runs, or the first get() on it throws
   * NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each of these fields hands out a dependency through get(). The methods here never replace
     * them, so each instance comes from whatever was assigned to the field.
     */
    private nm.a_2<AciPaymentProvider> aciPaymentProvider;

    /**
     * This field has the same name as the payeezyPaymentProvider() method but is a separate
     * member. That method never reads it, so the two can yield different instances.
     */
    private nm.a_2<com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider> payeezyPaymentProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.AccountManager> provideAccountInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.data.util.ApplicationCacheImpl> provideApplicationCacheImplProvider;

    private nm.a_2<pl.a_2> provideBackgroundSubscribeDisposablesProvider;

    private nm.a_2<com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner> provideBarcodeScannerInteractorProvider;

    private nm.a_2<ArrayList<app.cart.CarColor>> provideCarColorsProvider;

    private nm.a_2<ArrayList<app.cart.CarType>> provideCarTypesProvider;

    private nm.a_2<com.elterel.app.telritro.domain.cart.CartRepository> provideCartInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.login.LoginStatusChecker> provideCheckLoginInteractorProvider;

    private nm.a_2<OfferRepository> provideCouponInteractorProvider;

    private nm.a_2<deeplink.DeepLinkParser> provideDeepLinkParserProvider;

    private nm.a_2<com.elterel.app.telritro.domain.location.LocationService> provideDeviceLocationInteractorProvider;

    private nm.a_2<app.environment.EnvironmentProvider> provideEnvironmentInteractorProvider;

    private nm.a_2<AnalyticsListener> provideEventTrackerProvider;

    private nm.a_2<com.elterel.app.telritro.domain.account.FuelGradeInteractor> provideFuelGradeInteractorProvider;

    private nm.a_2<Moshi> provideMoshiProvider;

    private nm.a_2<com.elterel.app.telritro.domain.presentation.offers.CouponOfferFactory> provideOfferViewModelBuilderProvider;

    private nm.a_2<com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository> provideOrderHistoryInteractorProvider;

    private nm.a_2<location.MenuDataSource> provideOrderInteractorProvider;

    private nm.a_2<com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpService> providePayAtThePumpInteractorProvider;

    private nm.a_2<PayeezyRepository.PayeezyService> providePayeezyServiceProvider;

    private nm.a_2<com.elterel.app.telritro.domain.payment.PaymentStore> providePaymentInteractorProvider;

    private nm.a_2<PaymentRepository.PaymentService> providePaymentServiceProvider;

    private nm.a_2<rules.RulesInteractor> provideRulesInteractorProvider;

    private nm.a_2<bus.EventBus> provideRxBusProvider;

    private nm.a_2<messaging.ServerMessagingPublisher> provideServerMessagingPublisherProvider;

    /**
     * Passed as the first argument to every PresenterModule factory below. It is final, so all
     * presenters go through the same module object.
     */
    private final PresenterModule presenterModule;

    /**
     * Shared by the payment facade, facade helper and token interactor factories.
     */
    private final DomainModule domainModule;

    /**
     * A new presenter is built on every call. Only the provider-backed arguments can be shared
     * with other presenters.
     */
    private com.elterel.app.telritro.domain.presentation.offers.OfferTabPresenter offerTabPresenter() {
      return injectOfferTabPresenter(com.elterel.app.telritro.domain.presentation.offers.OfferTabPresenter_Factory.newInstance(provideCouponInteractorProvider.get(),
          provideOfferViewModelBuilderProvider.get(), provideRxBusProvider.get()));
    }

    private com.elterel.app.telritro.domain.presentation.offers.OffersPresenter offersPresenter() {
      return injectOffersPresenter(com.elterel.app.telritro.domain.presentation.offers.OffersPresenter_Factory.newInstance(provideCheckLoginInteractorProvider.get(),
          provideAccountInteractorProvider.get(), provideCouponInteractorProvider.get(), rxShelf()));
    }

    private pickupconfirmation.OnLotPickupDetailsConfirmationPresenter onLotPickupDetailsConfirmationPresenter() {
      return injectOnLotPickupDetailsConfirmationPresenter(pickupconfirmation.OnLotPickupDetailsConfirmationPresenter_Factory.newInstance());
    }

    private com.elterel.app.telritro.domain.presentation.pickup.OnLotPickupDetailsPresenter onLotPickupDetailsPresenter() {
      return injectOnLotPickupDetailsPresenter(com.elterel.app.telritro.domain.presentation.pickup.OnLotPickupDetailsPresenter_Factory.newInstance(provideCarColorsProvider.get(),
          provideCarTypesProvider.get(), provideCartInteractorProvider.get(),
          provideApplicationCacheImplProvider.get()));
    }

    /**
     * Every call builds four new delegates, so no adapter shares a delegate with another. The
     * argument order must match the adapter constructor's parameter order: row, header, footer,
     * divider.
     */
    private optionitem.OptionItemDialogListAdapter optionItemDialogListAdapter() {
      return new optionitem.OptionItemDialogListAdapter(new optionitem.OptionItemRowDelegate(), new optionitem.OptionItemHeaderDelegate(),
          new optionitem.OptionItemFooterDelegate(), new optionitem.OptionItemDividerDelegate());
    }

    private optionitem.OptionItemSelectionPresenter optionItemSelectionPresenter() {
      return injectOptionItemSelectionPresenter(optionitem.OptionItemSelectionPresenter_Factory.newInstance(provideRulesInteractorProvider.get()));
    }

    /**
     * The order-detail contract is backed by a PreviousOrderDetailPresenter and not by a separate
     * order-detail class.
     */
    private com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderDetailContract orderDetailPresenter() {
      return com.elterel.app.telritro.ui.PresenterModule_OrderDetailPresenterFactory.orderDetailPresenter(presenterModule, previousOrderDetailPresenter());
    }

    /**
     * Java evaluates arguments left to right, so the six get() calls run in the order listed.
     */
    private com.elterel.app.telritro.domain.presentation.order.tab.OrderPresenter orderPresenter() {
      return injectOrderPresenter(com.elterel.app.telritro.domain.presentation.order.tab.OrderPresenter_Factory.newInstance(provideOrderInteractorProvider.get(),
          provideCartInteractorProvider.get(), provideOrderHistoryInteractorProvider.get(),
          provideDeviceLocationInteractorProvider.get(), provideCheckLoginInteractorProvider.get(),
          provideRxBusProvider.get()));
    }

    private com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl payAtThePumpPresenterImpl() {
      return injectPayAtThePumpPresenterImpl(com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl_Factory.newInstance(providePayAtThePumpInteractorProvider.get(),
          providePaymentInteractorProvider.get(), paymentProviderFacade(), iNotifications(),
          provideServerMessagingPublisherProvider.get(), provideDeepLinkParserProvider.get()));
    }

    /**
     * A new processor is built on each call from the environment provider and the shared Moshi
     * instance.
     */
    private com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor payeezyGooglePayInteractor() {
      return new com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor(provideEnvironmentInteractorProvider.get(),
          provideMoshiProvider.get());
    }

    /**
     * Builds a new provider on each call, and this in turn builds a new PayeezyRepository. It does
     * not read the field of the same name.
     */
    private com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider payeezyPaymentProvider() {
      return new com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider(payeezyRepository());
    }

    /**
     * A new repository is built on each call. The crypto service and environment repository come
     * from their own factory methods, not from fields.
     */
    private PayeezyRepository payeezyRepository() {
      return new PayeezyRepository(providePayeezyServiceProvider.get(), iCryptoService(), environmentRepository());
    }

    /**
     * Each call rebuilds the whole payment chain before the domain module wraps it. This includes
     * both card providers, both Google Pay processors, the helper and the rate limiter. Two calls
     * therefore never share the Payeezy repository created beneath them.
     */
    private com.elterel.app.telritro.domain.payment.PaymentProviderFacade paymentProviderFacade() {
      return com.elterel.app.telritro.domain.PaymentProviderFacadeModule_ProvidePaymentProviderFacadeFactory.providePaymentProviderFacade(domainModule, paymentProviderFacadeImpl());
    }

    private com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelper paymentProviderFacadeHelper() {
      return com.elterel.app.telritro.domain.PaymentProviderFacadeHelperModule_ProvidePaymentProviderFacadeHelperFactory.providePaymentProviderFacadeHelper(domainModule, paymentProviderFacadeHelperImpl());
    }

    /**
     * The helper gets its provider and payment repositories from the interface-typed factory
     * methods, not from the concrete repository builders defined here.
     */
    private com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelperImpl paymentProviderFacadeHelperImpl() {
      return new com.elterel.app.telritro.domain.payment.provider.PaymentProviderFacadeHelperImpl(iPaymentProviderRepository(),
          iPaymentRepository());
    }

    /**
     * The constructor takes the ACI and Payeezy objects side by side: the card provider first,
     * then the Google Pay processor, each in ACI-then-Payeezy order. Swapping two arguments of the
     * same type would not fail at compile time.
     */
    private com.elterel.app.telritro.domain.payment.PaymentProviderFacadeImpl paymentProviderFacadeImpl() {
      return new com.elterel.app.telritro.domain.payment.PaymentProviderFacadeImpl(aciPaymentProvider(), payeezyPaymentProvider(),
          aciGooglePayInteractor(), payeezyGooglePayInteractor(), paymentProviderFacadeHelper(),
          tokenizePaymentRateLimiter(), provideEventTrackerProvider.get());
    }

    /**
     * Uses the same Moshi instance as the Google Pay processor, along with the shared background
     * disposables.
     */
    private PaymentProviderRepository paymentProviderRepository() {
      return new PaymentProviderRepository(provideMoshiProvider.get(), rxShelf(), provideBackgroundSubscribeDisposablesProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return new PaymentRepository(providePaymentServiceProvider.get(), featureFlagRepository());
    }

    /**
     * The concrete PaymentTokenManager is wrapped by the domain module, so callers only see the
     * PaymentTokenInteractor type.
     */
    private com.elterel.app.telritro.domain.payment.PaymentTokenInteractor paymentTokenInteractor() {
      return com.elterel.app.telritro.domain.PaymentTokenInteractorModule_ProvidePaymentTokenInteractorFactory.providePaymentTokenInteractor(domainModule, paymentTokenInteractorImpl());
    }

    /**
     * featureFlagRepository() is called twice in one construction, once inside paymentRepository()
     * and once directly. Whether both calls return the same object depends on that method.
     */
    private PaymentTokenManager paymentTokenInteractorImpl() {
      return new PaymentTokenManager(rxShelf(), paymentRepository(), featureFlagRepository(),
          provideBackgroundSubscribeDisposablesProvider.get(), provideEventTrackerProvider.get());
    }

    private orderhelp.PendingOrderHelpPresenter pendingOrderHelpPresenter() {
      return injectPendingOrderHelpPresenter(orderhelp.PendingOrderHelpPresenter_Factory.newInstance());
    }

    /**
     * The presenter comes from FuelFactory.newInstance, not from a
     * FuelTypeSelectionPresenter_Factory, but it still passes through its own inject step.
     */
    private FuelTypeSelectionPresenter preferredFuelPresenter() {
      return injectPreferredFuelPresenter(FuelFactory.newInstance(provideFuelGradeInteractorProvider.get()));
    }

    /**
     * Each numbered presenterN method pairs with the PresenterModule_PresenterNFactory of the same
     * number. Renumbering one side breaks the pairing.
     */
    private com.elterel.app.telritro.domain.presentation.base.BaseActivityContract presenter() {
      return com.elterel.app.telritro.ui.PresenterModule_PresenterFactory.presenter(presenterModule, baseActivityPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.offers.detail.OfferCouponDetailContract presenter10() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter10Factory.presenter(presenterModule, offerCouponDetailPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.offers.detail.GameOfferDetailContract presenter11() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter11Factory.presenter(presenterModule, gameOfferDetailPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.offers.detail.DealDetailContract presenter12() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter12Factory.presenter(presenterModule, dealDetailPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.account.DeveloperSettingsContract presenter13() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter13Factory.presenter(presenterModule, developerSettingsPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.account.ChangePasswordContract presenter14() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter14Factory.presenter(presenterModule, changePasswordPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.account.biometrics.UpdateBiometricsContract presenter15() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter15Factory.presenter(presenterModule, updateBiometricsPresenter());
    }

    /**
     * The update-account presenter is exposed as AccountFormView.
     */
    private AccountFormView presenter16() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter16Factory.presenter(presenterModule, updateAccountPresenter());
    }

    private com.elterel.app.telritro.ui.order.cart.CartDetailContract presenter17() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter17Factory.presenter(presenterModule, cartDetailPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.checkout.CheckoutContract presenter18() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter18Factory.presenter(presenterModule, checkoutPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.checkout.coupons.SelectCouponsContract presenter19() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter19Factory.presenter(presenterModule, selectCouponsPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.main.MainContract presenter2() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter2Factory.presenter(presenterModule, mainPresenter());
    }

    /**
     * The save-payment presenter is exposed as ProfileView.
     */
    private ProfileView presenter20() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter20Factory.presenter(presenterModule, savePaymentPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.pickup.OnLotPickupDetailsContract presenter21() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter21Factory.presenter(presenterModule, onLotPickupDetailsPresenter());
    }

    private pickupconfirmation.OnLotPickupDetailsConfirmationContract presenter22() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter22Factory.presenter(presenterModule, onLotPickupDetailsConfirmationPresenter());
    }

    private orderhelp.PendingOrderHelpContract presenter23() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter23Factory.presenter(presenterModule, pendingOrderHelpPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.find.AmenityFilterContract presenter24() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter24Factory.presenter(presenterModule, amenityFilterPresenter());
    }

    /**
     * The fuel-type selection presenter is exposed as AccountContract.
     */
    private AccountContract presenter25() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter25Factory.presenter(presenterModule, preferredFuelPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsContract presenter26() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter26Factory.presenter(presenterModule, favoriteLocationsPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.account.AccountFragmentContract presenter27() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter27Factory.presenter(presenterModule, accountFragmentPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.offers.OffersContract presenter28() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter28Factory.presenter(presenterModule, offersPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.offers.OfferTabContract presenter29() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter29Factory.presenter(presenterModule, offerTabPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.order.NewOrderContract presenter3() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter3Factory.presenter(presenterModule, newOrderPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramsContract presenter30() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter30Factory.presenter(presenterModule, loyaltyProgramsPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.find.FindContract presenter31() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter31Factory.presenter(presenterModule, findPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogContract presenter32() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter32Factory.presenter(presenterModule, createAccountDialogPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.order.tab.OrderTabContract presenter33() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter33Factory.presenter(presenterModule, orderPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerActivityContract presenter34() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter34Factory.presenter(presenterModule, barcodeScannerActivityPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthContract presenter35() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter35Factory.presenter(presenterModule, twoFactorAuthPresenter());
    }

    /**
     * Each call builds a new pay-at-the-pump presenter, and therefore a new payment provider
     * facade chain.
     */
    private com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpContract presenter36() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter36Factory.presenter(presenterModule, payAtThePumpPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.qtpay.QTPayContract presenter37() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter37Factory.presenter(presenterModule, qTPayPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerViewContract presenter38() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter38Factory.presenter(presenterModule, barcodeScannerViewPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsContract presenter39() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter39Factory.presenter(presenterModule, recentTransactionsPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.myqt.MyQTFragmentContract presenter4() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter4Factory.presenter(presenterModule, myQTFragmentPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.myqt.ScratcherWebViewContract presenter5() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter5Factory.presenter(presenterModule, scratcherWebViewPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.login.LoginContract presenter6() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter6Factory.presenter(presenterModule, loginPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryItemContract presenter7() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter7Factory.presenter(presenterModule, menuCategoryItemPresenterImpl());
    }

    private com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailContract presenter8() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter8Factory.presenter(presenterModule, menuItemDetailPresenter());
    }

    private optionitem.OptionItemSelectionContract presenter9() {
      return com.elterel.app.telritro.ui.PresenterModule_Presenter9Factory.presenter(presenterModule, optionItemSelectionPresenter());
    }

    private com.elterel.app.telritro.domain.presentation.order.orderHistory.PreviousOrderDetailPresenter previousOrderDetailPresenter() {
      return injectPreviousOrderDetailPresenter(com.elterel.app.telritro.domain.presentation.order.orderHistory.PreviousOrderDetailPresenter_Factory.newInstance(provideCartInteractorProvider.get()));
    }

    /**
     * Besides the shared providers, each call also builds a fresh token interactor, and with it a
     * new PaymentRepository and PaymentTokenManager.
     */
    private com.elterel.app.telritro.domain.presentation.qtpay.QTPayPresenterImpl qTPayPresenterImpl() {
      return injectQTPayPresenterImpl(com.elterel.app.telritro.domain.presentation.qtpay.QTPayPresenterImpl_Factory.newInstance(provideCheckLoginInteractorProvider.get(),
          providePaymentInteractorProvider.get(), provideCouponInteractorProvider.get(),
          provideBarcodeScannerInteractorProvider.get(), paymentTokenInteractor(),
          provideAccountInteractorProvider.get(), featureFlagRepository()));
    }
  }
}
