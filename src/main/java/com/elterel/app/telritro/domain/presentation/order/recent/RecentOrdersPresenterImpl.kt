package com.elterel.app.telritro.domain.presentation.order.recent

import app.errors.ErrorCode
import app.image.RemoteImage
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.observableLoading
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import io.reactivex.Single
import javax.inject.Inject
import location.MenuDataSource

/**
 * Drives RecentOrdersLayout with the same sources as the order tab: login state, order history,
 * the pending order, the hero image and the cart checks before check-in or reorder.
 */
class RecentOrdersPresenterImpl @Inject constructor(
    private val orderInteractor: MenuDataSource,
    private val cartInteractor: CartRepository,
    private val orderHistoryInteractor: OrderHistoryRepository,
    private val loginInteractor: LoginStatusChecker
) : BasePresenter<RecentOrdersView>(), RecentOrdersPresenter {

    /** Logged-out users see the log-in prompt only; history and hero image load when logged in. */
    override fun loadOrders() {
        val loggedIn = loginInteractor.isLoggedIn()
        view?.setLoggedIn(loggedIn)
        if (!loggedIn) return
        disposables.add(
            orderHistoryInteractor.getOrderHistory(true)
                .compose(singleSchedulers<List<Cart>>())
                .compose(singleLoading<List<Cart>>(view))
                .subscribe(
                    { view?.setOrders(it) },
                    { view?.onRequestError(ErrorCode.QT7006, it) })
        )
        disposables.add(
            orderInteractor.observeOrder()
                .compose(observableSchedulers<RemoteImage>())
                .subscribe(
                    { view?.showHeroImage(it.url, it.altText) },
                    { view?.onRequestError(ErrorCode.QT9000, it) })
        )
    }

    /** The container stays hidden unless a pending order arrives. */
    override fun loadPendingOrder() {
        view?.hidePendingOrdersContainer()
        if (!loginInteractor.isLoggedIn()) return
        disposables.add(
            orderHistoryInteractor.getPendingOrder()
                .compose(maybeSchedulers())
                .subscribe(
                    { view?.setPendingOrder(it) },
                    { view?.onRequestError(ErrorCode.QT7010, it) })
        )
    }

    override fun onCreateAccountClicked() {
        view?.openCreateAccount()
    }

    override fun onLoginClicked() {
        view?.openLogin()
    }

    /**
     * A changed cart shows the kitchen hours, a valid one goes on to the pickup details, and any
     * other is too early to check in.
     */
    override fun onImHereClicked(pendingOrder: PendingOrder) {
        disposables.add(
            cartInteractor.getCart(pendingOrder.cartId)
                .compose(singleSchedulers<OrderCart>())
                .compose(singleLoading<OrderCart>(view))
                .subscribe(
                    {
                        when {
                            cartInteractor.hasCartChanged(it) -> view?.showKitchenClosedDialog(it.store?.kitchenOpenTime)
                            cartInteractor.isCartValid(it) -> view?.openPickupDetails()
                            else -> view?.showEarlyCheckInDialog()
                        }
                    },
                    { view?.onRequestError(ErrorCode.QT7013, it) })
        )
    }

    override fun onPendingOrderHelpClicked() {
        view?.openPendingOrderHelp()
    }

    override fun onPreviousOrderSelected(orderId: Int?) {
        view?.openPreviousOrderDetail(orderId)
    }

    /**
     * Reordering a cart whose items are gone asks first: continuing opens the cart, cancelling
     * starts a new order.
     */
    override fun onCartSelected(order: Cart) {
        disposables.add(
            cartInteractor.observeCartEmpty(order.cartId)
                .compose(observableSchedulers<Boolean>())
                .compose(observableLoading<Boolean>(view))
                .flatMapSingle { empty -> if (empty) view?.showItemsUnavailableDialog() ?: Single.just(false) else Single.just(true) }
                .subscribe(
                    { if (it) view?.openCartDetail(order) else view?.openNewOrder() },
                    { view?.onRequestError(ErrorCode.QT7007, it) })
        )
    }

    override fun selectCart(orderId: Int?) {
        view?.openPreviousOrderDetail(orderId)
    }

    override fun startNewOrder() {
        view?.openNewOrder()
    }
}
