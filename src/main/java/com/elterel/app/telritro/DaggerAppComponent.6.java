package com.elterel.app.telritro;

import com.elterel.app.telritro.data.messaging.MessagingService;
import com.elterel.app.telritro.domain.login.IAccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.account.DeveloperSettingsPresenter;
import com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsPresenter;
import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramPresenter;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.find.FindPresenter;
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
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OffersPresenter;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.account.FavoriteLocationsActivity;
import com.elterel.app.telritro.ui.account.FavoriteLocationsActivityMembersInjector;
import com.elterel.app.telritro.ui.account.LoyaltyProgramsActivity;
import com.elterel.app.telritro.ui.account.LoyaltyProgramsActivityMembersInjector;
import com.elterel.app.telritro.ui.account.developer.DeveloperSettingsActivity;
import com.elterel.app.telritro.ui.account.developer.DeveloperSettingsActivityMembersInjector;
import com.elterel.app.telritro.ui.base.BaseActivityMembersInjector;
import com.elterel.app.telritro.ui.base.ViewBindingBaseMembersInjector;
import com.elterel.app.telritro.ui.find.FindFilterMembersInjector;
import com.elterel.app.telritro.ui.find.FindFragment;
import com.elterel.app.telritro.ui.find.FindListFragment;
import com.elterel.app.telritro.ui.find.FindListMembersInjector;
import com.elterel.app.telritro.ui.find.FindMapFragment;
import com.elterel.app.telritro.ui.find.FindMapMembersInjector;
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

import messaging.MessagingServiceMembersInjector;
import messaging.TokenStore;
import settings.IGlobalSettingsInteractor;
import app.cache.version.VersionGate;

/**
 * Wires the screens, presenters and the messaging service of the app to their dependencies by
 * writing fields on instances that already exist.
 */
public final class DaggerAppComponent {
  /**
   * Each inject method takes an already-constructed object, sets its fields and returns the same
   * object, so a caller can write "x = inject(x)" or use the result directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field must be assigned before any inject method runs. Otherwise the first
     * get() call on it throws a NullPointerException partway through an injection, leaving that
     * instance half filled.
     */
    private nm.a_2<VersionGate> provideVersionInteractorProvider;

    private nm.a_2<IGlobalSettingsInteractor> provideIGlobalSettingsInteractorProvider;

    private nm.a_2<IAccountInteractor> provideLoginInteractorProvider;

    private nm.a_2<OfferItemMapper> provideOfferViewModelBuilderProvider;

    private nm.a_2<SessionPresenterContract> provideAppEventsListenerProvider;

    private nm.a_2<AnalyticsListener> provideEventTrackerProvider;

    private nm.a_2<LoginStatusChecker> provideCheckLoginInteractorProvider;

    private nm.a_2<TokenStore> provideServerMessagingServiceProvider;

