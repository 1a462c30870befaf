package com.elterel.app.telritro;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.account.AccountPaymentPresenter;
import com.elterel.app.telritro.domain.presentation.account.FuelTypeSelectionPresenter;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.account.PoliciesActivity;
import com.elterel.app.telritro.ui.account.PreferredFuelActivity;
import com.elterel.app.telritro.ui.account.PreferredFuelActivityMembersInjector;
import com.elterel.app.telritro.ui.account.SavePaymentActivity;
import com.elterel.app.telritro.ui.account.SavePaymentActivityMembersInjector;
import com.elterel.app.telritro.ui.account.developer.NotificationsDevScreenActivity;
import com.elterel.app.telritro.ui.account.developer.NotificationsDevScreenActivityMembersInjector;
import com.elterel.app.telritro.ui.account.developer.QTPayFragmentDevActivity;
import com.elterel.app.telritro.ui.base.BaseActivityMembersInjector;
import com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector;
import com.elterel.app.telritro.ui.myqt.MyQtViewMembersInjector;
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivity;
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivityMembersInjector;
import com.elterel.app.telritro.ui.order.BaseOrderActivityMembersInjector;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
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

import globalsettings.GlobalSettings;
import offers.OfferTabFragment;
import offers.OfferTabFragmentMembersInjector;
import offers.ui.OffersFragment;
import offers.OffersFragmentMembersInjector;
import app.order.variant.OptionDetailPresenterImpl;
import app.order.variant.OptionVariantDialog;
import optionselection.OptionVariantDialogMembersInjector;
import orderhistory.PreviousOrderDetailActivityInjector;
import presentation.InjectedPresenter;
import pendingorderui.PendingOrderHelpActivityInjector;
import app.presenter.ContentPresenterImpl;
import pickupconfirmationui.OnLotPickupDetailsConfirmationActivityInjector;
import app.cache.version.VersionGate;

public final class DaggerAppComponent {
  /**
   * Sets dependencies on objects that already exist. Each inject method fills the members of the
   * instance it is given and returns that same instance, so a caller can inject and use it in one
   * expression. The class is private, so it can be reached only through the AppComponent
   * interface.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Only the notification builder is set on this screen. None of the four base-activity members
     * are injected here.
     */
    private NotificationsDevScreenActivity injectNotificationsDevScreenActivity(
        NotificationsDevScreenActivity instance) {
      NotificationsDevScreenActivityMembersInjector.injectNotificationBuilder(instance, iNotifications());
      return instance;
    }

    private OfferCouponDetailActivity injectOfferCouponDetailActivity(
        OfferCouponDetailActivity instance) {
      // Base-class members go in first and the screen's own presenter goes in last, so every field
      // the activity reads is set by the time the method returns. Each get() asks its provider
      // again. Whether the same object comes back depends on the provider, not on this method.
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      OfferCouponDetailActivityMembersInjector.injectPresenter(instance, presenter10());
      return instance;
    }

