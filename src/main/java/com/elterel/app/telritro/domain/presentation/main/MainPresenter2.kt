package com.elterel.app.telritro.domain.presentation.main

import android.net.Uri
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.cart.CartErrorCode
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.find.FindFilterRepository
import com.elterel.app.telritro.domain.find.NearbyStoreRepository
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.maybeLoading
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentTokenSource
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker
import com.elterel.app.telritro.domain.util.analytics.ScanSource
import com.elterel.app.telritro.domain.util.analytics.SessionReason
import com.elterel.app.telritro.ui.main.MainTab
import deeplink.AccountDeepLinkableView
import deeplink.DeepLinkDestination
import deeplink.DeepLinkParser
import deeplink.FindDeepLinkableView
import deeplink.OfferDeepLinkableView
import deeplink.OffersDeepLinkableView
import deeplink.OrderDeepLinkableView
import deeplink.PayAtThePumpCancelledDeepLinkableView
import deeplink.PayAtThePumpCompleteDeepLinkableView
import deeplink.PayAtThePumpErrorDeepLinkableView
import deeplink.PayAtThePumpStartDeepLinkableView
import deeplink.QTPayDeepLinkableView
import deeplink.QuickOrderDeepLinkableView
import app.errors.ErrorCode
import eventbus.BusEvent
import eventbus.EventBus
import app.features.FeatureToggle
import app.notification.NotificationSender
import offers.Offer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Presenter for the main screen. Every subscription it starts is added to disposables, so none of
 * them outlives the presenter.
 */
