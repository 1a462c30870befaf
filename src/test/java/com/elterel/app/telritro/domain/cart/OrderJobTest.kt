package com.elterel.app.telritro.domain.cart

import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.checkout.request.Payment
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Ordering food for pickup through the app's interactors, against the stand-in backend. */
class OrderJobTest : BackendTest() {
    private val carts: CartInteractor = MainScreenHarness.fromGraph("cartInteractorImplProvider")
    private val items: MenuItemDetailInteractor = MainScreenHarness.fromGraph("menuItemDetailInteractorImplProvider")

    /** A verified customer's cart at the nearest store, with the given menu item in it. */
    private fun startCart(email: String, itemId: Int): OrderCart {
        MainScreenHarness.signUp(email)
        // Paying in store needs a verified account: the phone is verified by the code sent by text.
        val accounts: AccountManager = MainScreenHarness.fromGraph("provideAccountInteractorProvider")
        accounts.logout().test().ended().assertComplete()
        accounts.verifyCode(MainScreenHarness.backend().lastSmsCode(MainScreenHarness.PHONE)).test().ended().assertValue(true)

        val store = MainScreenHarness.storesNear(GeoPoint(41.5868, -93.6250)).first()
        val now = PickupTime.createNow()
        carts.schedulePickup(store, carts.getPickupType(store, now), now.displayName).test().ended().assertNoErrors()

        // The menu screen selects the store, as MenuCategoryScreenPresenter does.
        MainScreenHarness.fromGraph<MenuService>("provideMenuInteractorProvider").selectStore(store.storeId)
        val item = items.loadItem(itemId).test().ended().values().single()
        val cart = items.addToCart(item).test().ended().values().last()
        assertEquals(1, cart.order!!.items.size)
        return cart
    }

    /** The order as the customer places it: tenders, paid in store. */
    private fun placeOrder(email: String): OrderCart {
        startCart(email, 104)
        return carts.submitOrder("Jo", "Doe", email, MainScreenHarness.PHONE, Payment()).test().ended().values().single()
    }

    @Test
    fun aPickupOrderIsStartedFilledAndSubmitted() {
        val order = placeOrder("jo@example.com")
        assertNotNull(order.globalOrderNumber)
        // The confirmation screen shows when it will be ready.
        assertNotNull(order.pickupDate2)
    }

    @Test
    fun theCustomerChecksInAtTheLotWithTheirCar() {
        val order = placeOrder("jay@example.com")
        carts.updateCurbsideInfo(order.id, PickupType.onlot, "Spot 4", CarColor("RED", 0, 0), CarType("SUV", 0, 0), CarMake("Ford"))
            .test().ended().assertComplete()
        assertEquals(CartStatus.onlotready, carts.getCart(order.id).test().ended().values().single().status)
    }

    @Test
    fun aPlacedOrderIsPendingInTheHistoryAndCanBeOrderedAgain() {
        val order = placeOrder("kim@example.com")
        val history: OrderHistoryRepository = MainScreenHarness.fromGraph("provideOrderHistoryInteractorProvider")
        assertEquals(listOf(order.id), history.getOrderHistory(false).test().ended().values().single().map { it.cartId })
        assertEquals(1, history.getPendingOrderCount().test().ended().values().single())

        val again = MainScreenHarness.fromGraph<CartService>("provideCartRepositoryProvider")
            .reorderCart(order.id, false).test().ended().values().single()
        assertNotEquals(order.id, again.id)
        assertEquals(order.order!!.items.map { it.name }, again.order!!.items.map { it.name })
    }

    @Test
    fun anAppliedCouponTakesItsDiscountOffTheCart() {
        startCart("lee@example.com", 101)
        val coupon = Coupon().apply { offerID = "501"; status = CouponStatus.applied }
        assertEquals(1.0, carts.applyCoupons(arrayOf(coupon)).test().ended().values().single().discount, 0.001)
    }
}