    /**
     * Despite the method name, this acts on BrightnessPresenterImpl. Every presenter-inject method
     * sets the same two members: analytics and the app events listener.
     */
    private com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl injectOfferCouponDetailPresenterImpl(
        com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    /**
     * Fragments receive only their presenter. None of the four base-activity members are set on
     * them.
     */
    private OfferTabFragment injectOfferTabFragment(OfferTabFragment instance) {
      OfferTabFragmentMembersInjector.injectPresenter(instance, presenter29());
      return instance;
    }

    private com.elterel.app.telritro.domain.presentation.offers.OfferTabPresenter injectOfferTabPresenter(
        com.elterel.app.telritro.domain.presentation.offers.OfferTabPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private OffersFragment injectOffersFragment(OffersFragment instance) {
      OffersFragmentMembersInjector.injectPresenter(instance, presenter28());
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
      OnLotPickupDetailsActivityInjector.injectPresenter(instance, presenter21());
      return instance;
    }

    private OnLotPickupDetailsConfirmationActivity injectOnLotPickupDetailsConfirmationActivity(
        OnLotPickupDetailsConfirmationActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      OnLotPickupDetailsConfirmationActivityInjector.injectPresenter(instance, presenter22());
      return instance;
    }

    /**
     * Acts on ContentPresenterImpl. The method name follows the confirmation screen, not the type
     * it fills.
     */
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

    /**
     * The dialog takes both a presenter and a list adapter, and both are set before the instance
     * is returned.
     */
    private OptionVariantDialog injectOptionItemSelectionDialog(OptionVariantDialog instance) {
      OptionVariantDialogMembersInjector.injectPresenter(instance, presenter9());
      OptionVariantDialogMembersInjector.injectAdapter(instance, optionItemDialogListAdapter());
      return instance;
    }

    private OptionDetailPresenterImpl injectOptionItemSelectionPresenter(
        OptionDetailPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private OrderTabFragment injectOrderFragment(OrderTabFragment instance) {
      OrderTabActivityInjector.injectPresenter(instance, presenter33());
      return instance;
    }

    private OrderMenuActivity injectOrderMenuActivity(OrderMenuActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // OrderMenuActivity is the only target here that also takes BaseOrderActivity members. Its
      // analytics comes from the same AnalyticsListener source that the presenters use.
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      // A new MenuConverter is built on every injection, so no two OrderMenuActivity instances
      // share one. Every other member here comes from a provider or a factory method.
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
      OrderMenuActivityInjector.injectPresenter(instance, menuCategoryPresenter());
      OrderMenuActivityInjector.injectMenuOfferPresenter(instance, menuOfferPresenter());
      return instance;
    }

    private com.elterel.app.telritro.domain.presentation.order.tab.OrderPresenter injectOrderPresenter(
        com.elterel.app.telritro.domain.presentation.order.tab.OrderPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    private PayAtThePumpActivity injectPayAtThePumpActivity(PayAtThePumpActivity instance) {
      // These activities set the same four base members through BaseActivityMembersInjector
      // instead of ViewBindingBaseMembersInjector. The injector used has to match the base class
      // the activity actually extends.
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      PayAtThePumpActivityInjector.injectPresenter(instance, presenter36());
      // Pay at the pump, recent transactions and save payment are the only screens here that also
      // receive a view model factory. It is set after the presenter.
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
      PendingOrderHelpActivityInjector.injectPresenter(instance, presenter23());
      return instance;
    }

    /**
     * Acts on InjectedPresenter, which is the presenter handed to the pending order help screen.
     */
    private InjectedPresenter injectPendingOrderHelpPresenter(InjectedPresenter instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    /**
     * Receives only the four base members. No presenter of its own is injected for this screen.
     */
    private PoliciesActivity injectPoliciesActivity(PoliciesActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      return instance;
    }

    private PreferredFuelActivity injectPreferredFuelActivity(PreferredFuelActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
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
      // The presenter comes from orderDetailPresenter() rather than a numbered presenter method.
      PreviousOrderDetailActivityInjector.injectPresenter(instance, orderDetailPresenter());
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
      QRCodeScannerActivityInjector.injectPresenter(instance, presenter34());
      return instance;
    }

    /**
     * This fragment takes two presenters: the main one from presenter37() and a barcode one from
     * presenter38(). It receives none of the base-activity members.
     */
    private com.elterel.app.telritro.ui.qtpay.QTPayFragment injectQTPayFragment(
        com.elterel.app.telritro.ui.qtpay.QTPayFragment instance) {
      QtpayActivityInjector.injectPresenter(instance, presenter37());
      QtpayActivityInjector.injectBarcodePresenter(instance, presenter38());
      return instance;
    }

    /**
     * Like PoliciesActivity, this screen gets only the four base members, here set through
     * BaseActivityMembersInjector.
     */
    private QTPayFragmentDevActivity injectQTPayFragmentDevActivity(QTPayFragmentDevActivity instance) {
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      return instance;
    }

    private com.elterel.app.telritro.domain.presentation.qtpay.QTPayPresenterImpl injectQTPayPresenterImpl(
        com.elterel.app.telritro.domain.presentation.qtpay.QTPayPresenterImpl instance) {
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

    private com.elterel.app.telritro.ui.myqt.ScratcherWebViewFragment injectScratcherWebViewFragment(
        com.elterel.app.telritro.ui.myqt.ScratcherWebViewFragment instance) {
      // The scratcher fragment is filled through MyQtViewMembersInjector and receives only its
      // presenter.
      MyQtViewMembersInjector.injectPresenter(instance, presenter5());
      return instance;
    }

    /**
     * Acts on MyQtCouponPresenterImpl. The method name follows the scratcher fragment rather than
     * the type it fills.
     */
    private com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenterImpl injectScratcherWebViewPresenterImpl(
        com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenterImpl instance) {
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }

    /**
     * Source of GlobalSettings for every activity's injectGlobalSettings call. The inject methods
     * call get() on it directly, so it has to be assigned before any of them runs.
     */
    private nm.a_2<GlobalSettings> provideIGlobalSettingsInteractorProvider;

    /**
     * Source of the AnalyticsListener. Every presenter receives it as analytics, and
     * OrderMenuActivity receives it through BaseOrderActivityMembersInjector. Like the other
     * provider fields, it has to be assigned before any injection.
     */
    private nm.a_2<AnalyticsListener> provideEventTrackerProvider;

    /**
     * Source of the VersionGate passed as the version interactor to every activity that takes base
     * members.
     */
    private nm.a_2<VersionGate> provideVersionInteractorProvider;

    /**
     * Source of the AccountInteractor passed as the login interactor to every activity that takes
     * base members.
     */
    private nm.a_2<AccountInteractor> provideLoginInteractorProvider;

    /**
     * Source of the SessionPresenterContract passed to every presenter as its app events listener.
     */
    private nm.a_2<SessionPresenterContract> provideAppEventsListenerProvider;

  }
}
