/*
 * Drives an order tab screen: for logged-in users it loads the pending order and the order
 * history, and it handles reordering, favoriting and checking in a pending order. It also shows a
 * hero image fed by the menu data source. Every Rx subscription is added to the inherited
 * disposables and reports back through the nullable view, so results that arrive after the view is
 * gone are dropped. Failures are tagged with an ErrorCode and passed to view.onRequestError.
 * checkLogin is the hub: clearOrders calls it directly, and after loadOrders it also runs on every
 * MAIN_ACTIVITY_RESUME bus event.
 */
package com.elterel.app.telritro.domain.presentation.order.tab

import android.location.Location
import android.util.Log
import app.errors.ErrorCode
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.observableLoading
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import eventbus.BusEvent
import eventbus.EventBus
import app.image.RemoteImage as OrderHeaderExtensionData
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import location.MenuDataSource

class OrderTabPresenter2 @Inject constructor(
  private val orderInteractor: MenuDataSource,
  private val cartInteractor: CartRepository,
  private val orderHistoryInteractor: OrderHistoryRepository,
  private val locationServiceInteractor: LocationService,
  private val loginInteractor: LoginStatusChecker,
  private val bus: EventBus
): BasePresenter<OrderTabView>(), OrderTabPresenter {

  /**
   * The flag is inverted before it reaches the repository. The default true, used by checkLogin,
   * passes false, while the reloads after favorite changes pass true.
   */
  private fun loadOrderHistory(refresh: Boolean = true) {
    disposables.add(
      orderHistoryInteractor.getOrderHistory(!refresh)
        .compose(singleSchedulers<List<Cart>>())
        .compose(singleLoading<List<Cart>>(view))
        .subscribe(
          { view?.showItems(it) },
          { reportError(ErrorCode.QT7006, it) })
    )
  }

  private fun loadLatestOrder() {
    // Pending orders are hidden up front. If the Maybe completes without a value, neither callback
    // runs and they stay hidden.
    view?.hidePendingOrders()
    disposables.add(
      orderHistoryInteractor.getPendingOrder()
        .compose(maybeSchedulers())
        .subscribe(
          { view?.showOrder(it) },
          { reportError(ErrorCode.QT7010, it) }))
  }

  private fun reportError(code: ErrorCode, error: Throwable) {
    view?.onRequestError(code, error)
  }

  private fun trackBeginCheckIn(cart: OrderCart): Completable {
    // Stand-in used when no device location is available; tracked as a null location
    val locationUnavailable = Location("unavailable")
    // Tracking errors are logged and then turned into completion, so the Completable never fails
    // and check-in tracking cannot block updateOrder. The work runs on a new thread.
    return locationServiceInteractor.getDeviceLocation()
      .defaultIfEmpty(locationUnavailable)
      .toSingle()
      .map { AnalyticsEvent.CartLocation(cart, if (it == locationUnavailable) null else it) }
      .map { analytics.track(it) }
      .subscribeOn(Schedulers.newThread())
      .doOnError { Log.w("RecentOrdersPresenter", "Unable to track check in: ${it.localizedMessage}") }
      .toCompletable()
      .onErrorComplete()
  }

  /**
   * Each emission decides the route. A non-empty cart goes straight to the cart detail. An empty
   * cart shows the unavailable-items dialog, and its answer picks the route: true opens the cart
   * detail and false starts a new order.
   */
  override fun orderAgain(order: Cart) {
    disposables.add(
      cartInteractor.observeCartEmpty(order.cartId)
        .compose(observableSchedulers<Boolean>())
        .compose(observableLoading<Boolean>(view))
        .flatMapSingle { b -> if (b) view?.showItemsUnavailableDialog() else Single.just(true) }
        .subscribe(
          { if (it) view?.showCartDetail(order) else view?.showNewOrder() },
          { reportError(ErrorCode.QT7007, it) })
    )
  }

  override fun showOrderDetail(cartId: Int?) {
    view?.showCart(cartId)
  }

  /**
   * On success, history is reloaded with refresh=false. unfavoriteCart below does the same and
   * uses the same error code.
   */
  override fun favoriteCart(cartId: Int?) {
    disposables.add(
      cartInteractor.updateFavoriteOrder(cartId)
        .compose(completableSchedulers())
        .subscribe(
          { loadOrderHistory(false) },
          { reportError(ErrorCode.QT7008, it) })
    )
  }

  override fun unfavoriteCart() {
    disposables.add(
      cartInteractor.deleteFavoriteOrder()
        .compose(completableSchedulers())
        .subscribe(
          { loadOrderHistory(false) },
          { reportError(ErrorCode.QT7008, it) })
    )
  }

  override fun showLogin() {
    view?.showLogin()
  }

  override fun updateOrder(pendingOrder: PendingOrder) {
    val cart = cartInteractor.getCart(pendingOrder.cartId)

    disposables.add(
      cart
        .flatMap { trackBeginCheckIn(it).andThen(Single.just(it)) }
        .compose(singleSchedulers<OrderCart>())
        .compose(singleLoading<OrderCart>(view))
        .subscribe(
          {
            // The order of checks matters: a changed cart shows the kitchen-closed dialog even if
            // it would also be valid. Only an unchanged, valid cart continues, and anything else
            // gets the early check-in dialog.
            when {
              cartInteractor.hasCartChanged(it) -> view?.showKitchenClosedDialog(it.store?.kitchenOpenTime)
              cartInteractor.isCartValid(it) -> view?.onContinueAnywayClicked()
              else -> view?.showEarlyCheckInDialog()
            }
          },
          { reportError(ErrorCode.QT7013, it) }))
  }

  /**
   * Each call adds another subscription, and every emitted image replaces the hero image.
   */
  fun observeOrders() {
    disposables.add(
      orderInteractor.observeOrder()
        .compose(observableSchedulers<OrderHeaderExtensionData>())
        .subscribe(
          { data -> view?.showHeroImage(data.url, data.altText) },
          { reportError(ErrorCode.QT9000, it) }
        )
    )
  }

  override fun clearOrders() {
    checkLogin()
    observeOrders()
  }

  /**
   * This only subscribes to the bus, using an identity match on the event. Bus errors are ignored
   * by the empty handler.
   */
  override fun loadOrders() {
    disposables.add(
      bus.observeEvents()
        .filter { it === BusEvent.MAIN_ACTIVITY_RESUME }
        .compose(observableSchedulers())
        .subscribe(
          { checkLogin() },
          {})
    )
  }

  override fun showCreateAccount() {
    view?.showCreateAccount()
  }

  override fun showPendingOrderHelp() {
    view?.onHelpClicked()
  }

  fun checkLogin() {
    val loggedIn = loginInteractor.isLoggedIn()
    // The view gets the login state before any loading starts. When logged out, nothing is fetched
    // and the existing content is left as is.
    view?.setFavoredState(loggedIn)

    if (loggedIn) {
      loadLatestOrder()
      loadOrderHistory()
    }
  }
}
