/*
 * Tells Dagger which concrete presenter object to hand out when a screen or other class asks for
 * one of the interface types returned here. Every provider except provideMenuProgressState takes
 * the implementation as a parameter, which Dagger builds first. It then returns that same object
 * typed as the interface, so no presenter logic runs in this class. Dagger picks a binding by its
 * return type, not by the method name, so a method's name says nothing about what it supplies.
 * Declaration order has no effect on the graph.
 */
package com.elterel.app.telritro.ui

import app.payment.PaymentItemBase
import app.presenter.ContentPresenter
import app.presenter.ContentPresenterImpl
import com.elterel.app.telritro.domain.presentation.account.AccountContract
import com.elterel.app.telritro.domain.presentation.account.AccountFormView
import com.elterel.app.telritro.domain.presentation.account.AccountPaymentPresenter
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter2
import com.elterel.app.telritro.domain.presentation.account.AccountSettingsActions
import com.elterel.app.telritro.domain.presentation.account.DeveloperSettingsPresenter
import com.elterel.app.telritro.domain.presentation.account.FavoriteLocationsPresenter
import com.elterel.app.telritro.domain.presentation.account.FuelTypeSelectionPresenter
import com.elterel.app.telritro.domain.presentation.account.LoginFormView
import com.elterel.app.telritro.domain.presentation.account.LoyaltyProgramPresenter
import com.elterel.app.telritro.domain.presentation.account.OrderListView
import com.elterel.app.telritro.domain.presentation.account.PasswordChangePresenter
import com.elterel.app.telritro.domain.presentation.account.PersonalInfoPresenter
import com.elterel.app.telritro.domain.presentation.account.ProfileView
import com.elterel.app.telritro.domain.presentation.account.ToggleSettingsView
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsContract
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract
import com.elterel.app.telritro.domain.presentation.base.CouponOfferPresenter
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenter
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutScreen
import com.elterel.app.telritro.domain.presentation.checkout.GuestCheckoutPresenter
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenter
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenterImpl
import com.elterel.app.telritro.domain.presentation.find.AmenitiesPresenter
import com.elterel.app.telritro.domain.presentation.find.FindAmenityPresenter
import com.elterel.app.telritro.domain.presentation.find.FindMapView
import com.elterel.app.telritro.domain.presentation.find.FindNavigationView
import com.elterel.app.telritro.domain.presentation.find.FindPresenter
import com.elterel.app.telritro.domain.presentation.find.FindResultsPresenterImpl
import com.elterel.app.telritro.domain.presentation.find.FindRouteView
import com.elterel.app.telritro.domain.presentation.find.LocationFindPresenterImpl
import com.elterel.app.telritro.domain.presentation.login.LoginPresenter
import com.elterel.app.telritro.domain.presentation.login.LoginView
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenter
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenterImpl
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenter
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenterImpl
import com.elterel.app.telritro.domain.presentation.main.MainPresenter
import com.elterel.app.telritro.domain.presentation.main.MainPresenter2
import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenter
import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenterImpl
import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter
import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter2
import com.elterel.app.telritro.domain.presentation.offers.OffersPresenter
import com.elterel.app.telritro.domain.presentation.offers.OffersPresenter2
import com.elterel.app.telritro.domain.presentation.offers.OffersPresenterImpl
import com.elterel.app.telritro.domain.presentation.offers.OfferDetailPresenterView
import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenter
import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenterImpl
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenter
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenterImpl
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenter
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenterImpl
import com.elterel.app.telritro.domain.presentation.order.OrderPresenter
import com.elterel.app.telritro.domain.presentation.order.StoreSelectionView
import com.elterel.app.telritro.domain.presentation.order.cart.CartPresenterImpl
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImpl
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryScreenPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.offers.MenuOfferPresenter
import com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryPresenterImpl
import com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryView
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter2
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenter
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenterImpl
import com.elterel.app.telritro.domain.presentation.pickup.PickupContract
import com.elterel.app.telritro.domain.presentation.pickup.PickupPresenter
import com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter
import com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter2
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenter
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenterImpl
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScannerPresenter2
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView
import com.elterel.app.telritro.ui.order.cart.CartPresenter
import presentation.InjectedPresenter
import presentation.Presenter
import app.order.variant.DialogOptionVariantPresenter
import app.order.variant.OptionDetailPresenterImpl
import order.menu.presenter.ItemOptionsView
import order.menu.presenter.LoadingStatus
import order.menu.presenter.LoadingStatusImpl
import order.menu.presenter.MenuScreenView

