/*
 * Coordinates the main screen. It routes deep links, starts orders, handles offers and updates the
 * tab badges and cart through the injected repositories, then reports results to the attached
 * view. Each method starts Rx chains whose subscriptions go into the shared disposables, and
 * callbacks reach the view only through view?, so they do nothing once no view is attached.
 * onCreate wires the event-bus and location subscriptions. showHome then posts
 * MAIN_ACTIVITY_RESUME, which those listeners answer by flushing analytics and reloading the cart,
 * and it also refreshes the badges itself.
 */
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

  /**
   * A null store number means no target, so the user picks a store; otherwise the store opens
   * without a login check.
   */
  override fun selectStore(storeNumber: Int?) {
    when (storeNumber) {
      null -> view?.showStoreSelection()
      else -> openStore(storeNumber, requireLogin = false)
    }
  }

  override fun showOffer(offer: Offer) {
    // Only deletes the offer locally. A failure is reported through handleError with QT4007, so
    // the empty error callback in subscribe just keeps the stream from throwing.
    couponInteractor.deleteOffers(listOf(offer))
        .doOnError { view?.handleError(ErrorCode.QT4007, it, false) }
        .compose(completableSchedulers())
        .subscribe({ }, { })
        .also { disposables.add(it) }
  }

  override fun setCartCount(count: Int) {
    cartInteractor.setCartCount(count)
  }

  override fun startOrder(type: String?) {
    // tryNavigateToStore returns true after sending a signed-out user to login, and in that case
    // the order must not start.
    when (tryNavigateToStore(null)) {
      true -> return
      false -> Unit
    }

    view?.startOrder(type)
  }

  private fun routeAfterPayAtPump(token: String) {
    // Waits for both the pay-at-pump flag and the saved ACH check. The pair is then routed in
    // priority order. Flag off means the MY_QT tab whatever the ACH state. Flag on with no usable
    // ACH, for example (true, false), means the QT_PAY tab. Only (true, true) opens pay at pump
    // with the scanned token.
    zipSafely(
        featureFlagRepository.isEnabledSingle("feature_pay_at_pump"),
        savedPaymentInteractor.hasUsableAchPayment(),
    ) { payAtPumpEnabled, hasUsableAchPayment ->
      payAtPumpEnabled to hasUsableAchPayment
    }
      .compose(singleSchedulers())
      .subscribe(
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

  override fun startOrderWithOptions(store: StoreLocationViewModel, origination: String?, requireLogin: Boolean) {
    // The login check runs only when the caller asks for it. A signed-out user is sent to login
    // with this store number, and ordering stops.
    if (requireLogin && tryNavigateToStore(store.storeNumber)) return

    val pickupTime = PickupTime.createNow()

    // Pickup is scheduled only if confirmNoExistingCart emits true, so a declined cart replacement
    // completes empty and the menu never opens. The pickup call runs on the computation scheduler,
    // and the result is moved back to the main thread before the view is touched.
    confirmNoExistingCart()
        .onErrorReturnItem(false)
        .compose(maybeSchedulers())
        .compose(maybeLoading(view))
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .flatMapSingleElement { cartInteractor.schedulePickup(store, cartInteractor.getPickupType(store, pickupTime), pickupTime.displayName) }
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            { cart ->
              analytics.track(
                  AnalyticsEvent.OrderStarted(
                      store.storeId,
                      cart.menuId,
                      origination.orEmpty(),
                      true
                  )
              )
              // Opens the menu of the cart that was just created, using the menuId it returned,
              // and the same pickup time shown in the cart.
              view?.openMenu(
                  store.streetName,
                  pickupTime.displayName,
                  store.storeId,
                  store.secondAddress,
                  store.storeOffset,
                  cart.menuId
              )
            },
            { view?.showError(ErrorCode.QT7015, it) }
        )
        .also { disposables.add(it) }
  }

  override fun setPromoCount(count: Int) {
    // The count is passed straight through and not checked here.
    notifications.sendOffersNotification(count)
  }

  override fun setStoreBadge(count: Int) {
    notifications.sendOrderNotification(count)
  }

  override fun showOfferDetails(offer: Offer) {
    // The three steps run strictly in order through andThen: save, then activate, then delete. A
    // failure stops the later steps and reports its own code (QT4000, QT4001 or QT4007) before the
    // empty error callback takes it.
    couponInteractor.saveOffers(listOf(offer))
        .doOnError { view?.handleError(ErrorCode.QT4000, it, false) }
        .andThen(couponInteractor.activateOffer(offer)
            .doOnError { view?.handleError(ErrorCode.QT4001, it, false) })
        .andThen(couponInteractor.deleteOffers(listOf(offer))
            .doOnError { view?.handleError(ErrorCode.QT4007, it, false) })
        .compose(completableSchedulers())
        .subscribe({ }, { })
        .also { disposables.add(it) }
  }

  override fun handleDeepLink(link: Uri) {
    when (val destination = deepLinkParser.parse(link)) {
      is FindDeepLinkableView -> {
        // An empty filter list skips setFilters and goes straight to the STORES tab.
        val amenities = when {
          destination.filters.any() -> amenityInteractor.setFilters(destination.filters)
          else -> io.reactivex.Completable.complete()
        }

        amenities.compose(completableSchedulers())
            .subscribe({ view?.showTab(MainTab.STORES) }, { view?.showError(ErrorCode.QT5002, it) })
            .also { disposables.add(it) }
      }
      is OrderDeepLinkableView -> {
        // The same opener runs directly or after login, so both paths end on the ORDER tab (and
        // start an order when the link says start).
        val opener = DeepLinkOrderOpener(destination, this)

        // With requireLogin the opener runs only in the view's login callback, after the user
        // signs in.
        if (destination.requireLogin) {
          view?.requireLogin { opener() }
        } else {
          opener()
        }
      }
      is AccountDeepLinkableView -> view?.openAccount(destination.subnav)
      is OffersDeepLinkableView -> {
        // The offers sub-navigation is shown directly or after login, depending on the link.
        if (destination.requireLogin) {
          view?.requireLogin {
            view?.showOffers(destination.subnav)
          }
        } else {
          view?.showOffers(destination.subnav)
        }
      }
      // A plain MY_QT link needs no login.
      DeepLinkDestination.myqt -> view?.showTab(MainTab.MY_QT)
      DeepLinkDestination.login -> {
        // The login link opens MY_QT only after the user signs in.
        view?.requireLogin {
          view?.showTab(MainTab.MY_QT)
        }
      }
      DeepLinkDestination.createAccount -> {
        // Uses requireAccount rather than requireLogin, so the tab opens once an account exists.
        view?.requireAccount {
          view?.showTab(MainTab.MY_QT)
        }
      }
      is OfferDeepLinkableView -> {
        // Behind the login gate, the offer lookup waits until the user has signed in.
        if (destination.requireLogin) {
          view?.requireLogin {
            // The offer ID goes through showOfferById, which reloads the offers when the ID is not
            // found.
            showOfferById(destination.offerId)
          }
        } else {
          showOfferById(destination.offerId)
        }
      }
      is QuickOrderDeepLinkableView -> openStore(destination.storeNumber, true)
      is PayAtThePumpStartDeepLinkableView -> {
        // Both branches record OS_CAMERA as the scan source before routing, so analytics see the
        // same origination with or without login.
        if (destination.requireLogin) {
          view?.requireLogin {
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
        // The completion screen takes the date, cost and savings from the link as they are; only
        // the login gate differs between the branches.
        if (destination.requireLogin) {
          view?.requireLogin {
            view?.showPumpTransactionComplete(
              PumpTransactionScreenData(
                destination.transactionDate,
                destination.totalCost,
                destination.totalSavings,
              ),
            )
          }
        } else {
          view?.showPumpTransactionComplete(
            PumpTransactionScreenData(
              destination.transactionDate,
              destination.totalCost,
              destination.totalSavings,
            ),
          )
        }
      }
      is PayAtThePumpErrorDeepLinkableView -> view?.showPumpError(destination.errorText)
      is PayAtThePumpCancelledDeepLinkableView -> view?.showPumpTransactionCancelled(
        PumpTransactionScreenData(
          destination.transactionDate,
          "0.00",
          "0.00",
        ),
      )
      is QTPayDeepLinkableView -> if (destination.enroll) {
        // Enrollment always requires login first. loginToBim is passed on as showBIMLogin.
        view?.requireLogin {
          routeToEnrollment(destination.loginToBim)
        }
      } else {
        // Without enroll, the link only switches to the QT_PAY tab.
        view?.showTab(MainTab.QT_PAY)
      }
    }
  }

  override fun showHome() {
    // Listeners subscribed in subscribeToEvents react to this event by flushing analytics and
    // reloading the cart, provided onCreate has already run.
    bus.post(BusEvent.MAIN_ACTIVITY_RESUME)

    // A failure in the offer-count stream sets the badge to 0 rather than leaving a stale count.
    couponInteractor
        .observeOfferCount()
        .compose(observableSchedulers())
        .subscribe(
            { view?.setOfferCount(it) },
            { view?.setOfferCount(0) }
        )
        .also { disposables.add(it) }

    // The order badge is 1 when a pending order exists, and 0 when there is none or the lookup
    // fails.
    orderHistoryInteractor
        .getPendingOrder()
        .compose(maybeSchedulers())
        .subscribe(
            { view?.setOrderBadge(1) },
            { view?.setOrderBadge(0) },
            { view?.setOrderBadge(0) }
        )
        .also { disposables.add(it) }

    // Shows the barcode scanner notice once to signed-in users when the feature is on
    rxShelf.getShelfItem("feature_barcode_scanner")
        .delay(3L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
        .flatMapMaybe { it.get(Boolean::class.java) }
        .defaultIfEmpty(false)
        .filter { loginInteractor.isLoggedIn() && it }
        .flatMapSingleElement {
          // Reached only by signed-in users with the scanner flag set. A missing has-seen item
          // defaults to false, so the notice still shows.
          rxShelf.getShelfItem("feature_has_seen_barcode_notification")
        }
        .flatMap { it.get(Boolean::class.java) }
        .defaultIfEmpty(false)
        .filter { !it }
        .flatMapSingleElement {
          // Waits for an auth state, and drops a null one, before showing the notice.
          accountInteractor.observeAuthState()
        }
        .filter { status -> status != null }
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
          {
            // The has-seen flag is written only after the notice is shown, so the notice appears
            // at most once per stored flag. Its subscription is not added to disposables.
            view?.showBarcodeNotification()

            rxShelf.getShelfItem("feature_has_seen_barcode_notification")
                .flatMapCompletable { it.put(true) }
                .subscribe({ }, { })
          },
          { },
        )
        .also { disposables.add(it) }

    // The pay badge shows 1 until the discovered-ach item is true. A missing item counts as false,
    // and signed-out users get no badge update at all.
    rxShelf.getShelfItem("cache_has_discovered_ach")
        .flatMapMaybe {
          it.get(Boolean::class.java)
        }
        .defaultIfEmpty(false)
        .filter {
          loginInteractor.isLoggedIn()
        }
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
          { hasDiscoveredAch ->
            view?.setPayBadge(if (hasDiscoveredAch) 0 else 1)
          },
          { },
        )
        .also { disposables.add(it) }

    // Loads the cart directly in addition to the bus-triggered reload, then asks for a background
    // payment-token refresh tagged as app resume.
    loadCart()
    paymentTokenInteractor.refreshInBackground(
      SessionReason.APP_RESUME,
    )
  }

  /**
   * Active session here means only the login checker's answer. startOrder, startOrderWithOptions
   * and openStore rely on it through tryNavigateToStore.
   */
  override fun hasActiveSession(): Boolean = loginInteractor.isLoggedIn()

  override fun showStoreOffer(offer: Offer) {
    // Same order as showOfferDetails, but removeOffer runs between activation and deletion, with
    // its own code QT4002.
    couponInteractor.saveOffers(listOf(offer))
        .doOnError { view?.handleError(ErrorCode.QT4000, it, false) }
        .andThen(couponInteractor.activateOffer(offer)
            .doOnError { view?.handleError(ErrorCode.QT4001, it, false) })
        .andThen(couponInteractor.removeOffer(offer)
            .doOnError { view?.handleError(ErrorCode.QT4002, it, false) })
        .andThen(couponInteractor.deleteOffers(listOf(offer))
            .doOnError { view?.handleError(ErrorCode.QT4007, it, false) })
        .compose(completableSchedulers())
        .subscribe({ }, { })
        .also { disposables.add(it) }
  }

  override fun showOfferById(offerId: Int) {
    // A cached hit opens the detail screen at once, with no network call.
    val offer = couponInteractor.getOfferById(offerId)
    if (offer != null) {
      view?.showOfferDetail(offer)
      return
    }
    // Offer not cached yet: reload the offers and look it up again
    couponInteractor.clipAllOffers()
        .compose(completableSchedulers())
        .compose(completableLoading(view))
        .subscribe(
            { applyCouponFromList(offerId) },
            { view?.showError(ErrorCode.QT4005, it) }
        )
        .also { disposables.add(it) }
  }

  fun refreshCoupons() {
    // Also called for each location event, so coupons are cleared whenever the device location
    // changes.
    couponInteractor.clearCache()
  }

  override fun onCreate() {
    // Bus and location listeners are subscribed before anything else, so showHome's resume event
    // has listeners only after this call.
    subscribeToEvents()

    userPropertyInteractor.createPresenter(view)
        .compose(completableSchedulers())
        .subscribe({ }, { })
        .also { disposables.add(it) }

    view?.let {
      // The current view is captured as it, so location errors go to the view that was attached
      // when the request started.
      deviceLocationInteractor.requestLocation(it)
          .compose(observableSchedulers())
          .subscribe(
              { },
              { e -> it.showError(ErrorCode.QT7004, e) }
          )
          .also { disposable -> disposables.add(disposable) }
    }
  }

  override fun showTabNamed(tabName: String) {
    // The name must match a MainTab constant exactly; valueOf throws IllegalArgumentException for
    // any other string.
    view?.showTab(MainTab.valueOf(tabName))
  }

  override fun addToCart(cart: OrderCart) {
    // Scans the cart errors off the main thread. If any item is unavailable or missing from the
    // current menu, the user must confirm. Confirming goes to checkout; declining returns to store
    // selection.
    io.reactivex.Single.fromCallable { hasItemUnavailable(cart) }
        .compose(singleSchedulers())
        .flatMap { hasItemUnavailable ->
          if (hasItemUnavailable) view?.confirmUnavailableItems() else io.reactivex.Single.just(true)
        }
        .subscribe(
            { shouldContinue ->
              if (shouldContinue) view?.proceedToCheckout(cart)
              else view?.showStoreSelection()
            },
            {
              // Hides the cart spinner on failure, because the check may have run while the cart
              // was loading.
              view?.hideCartLoading()
              view?.showError(ErrorCode.QT7004, it)
            }
        )
        .also { disposables.add(it) }
  }

  /**
   * Example: one error with itemNotInCurrentMenu is enough for true, whatever the other errors
   * are.
   */
  private fun hasItemUnavailable(cart: OrderCart) = cart.errors.any { error ->
    error.errorCode in arrayOf(CartErrorCode.itemUnavailable, CartErrorCode.itemNotInCurrentMenu)
  }

  /**
   * Handle needed [EventBus] subscriptions.
   */
  fun subscribeToEvents() {
    // Location-stream errors are swallowed, so a location failure ends coupon refreshing without
    // any message.
    deviceLocationInteractor
        .observeLocationEvents()
        .compose(observableSchedulers())
        .subscribe({ refreshCoupons() }, { })
        .also { disposables.add(it) }

    // The tracker flush and the cart reload are separate subscriptions to the same resume event,
    // so each reacts on its own.
    bus.events()
        .filter { BusEvent.MAIN_ACTIVITY_RESUME == it }
        .compose(observableSchedulers())
        .subscribe({ userPropertyInteractor.flush() }, { })
        .also { disposables.add(it) }

    bus.events()
        .filter { BusEvent.MAIN_ACTIVITY_RESUME == it }
        .compose(observableSchedulers())
        .subscribe({ loadCart() }, { })
        .also { disposables.add(it) }
  }

  /**
   * Sends a signed-out user to log in; returns true when that happened.
   */
  private fun tryNavigateToStore(storeNumber: Int?): Boolean {
    // A signed-in user is never redirected, and the caller continues its normal flow.
    if (hasActiveSession()) {
      return false
    }

    // Records a start event before the login screen opens. startOrder passes null, so no store is
    // tied to that login.
    analytics.track(AnalyticsEvent.Started())
    view?.showLogin(storeNumber)

    return true
  }

  private fun openStore(storeNumber: Int, requireLogin: Boolean) {
    when {
      // Quick-order deep links pass true and stop here for signed-out users. selectStore passes
      // false and skips the check.
      requireLogin && tryNavigateToStore(storeNumber) -> return
    }

    // Only views that also implement MainNavigator start the quick order; any other view silently
    // does nothing on success.
    storeLocationInteractor.getStoreFromCache(storeNumber)
        .compose(singleSchedulers())
        .compose(singleLoading(view))
        .subscribe(
            { store -> (view as? MainNavigator)?.startQuickOrder(store, "Deep Link Quickorder", false) },
            {
              // A failed store lookup shows QT5016 and then falls back to manual store selection.
              view?.showError(ErrorCode.QT5016, it)
              view?.showStoreSelection()
            }
        )
        .also { disposables.add(it) }
  }

  private fun routeToEnrollment(showBIMLogin: Boolean) {
    // The auth state's value is ignored and only gates timing. Enrollment opens only when no
    // usable ACH payment exists; an existing ACH or any error leads to the QT_PAY tab.
    io.reactivex.Single.zip(
        accountInteractor.observeAuthState(),
        savedPaymentInteractor.hasUsableAchPayment(),
    ) { _, hasUsableAchPayment ->
      !hasUsableAchPayment
    }
      .compose(singleSchedulers())
      .subscribe(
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
   * Emits true when it is fine to go on: either no cart exists, or the user confirmed replacing
   * it. A declined replacement is filtered out, so the Maybe completes empty. Cart-state errors
   * are reported with QT7004 before they reach the caller.
   */
  private fun confirmNoExistingCart(): io.reactivex.Maybe<Boolean> =
    cartInteractor.observeCartState()
      .doOnError { view?.handleError(ErrorCode.QT7004, it, false) }
      .map { true }
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .defaultIfEmpty(false)
      .flatMap { cartExists ->
        if (cartExists) {
          view?.confirmCartReplacement()?.toMaybe()
        } else {
          io.reactivex.Maybe.just(true)
        }
      }
      .filter { it }

  /**
   * Called from showOfferById after the offers were refreshed. A miss reports QT4004 with a visible
   * error.
   */
  private fun applyCouponFromList(offerId: Int) {
    // Runs the same lookup as showOfferById, but after the refresh, so a second miss is treated as
    // a real error.
    val offer = couponInteractor.getOfferById(offerId)
    when (offer) {
      null -> view?.handleError(ErrorCode.QT4004, Throwable("No offer found"), true)
      else -> view?.showOfferDetail(offer)
    }
  }

  private fun loadCart() {
    // The spinner is shown before subscribing; doFinally hides it after success, empty or error
    // alike.
    view?.showCartLoading()

    cartInteractor.observeCartState()
        .compose(maybeSchedulers())
        .doOnSuccess {
          // Only a present cart is shown. An empty cart state just hides the spinner.
          view?.showCart(it)
        }
        .doFinally {
          view?.hideCartLoading()
        }
        .subscribe(
            { },
            {
              // Hiding here as well as in doFinally keeps the spinner off even if the error
              // callback runs first.
              view?.hideCartLoading()
              view?.showError(ErrorCode.QT7004, it)
            }
        )
        .also { disposables.add(it) }
  }
}
