/*
 * End-to-end tests of pickup ordering. The cart and item interactors come from the app's
 * dependency graph through MainScreenHarness, and screens are built with Robolectric against the
 * backend. The helpers build on each other: openCart signs up, verifies the phone, schedules
 * pickup at the nearest store and selects that store's menu; startCart adds one item; placeOrder
 * submits it, paid in store; open builds a screen from a cart. Clicks and screen setups are
 * followed by MainScreenHarness.settle before any assertion, and Rx results are read with
 * test().ended().
 */
package com.elterel.app.telritro.domain.cart

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.checkout.request.Payment
import app.payment.card.CardBrand
import app.telritro.com.telritro.R
import app.transactions.RecentTransactionRepository2
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import com.elterel.app.telritro.ui.main.MainScreenHarness.opened
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivity
import com.elterel.app.telritro.ui.order.checkout.ConfirmActivity
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity
import com.elterel.app.telritro.ui.order.menu.category.MenuSubTierActivity
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailActivity
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemUpdateDetailActivity
import com.elterel.app.telritro.ui.pendingOrder.PendingOrderHelpActivity
import com.elterel.app.telritro.ui.pickup.OnLotPickupDetailsActivity
import com.elterel.app.telritro.ui.pickup.confirmation.OnLotPickupDetailsConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.NumberFormat
import java.util.Locale

/** Ordering food for pickup through the app's interactors, against the stand-in backend. */
class OrderJobTest : BackendTest() {
    /**
     * Both interactors are looked up by provider name when JUnit creates the test instance, so
     * each test uses the same pair through all of its steps.
     */
    private val carts: CartInteractor = MainScreenHarness.fromGraph("cartInteractorImplProvider")
    private val items: MenuItemDetailInteractor = MainScreenHarness.fromGraph("menuItemDetailInteractorImplProvider")

    /** A verified customer's cart at the store nearest to the point, whose menu the app has selected. */
    private fun openCart(email: String, near: GeoPoint = GRAND_AVE) {
        MainScreenHarness.signUp(email)
        // Paying in store needs a verified account: the phone is verified by the code sent by text.
        MainScreenHarness.verifyPhone()

        val store = MainScreenHarness.storesNear(near).first()
        // One PickupTime supplies both the pickup-type lookup and the display name, so both
        // describe the same moment; assertNoErrors stops the test if scheduling fails.
        val now = PickupTime.createNow()
        carts.schedulePickup(store, carts.getPickupType(store, now), now.displayName).test().ended().assertNoErrors()

        // The menu screen selects the store, as MenuCategoryScreenPresenter does.
        MainScreenHarness.fromGraph<MenuService>("provideMenuInteractorProvider").selectStore(store.storeId)
    }

    /** A verified customer's cart at the store nearest to the point, with the given menu item in it. */
    private fun startCart(email: String, itemId: Int, near: GeoPoint = GRAND_AVE): OrderCart {
        openCart(email, near)
        val item = items.loadItem(itemId).test().ended().values().single()
        // addToCart may emit more than one cart; the last one is the cart after the add, and it
        // must hold just the one line.
        val cart = items.addToCart(item).test().ended().values().last()
        assertEquals(1, cart.order!!.items.size)
        return cart
    }

    /** A screen of the order flow, opened with the cart's pickup information as the screen before it opens it. */
    private fun <T : Activity> open(screen: Class<T>, cart: OrderCart): T =
        Robolectric.buildActivity(screen, Intent().putExtra("Pickup_info", PickupInformation(cart))).setup().get()
            .also { MainScreenHarness.settle() }

    /** The order as the customer places it: tenders, paid in store. */
    private fun placeOrder(email: String): OrderCart {
        startCart(email, 104)
        // submitOrder takes a name, email and phone plus a Payment built with no arguments;
        // single() requires exactly one cart back, which is the submitted order.
        return carts.submitOrder("Jo", "Doe", email, MainScreenHarness.PHONE, Payment()).test().ended().values().single()
    }