import dagger.Provides

/** Binds presenter implementations to the interfaces the screens depend on. */
@dagger.Module
class PresenterModule {

    /**
     * Dagger gets the LoadingStatusImpl parameter from provideMenuProgressState at the end of this
     * class. Neither method has a scope annotation. So each injection of LoadingStatus runs both
     * methods and receives a fresh LoadingStatusImpl, and two consumers never share one through
     * this binding.
     */
    @Provides
    fun provideMenuProgressBarHandler(menuProgressBarHandler: LoadingStatusImpl): LoadingStatus = menuProgressBarHandler

    /**
     * The direction matters: code that asks for MyQtPresenter2 receives a MyQtPresenter instance.
     * This method does not make a MyQtPresenter2 injectable where MyQtPresenter is requested.
     */
    @Provides
    fun provideMyQtPresenter(presenter: MyQtPresenter): MyQtPresenter2 = presenter

    /**
     * StoreSelectionView requests resolve to OrderPresenter, so Dagger must be able to construct
     * OrderPresenter and all of its dependencies. Otherwise the component fails to compile rather
     * than failing at runtime.
     */
    @Provides
    fun provideOrderPresenter(presenter: OrderPresenter): StoreSelectionView = presenter

    /**
     * The returned object is the BrightnessPresenterImpl argument itself, unchanged, only typed as
     * BrightnessPresenter.
     */
    @Provides
    fun provideOffersDetailPresenter(presenter: BrightnessPresenterImpl): BrightnessPresenter = presenter

    /**
     * OffersPresenter and OfferDetailPresenterView are backed by two different classes,
     * OffersPresenter2 here and OffersPresenterImpl in the next method. A screen injecting both
     * types therefore gets two separate objects, not one shared offers presenter.
     */
    @Provides
    fun provideOfferPresenter(offerPresenter: OffersPresenter2): OffersPresenter = offerPresenter

    @Provides
    fun provideOffersPresenter(offersPresenter: OffersPresenterImpl): OfferDetailPresenterView = offersPresenter

    /**
     * Because the binding is unscoped, each class injecting ContentPresenter gets whatever
     * instance Dagger builds for ContentPresenterImpl on that request.
     */
    @Provides
    fun provideScreenPresenter(presenter: ContentPresenterImpl): ContentPresenter = presenter

    @Provides
    fun providePickupPresenter(presenter: PickupPresenter): PickupContract = presenter

    /**
     * Code asking for OrderTabPresenter receives an OrderTabPresenter2.
     */
    @Provides
    fun provideOrderTabPresenter(presenter: OrderTabPresenter2): OrderTabPresenter = presenter

    @Provides
    fun providePayAtThePumpPresenter(payAtThePumpPresenter: PayAtThePumpPresenterImpl): PayAtThePumpPresenter = payAtThePumpPresenter

    /**
     * ProfileView is satisfied by AccountPaymentPresenter. Any class that injects ProfileView
     * therefore depends on everything AccountPaymentPresenter needs to be constructed.
     */
    @Provides
    fun provideSavePaymentPresenter(savePaymentPresenterImpl: AccountPaymentPresenter): ProfileView = savePaymentPresenterImpl