    /**
     * Presenters are built first and then filled by field injection. Analytics and the app events
     * listener are therefore still unset while the presenter's constructor runs, and must not be
     * used there.
     */
    private CreateAccountPresenterImpl injectCreateAccountDialogPresenter(
        CreateAccountPresenterImpl instance) {
      // This analytics and app events pair is the full injection for every presenter type here. A
      // new presenter base member has to be added to every one of these methods.
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
    private DealDetailActivity injectDealDetailActivity(DealDetailActivity instance) {
      // The base-class members are set before the screen's own presenter, so by the time the
      // subclass field is written, the inherited ones are already in place. Keep that order when
      // adding members to a screen.
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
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
      // Unlike the other activities, this screen is filled through BaseActivityMembersInjector
      // rather than ViewBindingBaseMembersInjector. Moving it to the view-binding base means
      // switching these four calls as well.
      BaseActivityMembersInjector.injectBasePresenter(instance, presenter());
      BaseActivityMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      BaseActivityMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      BaseActivityMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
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
      FavoriteLocationsActivityMembersInjector.injectPresenter(instance, presenter26());
      return instance;
    }
    private FavoriteLocationsPresenter injectFavoriteLocationsPresenter(
        FavoriteLocationsPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
    /**
     * Fragments get only their presenter here, none of the base presenter, version, settings or
     * login members that activities receive. Any of those a fragment needs must come from
     * elsewhere.
     */
    private FindFragment injectFindFragment(FindFragment instance) {
      // FindFragment takes its presenter through FindMapMembersInjector, while FindMapFragment
      // below uses FindFilterMembersInjector. Pair each injector with the fragment type it
      // accepts, not with its name.
      FindMapMembersInjector.injectPresenter(instance, presenter31());
      return instance;
    }
    private FindListFragment injectFindListFragment(FindListFragment instance) {
      FindListMembersInjector.injectPresenter(instance, listPresenter());
      return instance;
    }
    private FindResultsPresenterImpl injectFindListPresenter(FindResultsPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
    private FindMapFragment injectFindMapFragment(FindMapFragment instance) {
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
      // The offer view model builder is set before the presenter, matching the order used for the
      // main screen.
      GameOfferDetailActivityMembersInjector.injectOfferViewModelBuilder(instance, provideOfferViewModelBuilderProvider.get());
      GameOfferDetailActivityMembersInjector.injectPresenter(instance, presenter11());
      return instance;
    }
    private RedeemPresenterImpl injectGameOfferDetailPresenter(RedeemPresenterImpl instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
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
      LoyaltyProgramsActivityMembersInjector.injectPresenter(instance, presenter30());
      return instance;
    }
    private LoyaltyProgramPresenter injectLoyaltyProgramsPresenter(
        LoyaltyProgramPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
    /**
     * The main screen gets four members beyond the shared base set: its presenter, the offer view
     * model builder, the value of iAirshipHelper() and the login status checker. The base set is
     * written first, as on every activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      // The view-specific presenter is injected after the four shared base members. Each activity
      // passes the same presenter() value to injectBasePresenter, while its own presenter comes
      // from a numbered method.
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
      // Order screens also get analytics directly on the activity, in addition to the copy their
      // presenter receives.
      BaseOrderActivityMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      // A new MenuConverter is created on every injection, so order screens never share one
      // converter instance. The same holds for the update and sub-tier screens below.
      BaseOrderActivityMembersInjector.injectOrderMenuParcelableViewModelBuilder(instance, new MenuConverter());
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
      // This update screen reuses presenter8() and MenuItemDetailActivityInjector from the detail
      // screen. That means it must stay assignable to whatever type that injector accepts, and any
      // change to presenter8() reaches both screens.
      MenuItemDetailActivityInjector.injectPresenter(instance, presenter8());
      return instance;
    }
    private OffersPresenter injectMenuOfferPresenterImpl(OffersPresenter instance) {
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
      MenuSubTierActivityInjector.injectPresenter(instance, presenter7());
      return instance;
    }
    /**
     * The messaging service receives only its token store, taken from
     * provideServerMessagingServiceProvider. It gets none of the presenter or activity members.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      // Every get() call here is made at injection time, so a provider that fails or returns null
      // surfaces during injection rather than later in the service.
      MessagingServiceMembersInjector.injectTokenStore(instance, provideServerMessagingServiceProvider.get());
      return instance;
    }
    private MyQtPresenter injectMyQTFragmentPresenter(MyQtPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
    private MyQtFragment injectMyQtFragment(MyQtFragment instance) {
      MyQtMembersInjector.injectPresenter(instance, presenter4());
      return instance;
    }
    private NewOrderActivity injectNewOrderActivity(NewOrderActivity instance) {
      ViewBindingBaseMembersInjector.injectBasePresenter(instance, presenter());
      ViewBindingBaseMembersInjector.injectVersionInteractor(instance, provideVersionInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectGlobalSettings(instance, provideIGlobalSettingsInteractorProvider.get());
      ViewBindingBaseMembersInjector.injectLoginInteractor(instance, provideLoginInteractorProvider.get());
      NewOrderActivityMembersInjector.injectPresenter(instance, presenter3());
      return instance;
    }
    private OrderPresenter injectNewOrderPresenter(OrderPresenter instance) {
      PresenterMembersInjector.injectAnalytics(instance, provideEventTrackerProvider.get());
      PresenterMembersInjector.injectAppEventsListener(instance, provideAppEventsListenerProvider.get());
      return instance;
    }
  }
}