    @Test
    fun aPickupOrderIsStartedFilledAndSubmitted() {
        val order = placeOrder("jo@example.com")
        assertNotNull(order.globalOrderNumber)
        // The confirmation screen shows when it will be ready.
        assertNotNull(order.pickupDate2)
        // A server time with fractional seconds reads as the same date.
        val date = order.formattedOrderDate
        // Appending .125 gives the raw orderDate text fractional seconds. formattedOrderDate must
        // still give the same text as before, so its parsing accepts both forms.
        order.orderDate += ".125"
        assertEquals(date, order.formattedOrderDate)
    }

    @Test
    fun theCustomerChecksInAtTheLotWithTheirCar() {
        val order = placeOrder("jay@example.com")
        // The lot check-in sends a spot and car details for the placed order, and the call must
        // complete.
        carts.updateCurbsideInfo(order.id, PickupType.onlot, "Spot 4", CarColor("RED", 0, 0), CarType("SUV", 0, 0), CarMake("Ford"))
            .test().ended().assertComplete()
        // A checked-in order stays submitted, as the app reads a pending order.
        assertEquals(CartStatus.submitted, carts.getCart(order.id).test().ended().values().single().status)
    }

    @Test
    fun afterImHereTheOrderTabOffersHelpWhoseCallDialsTheStore() {
        val order = placeOrder("liz@example.com")
        // launch returns the controller, which is kept so the main screen can be paused and
        // resumed later in the test.
        val controller = MainScreenHarness.launch()
        val main = controller.get()
        MainScreenHarness.clickTag(main.window.decorView, "ORDER_TAB")
        MainScreenHarness.clickText(main.window.decorView, "I'm here")
        // An order picked up in store is checked in as its check-in screen opens.
        val checkIn = main.opened(OnLotPickupDetailsActivity::class.java)
        // The check-in screen's first started activity must be the confirmation screen, reached
        // without any input from the test.
        assertEquals(OnLotPickupDetailsConfirmationActivity::class.java.name, shadowOf(checkIn).nextStartedActivity.component!!.className)
        // Pausing and resuming the main screen runs its resume path again before the help button
        // is looked for.
        controller.pause().resume()
        MainScreenHarness.settle()

        MainScreenHarness.clickText(main.window.decorView, "Get help")
        val help = main.opened(PendingOrderHelpActivity::class.java)
        // The phone's dialer answers tel: links.
        val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${order.store!!.phoneNumber}"))
        // Robolectric's package manager resolves no intents unless told to, so an activity is
        // registered for this exact dial intent; a query for it then finds a match.
        shadowOf(help.packageManager).addResolveInfoForIntent(call, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        MainScreenHarness.clickText(help.window.decorView, "Call store")
        // Equal data URIs mean the store's own phone number was dialed.
        assertEquals(call.data, shadowOf(help).nextStartedActivity.data)
    }

    @Test
    fun aPlacedOrderIsPendingInTheHistoryAndCanBeOrderedAgain() {
        val order = placeOrder("kim@example.com")
        val history: OrderHistoryRepository = MainScreenHarness.fromGraph("provideOrderHistoryInteractorProvider")
        // The history must hold exactly one cart, this order's, because each test signs up a
        // customer with a new email.
        assertEquals(listOf(order.id), history.getOrderHistory(false).test().ended().values().single().map { it.cartId })
        assertEquals(1, history.getPendingOrderCount().test().ended().values().single())
        assertTrue(order.formattedOrderTime.matches(CLOCK_TIME))
        // The pending order's pickup time must be the same text that the placed order formats.
        assertEquals(order.formattedPickupTime, history.getPendingOrder().test().ended().values().single().pickupTime)

        val again = MainScreenHarness.fromGraph<CartService>("provideCartRepositoryProvider")
            .reorderCart(order.id, false).test().ended().values().single()
        assertNotEquals(order.id, again.id)
        assertEquals(order.order!!.items.map { it.name }, again.order!!.items.map { it.name })
    }

    @Test
    fun anAppliedCouponTakesItsDiscountOffTheCartUntilItIsRemoved() {
        startCart("lee@example.com", 101)
        val coupon = Coupon().apply { offerID = "501"; status = CouponStatus.applied }
        // With item 101 in the cart, applying offer 501 with status applied must give a discount
        // of 1.0, within 0.001.
        assertEquals(1.0, carts.applyCoupons(arrayOf(coupon)).test().ended().values().single().discount, 0.001)
        // The coupon screen takes an applied coupon off by asking for could-be-applied (CouponsPresenterImpl).
        coupon.status = CouponStatus.couldBeApplied
        // The same coupon object, with its status changed, is sent again, and the discount goes
        // back to 0.
        assertEquals(0.0, carts.applyCoupons(arrayOf(coupon)).test().ended().values().single().discount, 0.001)
    }

    /**
     * The tall-screen qualifier gives the RecyclerView room to lay out both rows.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * below would then throw.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theCartScreenSuggestsMoreAndRemoveAllEmptiesTheCart() {
        val cart = startCart("ray@example.com", 101)
        // The order is for now: its pickup time reads as the store's time now.
        assertTrue(cart.formattedPickupTime.matches(CLOCK_TIME))
        val screen = open(CartDetailActivity::class.java, cart)
        // Its one line, then the drinks the server suggests.
        val list = screen.findViewById<RecyclerView>(R.id.shopping_bag_items)
        assertEquals(2, list.adapter!!.itemCount)
        // The suggestion's row, animated in, goes back to the list's pool when done.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.isRecyclable)
        // Showing the cart (the screen's refresh) leaves its items alone.
        assertEquals(1, carts.observeCart().test().ended().values().single().order!!.items.size)

        screen.findViewById<View>(R.id.cart_detail_remove_all).performClick()
        // Remove all asks for confirmation first; pressing the positive button of the latest alert
        // dialog confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick()
        MainScreenHarness.settle()
        // The cart keeps its id but has no items, and the screen moves on to the order menu.
        assertEquals(0, carts.getCart(cart.id).test().ended().values().single().order!!.items.size)
        assertEquals(OrderMenuActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun atCheckoutTheCustomerOpensTheCouponsAndPaysInStore() {
        // The point passed here is nearest the store that has no curbside pickup.
        val cart = startCart("sam@example.com", 104, INGERSOLL)
        val checkout = open(CheckoutActivity::class.java, cart)
        // This store has no curbside pickup: choosing it says so and the cart's in store shows again.
        MainScreenHarness.clickText(checkout.window.decorView, checkout.getString(R.string.lot_delivery))
        assertTrue(checkout.getString(R.string.qt7016_unable_to_update_pickup_type) in MainScreenHarness.texts(checkout.window.decorView))
        assertTrue(checkout.findViewById<RadioButton>(R.id.in_store_checked_btn).isChecked)
        // The wallet stand-in is never ready to pay, so Google Pay is not offered.
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.google_pay_btn).visibility)
        checkout.findViewById<View>(R.id.apply_coupons).performClick()
        // Tapping apply coupons only starts the coupon screen; the test checks that start and
        // stays on checkout.
        assertEquals(SelectCouponActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)

        checkout.findViewById<View>(R.id.place_order_btn).performClick()
        MainScreenHarness.settle()
        // The payment selector is a DialogFragment found by its tag. Its views live in the
        // dialog's own window, not the activity's, so that window's decor view is searched.
        val selector = (checkout.supportFragmentManager.findFragmentByTag("select_payment_dialog_fragment") as DialogFragment)
            .requireDialog().window!!.decorView
        MainScreenHarness.clickText(selector, "Pay In-Store")
        MainScreenHarness.clickText(selector, checkout.getString(R.string.submit_order))
        // Paying in store submits the order with nothing paid yet, so amountPaid is 0.
        assertEquals(ConfirmActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        val order = carts.getCart(cart.id).test().ended().values().single()
        assertEquals(CartStatus.submitted, order.status)
        assertEquals(0.0, order.amountPaid!!, 0.001)
    }

    @Test
    fun aCustomerWithoutACheckingAccountAddsOneInTheCheckoutsSelectorAndItPaysTheOrder() {
        val cart = startCart("pat@example.com", 104)
        // The controller is kept so the checkout can be stopped and brought back around the bank's
        // page.
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java, Intent().putExtra("Pickup_info", PickupInformation(cart))).setup()
        MainScreenHarness.settle()
        val checkout = controller.get()
        checkout.findViewById<View>(R.id.place_order_btn).performClick()
        MainScreenHarness.settle()
        // The payment selector is the newest window; its add-account action starts the bank's page
        // for a result.
        MainScreenHarness.clickText(MainScreenHarness.windows().last(), "Add checking account")
        val bank = shadowOf(checkout).nextStartedActivityForResult.intent
        // Checkout is paused and stopped, as it would be while the bank's page is in front.
        controller.pause().stop()
        assertTrue("Account verified" in MainScreenHarness.enrolOnTheBanksPage(bank))
        // Back from the bank's page, which sets no result, the checkout pays with the new account.
        controller.restart().start()
        // RESULT_CANCELED with no data is what the page leaves behind. receiveResult delivers it
        // to the checkout after the restart and before resume, the order the system uses.
        shadowOf(checkout).receiveResult(bank, Activity.RESULT_CANCELED, null)
        controller.resume()
        MainScreenHarness.settle()

        assertEquals(ConfirmActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        // The whole total with tax must be paid with the new account.
        assertEquals(cart.totalWithTax, carts.getCart(cart.id).test().ended().values().single().amountPaid!!, 0.001)
        val paid = MainScreenHarness.fromGraph<RecentTransactionRepository2>("provideRecentTransactionRepositoryProvider")
            .getRecentTransactions().test().ended().values().single().single()
        // The customer's only recent transaction must be an ACH payment.
        assertEquals(CardBrand.ACH, paid.paymentType)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anOrderIsStartedFromTheOrderTabAtAStoreWithAPickupTimeAndItsMenuBrowsed() {
        MainScreenHarness.signUp("ada@example.com")
        // Both location permissions are granted before the main screen launches, so the screens
        // find them already held.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val main = MainScreenHarness.launch().get()
        MainScreenHarness.clickTag(main.window.decorView, "ORDER_TAB")
        MainScreenHarness.clickText(main.window.decorView, "Start order")

        val stores = main.opened(NewOrderActivity::class.java)
        MainScreenHarness.clickText(stores.window.decorView, "Grand Ave & 12th St")
        // The text list is passed as the failure message, so a failing run shows what the screen
        // had in place of Now.
        MainScreenHarness.texts(stores.window.decorView).let { assertTrue("$it", "Now" in it) }
        MainScreenHarness.clickText(stores.window.decorView, "Start order")

        val menu = stores.opened(OrderMenuActivity::class.java)
        MainScreenHarness.clickText(menu.window.decorView, "Breakfast")
        // Tapping a category opens its sub-tier screen, which must list that category's items.
        assertTrue("Breakfast Burrito" in MainScreenHarness.texts(menu.opened(MenuSubTierActivity::class.java).window.decorView))
    }

    /** Opens an option group's dialog on the item screen, takes a choice and confirms it. */
    private fun choose(screen: Activity, group: String, choice: String) {
        MainScreenHarness.clickText(screen.window.decorView, group)
        // The latest dialog is the one the group tap just opened, and its window is searched
        // rather than the item screen's.
        val dialog = ShadowDialog.getLatestDialog()
        MainScreenHarness.clickText(dialog.window!!.decorView, choice)
        dialog.findViewById<View>(R.id.confirm_add_button).performClick()
        MainScreenHarness.settle()
    }

    @Test
    fun anItemIsCustomisedOnItsScreenAndTheCartLineHasTheChoices() {
        openCart("eve@example.com")
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The item id goes in the extra that the item screen reads.
        val screen = Robolectric.buildActivity(MenuItemDetailActivity::class.java,
            Intent(context, MenuItemDetailActivity::class.java).putExtra("menu_food_item_id", 101)).setup().get()
        MainScreenHarness.settle()
        choose(screen, "Add-ons", "Jalapenos")
        choose(screen, "Salsa", "Hot")
        // Another variant keeps the choices made.
        choose(screen, "Meat", "Bacon")
        // Texts are read before adding to the bag, from the screen as the choices left it.
        val shown = MainScreenHarness.texts(screen.window.decorView)
        screen.findViewById<View>(R.id.add_to_bag_btn).performClick()
        MainScreenHarness.settle()

        val line = carts.observeCartState().test().ended().values().single().order!!.items.single()
        assertEquals("Bacon", line.variantName)
        // The test never chooses Cheese, so Cheese must come on the line without a choice,
        // alongside Jalapenos and Hot.
        assertEquals(setOf("Cheese", "Jalapenos", "Hot"), line.options.map { it.variantName }.toSet())
        // The screen's price has the add-ons in it, as the line's has.
        assertTrue("$shown", NumberFormat.getCurrencyInstance(Locale.US).format(line.sellingPrice) in shown)
    }

    @Test
    fun aCartLineOpensForEditingWithItsQuantity() {
        openCart("lou@example.com")
        // Quantity 2 is set on the loaded item before the add, so the cart line carries it.
        val item = items.loadItem(104).test().ended().values().single().apply { quantity = 2 }
        val cart = items.addToCart(item).test().ended().values().last()
        val bag = open(CartDetailActivity::class.java, cart)
        bag.onEditClicked(cart.order!!.items.single())
        // The edit screen is built from the intent the bag started in onEditClicked, as the system
        // would deliver it.
        val edit = Robolectric.buildActivity(MenuItemUpdateDetailActivity::class.java, shadowOf(bag).nextStartedActivity).setup().get()
        MainScreenHarness.settle()
        assertEquals("2", edit.findViewById<TextView>(R.id.quantity).text.toString())
    }

    @Test
    fun anUnverifiedCustomerAddingToTheBagIsAskedToVerifyAndTheScreenComesBackWhenRebuilt() {
        // Signing up without verifying the phone leaves this customer unverified.
        MainScreenHarness.signUp("una@example.com")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(context, MenuItemDetailActivity::class.java).putExtra("menu_food_item_id", 101)
        val screen = Robolectric.buildActivity(MenuItemDetailActivity::class.java, intent).setup()
        MainScreenHarness.settle()
        screen.get().findViewById<View>(R.id.add_to_bag_btn).performClick()
        MainScreenHarness.settle()
        // The prompt is in the newest window, over the item screen.
        assertTrue("Verify now" in MainScreenHarness.texts(MainScreenHarness.windows().last()))
        // The system rebuilds the screen from its saved state, as after a rotation or in a new process.
        val state = Bundle()
        // The first screen's state goes into the bundle, and that screen is destroyed before a new
        // one is built from the same intent and state.
        screen.pause().saveInstanceState(state).stop().destroy()
        val rebuilt = Robolectric.buildActivity(MenuItemDetailActivity::class.java, intent).setup(state).get()
        MainScreenHarness.settle()
        assertTrue("Add to bag" in MainScreenHarness.texts(rebuilt.window.decorView))
    }

    @Test
    fun theOrderTabShowsAPlacedOrderWithItsPickupTime() {
        val controller = MainScreenHarness.launch()
        val main = controller.get()
        MainScreenHarness.clickTag(main.window.decorView, "ORDER_TAB")
        // With nobody signed in yet, the tab offers to log in or to create an account.
        assertTrue(MainScreenHarness.texts(main.window.decorView).containsAll(listOf("Log in", "Create account")))

        startCart("max@example.com", 104)
        // The tab shows the history as it is before the order, and the app keeps it.
        controller.pause().resume()
        MainScreenHarness.settle()
        // The order is submitted through the interactor, not through the screens, while the main
        // screen stays open.
        val order = carts.submitOrder("Jo", "Doe", "max@example.com", MainScreenHarness.PHONE, Payment()).test().ended().values().single()
        // The tab is read only after a second pause and resume.
        controller.pause().resume()
        MainScreenHarness.settle()

        val shown = MainScreenHarness.texts(main.window.decorView)
        assertTrue("Chicken Tenders" in shown)
        assertTrue(order.formattedPickupTime.matches(CLOCK_TIME))
        assertTrue(main.getString(R.string.pending_order_pickup_time, order.formattedPickupTime) in shown)
        // Showing the tab again opens no login screen.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == LoginActivity::class.java.name })
    }

    /** The check-in screen of an order at a store with 12 pumps. */
    private fun checkInScreen(): OnLotPickupDetailsActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The order is built directly, with pickup type onlot and 12 pumps for its store, then
        // passed as the Pending_order extra; no backend order is involved.
        val pending = PendingOrder(1, "1200 Grand Ave", "8:30 PM", null, 12, false, PickupType.onlot)
        val checkIn = Robolectric.buildActivity(OnLotPickupDetailsActivity::class.java,
            Intent(context, OnLotPickupDetailsActivity::class.java).putExtra("Pending_order", pending)).setup().get()
        MainScreenHarness.settle()
        return checkIn
    }