    /**
     * Presenter is the widest type bound in this module, and any injection of plain Presenter
     * yields InjectedPresenter. A component allows one binding per type, so a second provider
     * returning Presenter, here or in another installed module, would be a duplicate-binding
     * compile error.
     */
    @Provides
    fun provideInjectedPresenter(presenter: InjectedPresenter): Presenter = presenter

    /**
     * AccountContract resolves to FuelTypeSelectionPresenter.
     */
    @Provides
    fun providePreferredFuelPresenter(preferredFuelPresenter: FuelTypeSelectionPresenter): AccountContract = preferredFuelPresenter

    @Provides
    fun provideOrderHistoryPresenter(orderDetailPresenter: OrderHistoryPresenterImpl): OrderHistoryView = orderDetailPresenter

    @Provides
    fun provideQtPayPresenter(qtpayPresenter: QtPayPresenter2): QtPayPresenter = qtpayPresenter

    @Provides
    fun provideRecentTransactionsPresenter(recentTransactionsPresenter: RecentTransactionsPresenterImpl): RecentTransactionsPresenter = recentTransactionsPresenter

    @Provides
    fun provideMyQtCouponPresenter(presenter: MyQtCouponPresenterImpl): MyQtCouponPresenter = presenter

    @Provides
    fun provideTwoFactorAuthPresenter(twoFactorAuthPresenter: TwoFactorAuthPresenterImpl): TwoFactorAuthPresenter = twoFactorAuthPresenter

    @Provides
    fun provideUpdateAccountPresenter(updateAccountPresenter: PersonalInfoPresenter): AccountFormView = updateAccountPresenter

    @Provides
    fun provideUpdateBiometricsPresenter(updateBiometricsPresenter: BiometricsPresenter): BiometricsContract = updateBiometricsPresenter

    /**
     * Code asking for AccountPresenter receives an AccountPresenter2.
     */
    @Provides
    fun provideAccountPresenter(accountPresenter: AccountPresenter2): AccountPresenter = accountPresenter

    /**
     * PaymentItemBase comes from the app.payment package, but here it is backed by
     * GuestCheckoutPresenter. Any injection of PaymentItemBase therefore builds that checkout
     * presenter.
     */
    @Provides
    fun provideAddPaymentPresenter(addPaymentPresenter: GuestCheckoutPresenter): PaymentItemBase = addPaymentPresenter

    /**
     * The two barcode bindings use different classes: BarcodeScannerPresenter2 supplies
     * BarcodeScanPresenterContract, and BarcodeScannerPresenter, in the next method, supplies
     * BarcodeTypeScanView. Requesting both types yields two unrelated objects.
     */
    @Provides
    fun provideSharedPresenter(presenter: BarcodeScannerPresenter2): BarcodeScanPresenterContract = presenter

    @Provides
    fun provideSharedDialogPresenter(presenter: BarcodeScannerPresenter): BarcodeTypeScanView = presenter

    @Provides
    fun provideBaseActivityPresenter(baseActivityPresenter: CouponOfferPresenter): CouponOfferContract = baseActivityPresenter

    /**
     * CartPresenter is declared in the ui package while CartPresenterImpl comes from the domain
     * package. This method is what links the two for injection.
     */
    @Provides
    fun provideCartPresenter(presenter: CartPresenterImpl): CartPresenter = presenter

    /**
     * LoginFormView resolves to PasswordChangePresenter. LoginPresenter, below, is bound to the
     * separate LoginView type.
     */
    @Provides
    fun provideChangePasswordPresenter(changePasswordPresenter: PasswordChangePresenter): LoginFormView = changePasswordPresenter

    @Provides
    fun provideCheckoutPresenter(checkoutPresenter: CheckoutPresenter): CheckoutScreen = checkoutPresenter

    @Provides
    fun provideSelectCouponsPresenter(selectCouponsPresenterImpl: CouponsPresenterImpl): CouponsPresenter = selectCouponsPresenterImpl

    @Provides
    fun provideCreateAccountDialogPresenter(createAccountDialogPresenter: CreateAccountPresenterImpl): CreateAccountPresenter = createAccountDialogPresenter

