/*
 * Declares how the graph is built and filled. Callers chain Builder setters to give it its modules
 * and the App, call build(), and then pass each object with injectable fields to the inject
 * overload for its type. Java picks an overload by the argument's compile-time type, so the
 * declared parameter types decide which overload a call reaches. App is handed to the builder and
 * is also filled itself through inject(App).
 */
package com.elterel.app.telritro;

import app.order.variant.OptionVariantDialog;
import com.elterel.app.telritro.data.messaging.MessagingService;
import com.elterel.app.telritro.domain.DomainModule;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogListener;
import com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics;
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
import com.elterel.app.telritro.ui.login.CreateAccountActivity;
import com.elterel.app.telritro.ui.login.LoginActivity;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogFragment;
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountSmsVerificationFragment;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivity;
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthSmsVerificationFragment;
import com.elterel.app.telritro.ui.main.MainActivity;
import com.elterel.app.telritro.ui.myqt.MyQtFragment;
import com.elterel.app.telritro.ui.myqt.MyQtFragment2;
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
import offers.OfferTabFragment;
import offers.ui.OffersFragment;

/**
 * The app's object graph as its callers see it: the builder that App uses to make it, and one
 * inject method per class that has injectable fields. DaggerAppComponent implements it.
 */
public interface AppComponent {
  /**
   * Each setter returns the builder so the calls chain, and build() turns what was set into the
   * component.
   */
  interface Builder {
    Builder appModule(AppModule appModule);

    Builder domainModule(DomainModule domainModule);

    /**
     * Takes the running App instance itself, while the two setters above take module objects.
     */
    Builder application(App application);

    AppComponent build();
  }

  /**
   * Returns the graph's App, the same type that application(App) receives, so holders of the
   * component can reach it.
   */
  App app();

  void inject(App app);

  /**
   * Matched by compile-time type: an object passed through a BaseActivity reference reaches this
   * overload, even where a more specific overload for its own class is declared below.
   */
  void inject(BaseActivity baseActivity);

  void inject(MainActivity homeActivity);

  void inject(NewOrderActivity newOrderActivity);

  void inject(LoginActivity activity);

  void inject(CreateAccountActivity activity);

  void inject(OrderMenuActivity orderMenuActivity);

  void inject(MenuSubTierActivity subMenuActivity);

  void inject(MenuItemDetailActivity menuItemDetailActivity);

  void inject(MenuItemUpdateDetailActivity menuItemUpdateDetailActivity);

  /**
   * A dialog gets its fields the same way as the screens, by passing itself, because none of the
   * activity overloads takes it.
   */
  void inject(OptionVariantDialog optionItemSelectionDialog);

  void inject(OfferCouponDetailActivity offerCouponDetailActivity);

  void inject(GameOfferDetailActivity gameOfferDetailActivity);

  void inject(DealDetailActivity dealDetailActivity);

  void inject(DeveloperSettingsActivity activity);

  void inject(ChangePasswordActivity changePasswordActivity);

  void inject(PoliciesActivity policiesActivity);

  void inject(AcknowledgementsActivity acknowledgementsActivity);

  void inject(UpdateBiometricsActivity updateBiometricsActivity);

  void inject(UpdateAccountActivity updateAccountActivity);

  void inject(CartDetailActivity orderCartActivity);

  void inject(WebViewActivity webViewActivity);

  void inject(CheckoutActivity checkoutActivity);

  void inject(ConfirmActivity confirmActivity);

  void inject(AddSavedPaymentFragment addSavedPaymentFragment);

  void inject(CheckoutAddPaymentFragment checkoutAddPaymentFragment);

  void inject(SelectCouponActivity selectCouponActivity);

  void inject(SavePaymentActivity savePaymentActivity);

  /**
   * inject receives only the object passed, so each fragment calls it with itself rather than
   * relying on its host activity's call.
   */
  void inject(CreateAccountSmsVerificationFragment createAccountSmsFragment);

  void inject(OnLotPickupDetailsActivity onLotPickupDetailsActivity);

  void inject(OnLotPickupDetailsConfirmationActivity onLotPickupDetailsConfirmationActivity);

  void inject(PendingOrderHelpActivity pendingOrderHelpActivity);

  void inject(AmenityFilterActivity amenityFilterActivity);

  void inject(PreferredFuelActivity preferredFuelActivity);

  void inject(FavoriteLocationsActivity favoriteLocationsActivity);

  void inject(PreviousOrderDetailActivity previousOrderDetailActivity);

  /**
   * Not a screen: any class can be filled this way, as long as it calls inject with itself.
   */
  void inject(UrbanAirshipAnalytics urbanAirshipAnalyticsTracking);

  void inject(AccountFragment accountFragment);

  void inject(OffersFragment offersFragment);

  void inject(OfferTabFragment offersTabFragment);

  void inject(LoyaltyProgramsActivity activity);

  /**
   * The find screen and its map and list fragments are three separate types, and each needs its
   * own call.
   */
  void inject(FindFragment findFragment);

  void inject(FindMapFragment findMapFragment);

  void inject(FindListFragment findListFragment);

  void inject(CreateAccountDialogFragment fragment);

  /**
   * If an object's static type is both this listener and one of the dialog types above, and
   * neither type extends the other, Java cannot choose between the overloads, and inject(this)
   * does not compile without a cast.
   */
  void inject(CreateAccountDialogListener listener);

  void inject(CreateAccountDialogActivity activity);

  void inject(OrderTabFragment fragment);

  /**
   * The view is named by its full package because no import above covers it; a layout view is
   * filled in the same way as a screen.
   */
  void inject(com.elterel.app.telritro.ui.order.orderTabLayout.RecentOrdersLayout layout);

  void inject(MyQtFragment fragment);

  /**
   * Its own overload: a MyQtFragment2 passed under that type lands here, not on
   * inject(MyQtFragment).
   */
  void inject(MyQtFragment2 fragment);

  void inject(BarcodeScannerActivity barcodeScannerActivity);

  void inject(AchEnrollmentDialogActivity achEnrollmentDialogActivity);

  void inject(AchEnrollmentFragment achEnrollmentFragment);

  void inject(TwoFactorAuthActivity twoFactorAuthActivity);

  void inject(TwoFactorAuthSmsVerificationFragment twoFactorAuthSmsVerificationFragment);

  void inject(QRCodeScannerActivity qrCodeScannerActivity);

  void inject(PayAtThePumpActivity payAtThePumpActivity);

  /**
   * A service, not a screen, filled through the same kind of call once it passes itself.
   */
  void inject(MessagingService messagingService);

  void inject(NotificationsDevScreenActivity notificationsDevScreenActivity);

  void inject(QTPayFragment qtPayFragment);

  void inject(QTPayFragmentDevActivity qtPayFragmentDevActivity);

  /**
   * A new class with injectable fields needs an overload here for its exact type. Without one,
   * inject(this) in that class either fails to compile or picks the overload of a supertype.
   */
  void inject(RecentTransactionsActivity recentTransactionsActivity);
}