class MainPresenter2 @Inject constructor(
    private val couponInteractor: CouponRepository,
    private val orderHistoryInteractor: OrderHistoryRepository,
    private val amenityInteractor: FindFilterRepository,
    private val loginInteractor: LoginStatusChecker,
    private val cartInteractor: CartRepository,
    private val deviceLocationInteractor: LocationService,
    private val userPropertyInteractor: AnalyticsTracker,
    private val storeLocationInteractor: NearbyStoreRepository,
    private val bus: EventBus,
    private val notifications: NotificationSender,
    private val deepLinkParser: DeepLinkParser,
    private val rxShelf: RxCacheShelf,
    private val accountInteractor: AccountManager,
    private val featureFlagRepository: FeatureToggle,
    private val savedPaymentInteractor: PaymentMethodStore,
    private val paymentTokenInteractor: PaymentTokenSource,
) : BasePresenter<MainView>(), MainPresenter {

  override fun selectStore(storeNumber: Int?) {
    when (storeNumber) {
      null -> view?.showStoreSelection()
      else -> openStore(storeNumber, requireLogin = false)
    }
  }

  override fun showOffer(offer: Offer) {
    couponInteractor.markOffersViewed(listOf(offer))
        .r { view?.handleError(ErrorCode.QT4007, it, false) }
        .i(completableSchedulers())
        .D({ }, { })
        .also { disposables.add(it) }
  }

  override fun setCartCount(count: Int) {
    notifications.setCartCount(count)
  }

  override fun startOrderOfType(type: String?) {
    // A signed-out user is sent to login with no store, and the order is not started.
    when (tryNavigateToStore(null)) {
      true -> return
      false -> Unit
    }

    view?.startOrder(type)
  }

  /**
   * The feature flag is checked before the ACH state. With the flag off the user lands on MY_QT
   * even if ACH is usable. With the flag on but no usable ACH, QT_PAY is shown. The token is only
   * used when both hold.
   */
  private fun routeAfterPayAtPump(token: String) {
    zipSafely(
        featureFlagRepository.isFeatureEnabledSingle("feature_pay_at_pump"),
        savedPaymentInteractor.hasUsableAchPayment(),
    ) { payAtPumpEnabled, hasUsableAchPayment ->
      payAtPumpEnabled to hasUsableAchPayment
    }
      .g(singleSchedulers())
      .G(
        { (payAtPumpEnabled, hasUsableAchPayment) ->
          when {
            !payAtPumpEnabled -> {
              analytics.track(
                AnalyticsEvent.FeatureViewed("PayAtPumpEnabled"),
              )
              view?.showTab(MainTab.MY_QT)
            }
            !hasUsableAchPayment -> view?.showTab(MainTab.QT_PAY)
            else -> view?.openPayAtPump(token)
          }
        },
        { view?.showError(ErrorCode.QT5017, it) },
      )
      .also { disposables.add(it) }
  }

  override fun startOrderWithOptions(store: StoreLocationViewModel, origination: String, requireLogin: Boolean) {
    // Because of the short-circuit, tryNavigateToStore runs only when login is required. Otherwise
    // no Started event is tracked and no login screen is shown.
    if (requireLogin && tryNavigateToStore(store.storeNumber)) return

    // Captured once so the menu lookup, createCart and openMenu all use the same pickup time.
    val pickupTime = PickupTime.now()

    // The cart is built from the store menu only after confirmNoExistingCart. The error branch
    // reports QT7015.
    confirmNoExistingCart()
        .A(false)
        .b(maybeSchedulers())
        .b(maybeLoading(view))
        .w(lm.a_2.b())
        .q { cartInteractor.createCart(store, cartInteractor.menuFor(store, pickupTime), pickupTime.time) }
        .G(
            { cart ->
              analytics.track(
                  AnalyticsEvent.OrderStarted(
                      store.displayName,
                      cart.cartId,
                      origination,
                      true
                  )
              )
              view?.openMenu(
                  store.address,
                  pickupTime.time,
                  store.displayName,
                  store.city,
                  store.zipCode,
                  cart.cartId
              )
            },
            { view?.showError(ErrorCode.QT7015, it) }
        )
        .also { disposables.add(it) }
  }

  override fun setPromoCount(count: Int) {
    notifications.setPromoCount(count)
  }

  override fun setStoreBadge(count: Int) {
    notifications.setStoreBadge(count)
  }

  override fun showOfferDetails(offer: Offer) {
    // Clip, track the clip, then mark viewed, in that order. Each step reports its own code
    // (QT4000, QT4001, QT4007). The final subscribe ignores both outcomes, so errors reach the
    // user only through those handleError calls.
    couponInteractor.clipOffers(listOf(offer))
        .r { view?.handleError(ErrorCode.QT4000, it, false) }
        .e(couponInteractor.trackOfferClipped(offer))
        .r { view?.handleError(ErrorCode.QT4001, it, false) }
        .e(couponInteractor.markOffersViewed(listOf(offer)))
        .r { view?.handleError(ErrorCode.QT4007, it, false) }
        .i(completableSchedulers())
        .D({ }, { })
        .also { disposables.add(it) }
  }

  override fun handleDeepLink(link: Uri) {
    when (val destination = deepLinkParser.parse(link)) {
      is FindDeepLinkableView -> {
        // With no amenities in the link the saved filters are left as they are. The STORES tab
        // opens either way once this completes.
        val amenities = when {
          destination.amenities.any() -> amenityInteractor.setAmenityFilters(destination.amenities)
          else -> ll.b_2.h()
        }

        amenities.i(completableSchedulers())
            .D({ view?.showTab(MainTab.STORES) }, { view?.showError(ErrorCode.QT5002, it) })
            .also { disposables.add(it) }
      }
      is OrderDeepLinkableView -> {
        // The same opener runs directly or after login, so both paths end on the STORES tab.
        val opener = { view?.showTab(MainTab.STORES) }

        if (destination.requiresLogin) {
          view?.requireLogin { opener() }
        } else {
          opener()
        }
      }
      is AccountDeepLinkableView -> view?.openAccount(destination.section)
      is OffersDeepLinkableView -> {
        if (destination.requiresLogin) {
          view?.requireLogin {
            view?.showOffers(destination.category)
          }
        } else {
          view?.showOffers(destination.category)
        }
      }
      // myqt opens directly. login needs a session first, and createAccount needs an account
      // first. All three end on MY_QT.
      DeepLinkDestination.myqt -> view?.showTab(MainTab.MY_QT)
      DeepLinkDestination.login -> {
        view?.requireLogin {
          view?.showTab(MainTab.MY_QT)
        }
      }
      DeepLinkDestination.createAccount -> {
        view?.requireAccount {
          view?.showTab(MainTab.MY_QT)
        }
      }
      is OfferDeepLinkableView -> {
        if (destination.requiresLogin) {
          view?.requireLogin {
            // The offer ID goes through selectTab, which reloads the offers when the ID is not
            // found.
            selectTab(destination.offerId)
          }
        } else {
          selectTab(destination.offerId)
        }
      }
      is QuickOrderDeepLinkableView -> openStore(destination.storeNumber, true)
      is PayAtThePumpStartDeepLinkableView -> {
        if (destination.requiresLogin) {
          view?.requireLogin {
            // The origination is recorded as OS_CAMERA before routing, on both the login and the
            // no-login path.
            analytics.track(ScanSource.OS_CAMERA.let { AnalyticsEvent.OriginationChanged(it) })
            routeAfterPayAtPump(destination.token)
          }
        } else {
          analytics.track(
            AnalyticsEvent.OriginationChanged(
              ScanSource.OS_CAMERA,
            ),
          )
          routeAfterPayAtPump(destination.token)
        }
      }
      is PayAtThePumpCompleteDeepLinkableView -> {
        if (destination.requiresLogin) {
          view?.requireLogin {
            view?.showPumpTransactionComplete(
              PumpTransactionScreenData(
                destination.transactionId,
                destination.gallons,
                destination.totalAmount,
              ),
            )
          }
        } else {
          view?.showPumpTransactionComplete(
            PumpTransactionScreenData(
              destination.transactionId,
              destination.gallons,
              destination.totalAmount,
            ),
          )
        }
      }
      is PayAtThePumpErrorDeepLinkableView -> view?.showPumpError(destination.errorMessage)
      is PayAtThePumpCancelledDeepLinkableView -> view?.showPumpTransactionCancelled(
        PumpTransactionScreenData(
          destination.transactionId,
          "0.00",
          "0.00",
        ),
      )
      is QTPayDeepLinkableView -> if (destination.requiresLogin) {
        // Only the login path checks enrollment. Without login, showBIMLogin is not used and
        // QT_PAY opens directly.
        view?.requireLogin {
          routeToEnrollment(destination.showBIMLogin)
        }
      } else {
        view?.showTab(MainTab.QT_PAY)
      }
    }
  }

  override fun showHome() {
    // The handlers in subscribeToEvents react to this event by refreshing user properties and
    // calling loadCart, in addition to the direct loadCart below.
    bus.post(BusEvent.MAIN_ACTIVITY_RESUME)

    couponInteractor
        .observeOfferCount()
        .k(observableSchedulers())
        .u0(
            { view?.setOfferCount(it) },
            { view?.setOfferCount(0) }
        )
        .also { disposables.add(it) }

    // The order badge is a 0/1 flag, not a count of active orders.
    orderHistoryInteractor
        .getActiveOrder()
        .b(maybeSchedulers())
        .C(
            { view?.setOrderBadge(1) },
            { view?.setOrderBadge(0) },
            { view?.setOrderBadge(0) }
        )
        .also { disposables.add(it) }

    // Shows the barcode scanner notice once to signed-in users when the feature is on
    rxShelf.get("feature_barcode_scanner")
        .j(3L, TimeUnit.SECONDS, lm.a_2.a())
        .t { it.asMaybe<Boolean>() }
        .d(false)
        .m { loginInteractor.isLoggedIn() && it }
        .q {
          rxShelf.get("feature_has_seen_barcode_notification")
        }
        .t { it.asMaybe<Boolean>() }
        .d(false)
        .m { !it }
        .q {
          accountInteractor.observeAuthState()
        }
        .q { status -> status != null }
        .E(ol.a_2.a())
        .B(
          {
            view?.showBarcodeNotification()

            // Writing the seen flag stops the check above from passing again, so the notice
            // appears once per stored flag.
            rxShelf.writer()
                .entry("feature_has_seen_barcode_notification")
                .set(true)
          },
          { },
        )
        .also { disposables.add(it) }

    // The pay badge is 0 once ACH has been discovered and 1 until then.
    rxShelf.get("cache_has_discovered_ach")
        .t {
          it.asMaybe<Boolean>()
        }
        .d(false)
        .m {
          loginInteractor.isLoggedIn()
        }
        .E(ol.a_2.a())
        .B(
          { hasDiscoveredAch ->
            view?.setPayBadge(if (hasDiscoveredAch) 0 else 1)
          },
          { },
        )
        .also { disposables.add(it) }

    loadCart()
    // Tagged APP_RESUME because this runs each time the main screen is shown.
    paymentTokenInteractor.refreshToken(
      SessionReason.APP_RESUME,
    )
  }

  override fun hasActiveSession(): Boolean = loginInteractor.isLoggedIn()

  override fun showStoreOffer(offer: Offer) {
    couponInteractor.clipOffers(listOf(offer))
        .r { view?.handleError(ErrorCode.QT4000, it, false) }
        .e(couponInteractor.trackOfferClipped(offer))
        .r { view?.handleError(ErrorCode.QT4001, it, false) }
        .e(couponInteractor.redeemOffer(offer))
        .r { view?.handleError(ErrorCode.QT4002, it, false) }
        .e(couponInteractor.markOffersViewed(listOf(offer)))
        .r { view?.handleError(ErrorCode.QT4007, it, false) }
        .i(completableSchedulers())
        .D({ }, { })
        .also { disposables.add(it) }
  }

  override fun selectTab(offerId: Int) {
    val offer = couponInteractor.findOffer(offerId)
    if (offer != null) {
      view?.showOfferDetail(offer)
      return
    }
    // Offer not cached yet: reload the offers and look it up again
    couponInteractor.refreshOffers()
        .i(completableSchedulers())
        .i(completableLoading(view))
        .D(
            { applyCouponFromList(offerId) },
            { view?.showError(ErrorCode.QT4005, it) }
        )
        .also { disposables.add(it) }
  }

  /**
   * Called on every location change so that offers follow the user's position.
   */
  fun refreshCoupons() {
    couponInteractor.invalidateOffers()
  }

  override fun onCreate() {
    subscribeToEvents()

    userPropertyInteractor.createPresenter(view)
        .i(completableSchedulers())
        .D({ }, { })
        .also { disposables.add(it) }

    // Location updates need a view. With no view attached, nothing is requested. Errors show
    // QT7004.
    view?.let {
      deviceLocationInteractor.requestLocationUpdates(it)
          .k(observableSchedulers())
          .u0(
              { },
              { e -> it.showError(ErrorCode.QT7004, e) }
          )
          .also { disposable -> disposables.add(disposable) }
    }
  }

  override fun showToast(tabName: String) {
    // MainTab.valueOf throws IllegalArgumentException when tabName does not exactly match a
    // MainTab constant.
    view?.showTab(MainTab.valueOf(tabName))
  }

  override fun addToCart(cart: OrderCart) {
    // The user is asked only when an item is unavailable. Otherwise checkout proceeds directly. A
    // declined prompt falls back to store selection.
    ll.x_2.v { hasItemUnavailable(cart) }
        .g(singleSchedulers())
        .r { hasItemUnavailable ->
          if (hasItemUnavailable) view?.confirmUnavailableItems() else ll.x_2.y(true)
        }
        .G(
            { shouldContinue ->
              if (shouldContinue) view?.proceedToCheckout(cart)
              else view?.showStoreSelection()
            },
            {
              // The loading indicator is hidden here because the error ends the flow before
              // checkout.
              view?.hideCartLoading()
              view?.showError(ErrorCode.QT7004, it)
            }
        )
        .also { disposables.add(it) }
  }

  /**
   * Only these two codes trigger the prompt. Other item errors in the cart go straight through.
   */
  private fun hasItemUnavailable(cart: OrderCart) = cart.itemErrors.any { error ->
    error.errorCode in arrayOf(CartErrorCode.itemUnavailable, CartErrorCode.itemNotInCurrentMenu)
  }

  /**
   * Handle needed [EventBus] subscriptions.
   */
  fun subscribeToEvents() {
    // Each location change invalidates the offers. Errors are ignored, so the stream's failure is
    // silent.
    deviceLocationInteractor
        .observeLocationChanges()
        .k(observableSchedulers())
        .u0({ refreshCoupons() }, { })
        .also { disposables.add(it) }

    // Two separate subscriptions share the same filter, so the user properties refresh and
    // loadCart run independently on each resume event.
    bus.events()
        .G { BusEvent.MAIN_ACTIVITY_RESUME == it }
        .k(observableSchedulers())
        .u0({ userPropertyInteractor.flush() }, { })
        .also { disposables.add(it) }

    bus.events()
        .G { BusEvent.MAIN_ACTIVITY_RESUME == it }
        .k(observableSchedulers())
        .u0({ loadCart() }, { })
        .also { disposables.add(it) }
  }

  /**
   * Sends a signed-out user to log in; returns true when that happened.
   */
  private fun tryNavigateToStore(storeNumber: Int?): Boolean {
    // A signed-in user gets false, with no analytics event and no login screen.
    if (hasActiveSession()) {
      return false
    }

    analytics.track(AnalyticsEvent.Started())
    view?.showLogin(storeNumber)

    return true
  }

  private fun openStore(storeNumber: Int, requireLogin: Boolean) {
    when {
      // Quick-order deep links pass true. selectStore passes false and skips the login check.
      requireLogin && tryNavigateToStore(storeNumber) -> return
    }

    storeLocationInteractor.getStore(storeNumber)
        .g(singleSchedulers())
        .g(singleLoading(view))
        .G(
            { store -> (view as? MainNavigator)?.O(store, "Deep Link Quickorder", false) },
            {
              // When the store lookup fails, the error is shown and the user falls back to store
              // selection.
              view?.showError(ErrorCode.QT5016, it)
              view?.showStoreSelection()
            }
        )
        .also { disposables.add(it) }
  }

  private fun routeToEnrollment(showBIMLogin: Boolean) {
    // The auth state value is ignored and only ACH decides. Enrollment opens when there is no
    // usable ACH. Otherwise, or on error, the QT_PAY tab opens.
    ll.x_2.R(
        accountInteractor.observeAuthState(),
        savedPaymentInteractor.hasUsableAchPayment(),
    ) { _, hasUsableAchPayment ->
      !hasUsableAchPayment
    }
      .g(singleSchedulers())
      .G(
        { canNavigateToEnroll ->
            if (canNavigateToEnroll) {
                view?.openEnrollment(showBIMLogin)
            } else {
                view?.showTab(MainTab.QT_PAY)
            }
        },
        { view?.showTab(MainTab.QT_PAY) },
      )
      .also { disposables.add(it) }
  }

  /**
   * Errors from the cart lookup are reported as QT7004 without a blocking dialog. An existing cart
   * asks the user to confirm replacement. No cart yields true.
   */
  private fun confirmNoExistingCart(): ll.m_2<Boolean> =
    cartInteractor.getCart()
      .h { view?.handleError(ErrorCode.QT7004, it, false) }
      .u { true }
      .w(ol.a_2.a())
      .d(false)
      .n { cartExists ->
        if (cartExists) {
          view?.confirmCartReplacement()?.L()
        } else {
          ll.m_2.t(true)
        }
      }
      .m { it }

  /**
   * Called from selectTab with the offer ID, despite the parameter name. A miss after the refresh
   * reports QT4004 with a visible error.
   */
  private fun applyCouponFromList(index: Int) {
    val offer = couponInteractor.findOffer(index)
    when (offer) {
      null -> view?.handleError(ErrorCode.QT4004, Throwable("No offer found"), true)
      else -> view?.showOfferDetail(offer)
    }
  }

  private fun loadCart() {
    // The loading indicator is hidden on both paths below, so it never stays up after a cart
    // result or an error.
    view?.showCartLoading()

    cartInteractor.getCart()
        .b(maybeSchedulers())
        .j {
          view?.showCart(it)
        }
        .g {
          view?.hideCartLoading()
        }
        .B(
            { },
            {
              view?.hideCartLoading()
              view?.showError(ErrorCode.QT7004, it)
            }
        )
        .also { disposables.add(it) }
  }
}