    @Provides
    fun provideOfferDetailPresenter(presenter: OfferDetailPresenterImpl): OfferDetailPresenter = presenter

    /**
     * AccountSettingsActions requests receive DeveloperSettingsPresenter.
     */
    @Provides
    fun provideAccountSettingsPresenter(presenter: DeveloperSettingsPresenter): AccountSettingsActions = presenter

    /**
     * OrderListView is backed by FavoriteLocationsPresenter.
     */
    @Provides
    fun provideFavoriteLocationsPresenter(favoriteLocationsPresenter: FavoriteLocationsPresenter): OrderListView = favoriteLocationsPresenter

    @Provides
    fun provideAmenityFilterPresenter(amenityFilterPresenter: FindAmenityPresenter): AmenitiesPresenter = amenityFilterPresenter

    /**
     * The three find bindings each use a different class: FindPresenter supplies FindMapView,
     * FindResultsPresenterImpl supplies FindRouteView, and LocationFindPresenterImpl supplies
     * FindNavigationView. So one find screen injecting all three gets three separate presenters.
     */
    @Provides
    fun provideFindPresenter(findPresenter: FindPresenter): FindMapView = findPresenter

    @Provides
    fun provideFindListPresenter(findListPresenter: FindResultsPresenterImpl): FindRouteView = findListPresenter

    @Provides
    fun provideFindMapPresenter(findMapPresenter: LocationFindPresenterImpl): FindNavigationView = findMapPresenter

    @Provides
    fun provideOfferDetailListPresenter(presenter: RedeemPresenterImpl): RedeemPresenter = presenter

    /**
     * LoginView requests receive LoginPresenter.
     */
    @Provides
    fun provideLoginPresenter(loginPresenter: LoginPresenter): LoginView = loginPresenter

    /**
     * ToggleSettingsView resolves to LoyaltyProgramPresenter.
     */
    @Provides
    fun provideLoyaltyPresenter(loyaltyPresenter: LoyaltyProgramPresenter): ToggleSettingsView = loyaltyPresenter

    /**
     * Code asking for MainPresenter receives a MainPresenter2.
     */
    @Provides
    fun provideMainPresenter(presenter: MainPresenter2): MainPresenter = presenter

    @Provides
    fun provideMenuCategoryItemPresenter(menuCategoryItemPresenter: MenuCategoryPresenterImpl): MenuCategoryPresenter = menuCategoryItemPresenter

    /**
     * ItemOptionsView and MenuScreenView, from the order.menu.presenter package, are backed by
     * MenuCategoryScreenPresenter here and MenuOfferPresenter below. The menu category flow
     * therefore uses two independent objects for these roles.
     */
    @Provides
    fun provideCategoryPresenter(categoryPresenter: MenuCategoryScreenPresenter): ItemOptionsView = categoryPresenter

    @Provides
    fun provideMenuItemDetailPresenter(menuItemDetailPresenter: MenuItemDetailPresenter): MenuDetailPresenter = menuItemDetailPresenter

    @Provides
    fun provideMenuOfferPresenter(menuOfferPresenter: MenuOfferPresenter): MenuScreenView = menuOfferPresenter

    /**
     * This is the only provider that creates its object itself, by calling the no-argument
     * constructor, instead of receiving it from Dagger. With no scope it runs again for every
     * request, including each one made through provideMenuProgressBarHandler. It also supplies any
     * direct injection of LoadingStatusImpl, which gets its own new instance.
     */
    @Provides
    fun provideMenuProgressState(): LoadingStatusImpl = LoadingStatusImpl()

    /**
     * DialogOptionVariantPresenter and OptionDetailPresenterImpl come from app.order.variant. Like
     * the other bindings, this returns the injected implementation unchanged.
     */
    @Provides
    fun provideOptionItemSelection(optionItemSelectionPresenter: OptionDetailPresenterImpl): DialogOptionVariantPresenter = optionItemSelectionPresenter
}