    @Test
    fun aPumpNumberIsCheckedAsItReadsAfterTheEdit() {
        val checkIn = checkInScreen()
        // The gas pump option is chosen before the pump field is edited.
        MainScreenHarness.clickText(checkIn.window.decorView, "Gas pump")
        val pump = checkIn.findViewById<EditText>(R.id.pump_number)
        // With 12 pumps, typing 2 and then a 1 in front reads 12, which is kept. Another 1 in
        // front would read 112, which is past 12, so the field stays at 12.
        pump.setText("2")
        pump.text.insert(0, "1")
        assertEquals("12", pump.text.toString())
        pump.text.insert(0, "1")
        assertEquals("12", pump.text.toString())
    }

    @Test
    fun theCarMakeChosenAtCheckInShows() {
        val checkIn = checkInScreen()
        MainScreenHarness.clickText(checkIn.window.decorView, "Parking space")
        // A parking space and its position are chosen before the car make.
        MainScreenHarness.clickText(checkIn.window.decorView, "Front")
        checkIn.findViewById<View>(R.id.car_make).performClick()
        MainScreenHarness.settle()
        // The car make picker is a DialogFragment found by its tag, and its choices are in the
        // dialog's window.
        val picker = checkIn.supportFragmentManager.findFragmentByTag("car_make_dialog") as DialogFragment
        MainScreenHarness.clickText(picker.dialog!!.window!!.decorView, "Buick")
        assertTrue("Buick" in MainScreenHarness.texts(checkIn.window.decorView))
    }

    /**
     * matches checks the whole string, so CLOCK_TIME accepts 9:05 AM and 12:30 PM but not 12:30PM
     * or text around the time.
     */
    private companion object {
        /** How the app shows a time of day, e.g. 12:30 PM. */
        val CLOCK_TIME = Regex("\\d{1,2}:\\d{2} [AP]M")

        /** Near the Grand Ave store, which has curbside pickup, and the Ingersoll store, which has none. */
        val GRAND_AVE = GeoPoint(41.5868, -93.6250)
        val INGERSOLL = GeoPoint(41.5860, -93.6530)
    }
}
