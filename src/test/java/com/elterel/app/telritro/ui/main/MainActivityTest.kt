/*
 * Runs MainActivity end to end under Robolectric against the backend that BackendTest starts.
 * MainScreenHarness launches it, taps Compose tags and texts, and lets backend calls and the main
 * looper settle. Each test reaches a screen by a tab tap, a link, a saved-state rebuild or a list
 * tap, then compares the class of the one resumed fragment or what is on screen. Some tests first
 * sign up a customer through the app's own graph. Activities the app starts are read from
 * Robolectric's started-intent queue and, where their content matters, built and set up by hand.
 */
package com.elterel.app.telritro.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.ui.find.FindFragment
import com.elterel.app.telritro.ui.main.MainScreenHarness.open
import com.elterel.app.telritro.ui.myqt.MyQtFragment
import com.elterel.app.telritro.ui.offers.BarcodeScannerActivity
import com.elterel.app.telritro.ui.offers.detail.DealDetailActivity
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivity
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivity
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.tab.OrderTabFragment
import com.elterel.app.telritro.ui.qtpay.QTPayFragment
import offers.OfferTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainActivityTest : BackendTest() {
    /**
     * single() throws unless exactly one fragment is resumed, so a tab that leaves the previous
     * screen resumed fails the test.
     */
    private fun MainActivity.shownScreen(): Fragment =
        supportFragmentManager.fragments.single { it.isResumed }

    @Test
    fun startsToTheMainScreenAndEachTabOpensItsScreen() {
        val activity = MainScreenHarness.launch().get()
        assertEquals(App::class.java, activity.application.javaClass)
        assertEquals(MyQtFragment::class.java, activity.shownScreen().javaClass)
        // A height above zero shows the pager was laid out in the window.
        assertTrue(activity.findViewById<View>(R.id.main_fragment_pager).height > 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blocking_screen).visibility)
        assertTrue("Welcome!" in MainScreenHarness.texts(activity.window.decorView))

        // linkedMapOf keeps this order, so MY_QT is tapped last, which returns to the screen the
        // app starts with.
        val screens = linkedMapOf(
            MainTab.QT_PAY to QTPayFragment::class.java,
            MainTab.ORDER to OrderTabFragment::class.java,
            MainTab.STORES to FindFragment::class.java,
            MainTab.OFFERS to OfferTabFragment::class.java,
            MainTab.MY_QT to MyQtFragment::class.java,
        )
        for ((tab, screen) in screens) {
            MainScreenHarness.clickTag(activity.window.decorView, "${tab.name}_TAB")
            // The tab's name is the assertion message, naming which tab failed.
            assertEquals(tab.name, screen, activity.shownScreen().javaClass)
        }
    }

    @Test
    fun theStoreSearchBoxTakesFocusAndGivesTheTabsBackWhenLeft() {
        val activity = MainScreenHarness.launch().get()
        MainScreenHarness.clickTag(activity.window.decorView, "STORES_TAB")
        val search = activity.findViewById<SearchView>(R.id.find_search_view)
        val tabs = activity.findViewById<View>(R.id.tab_group)
        // requestFocus returns true only if the view took focus.
        assertTrue(search.requestFocus())
        MainScreenHarness.settle(200)
        assertTrue(search.hasFocus() && !tabs.isShown)
        search.clearFocus()
        MainScreenHarness.settle(200)
        assertTrue(tabs.isShown)
    }

    @Test
    fun aGuestOrderingAtAStoreIsAskedForAnAccountAndTheScreenComesBackWhenRebuilt() {
        val main = MainScreenHarness.launch()
        MainScreenHarness.clickTag(main.get().window.decorView, "STORES_TAB")
        MainScreenHarness.clickText(main.get().window.decorView, "Order")
        // The prompt is in the newest window, which sits above the activity's own.
        assertTrue("An account is required to order" in MainScreenHarness.texts(MainScreenHarness.windows().last()))
        // The system rebuilds the screen from its saved state, as after a rotation or in a new process.
        val state = Bundle()
        // The old instance saves into the Bundle and is then destroyed, so the new one has only
        // the Bundle to restore from.
        main.pause().saveInstanceState(state).stop().destroy()
        val rebuilt = Robolectric.buildActivity(MainActivity::class.java, main.get().intent).setup(state).get()
        MainScreenHarness.settle()
        assertEquals(FindFragment::class.java, rebuilt.shownScreen().javaClass)
    }

    @Test
    fun anOrderLinkOpensTheOrderTabAndStartsAnOrder() {
        MainScreenHarness.signUp("order-link@example.com")
        val activity = MainScreenHarness.launch("telritro-app://main?tab=order&start=true").get()
        assertEquals(OrderTabFragment::class.java, activity.shownScreen().javaClass)
        // Drains the started-activity queue until it returns null, so NewOrderActivity may be
        // anywhere among the started ones.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }
        assertTrue(NewOrderActivity::class.java.name in started)
    }

    @Test
    fun aLinkToTheDealsOpensThemOnTheRunningApp() {
        val main = MainScreenHarness.launch()
        MainScreenHarness.clickTag(main.get().window.decorView, "OFFERS_TAB")
        MainScreenHarness.clickTag(main.get().window.decorView, "MY_QT_TAB")
        // open pauses the same activity, hands it the link through newIntent and resumes it; the
        // deals page is pager item 1.
        val offers = main.open("telritro-app://main?tab=offers&subnav=deals").get().shownScreen() as OfferTabFragment
        assertEquals(1, offers.requireView().findViewById<ViewPager>(R.id.pager).currentItem)
    }

    @Test
    fun aTappedOfferOpensItsOwnScreenAndADealsLearnMoreShowsItsPage() {
        MainScreenHarness.signUp("tiles@example.com")
        val home = MainScreenHarness.launch().get()
        val row = home.findViewById<RecyclerView>(R.id.offers_list)
        // Scrolls to each position in turn, because a RecyclerView binds only the holders near the
        // shown range. The first holder showing the title is clicked, and the intent it started is
        // returned.
        fun tap(title: String): Intent = (0 until row.adapter!!.itemCount).firstNotNullOf { position ->
            row.scrollToPosition(position)
            MainScreenHarness.settle(200)
            row.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { title in MainScreenHarness.texts(it) }
        }.let { it.performClick(); MainScreenHarness.settle(); shadowOf(home).nextStartedActivity }

        // The backslash keeps the dollar sign literal instead of starting a string template.
        assertEquals(OfferCouponDetailActivity::class.java.name, tap("\$1 off any Breakfast Burrito").component?.className)
        assertEquals(GameOfferDetailActivity::class.java.name, tap("Scratch and Win").component?.className)
        // The deal's intent is built into a real activity so that its button and page can be
        // checked.
        val deal = Robolectric.buildActivity(DealDetailActivity::class.java, tap("Summer Sweepstakes")).setup().get()
        deal.findViewById<View>(R.id.offer_url_btn).performClick()
        MainScreenHarness.settle()
        val page = deal.findViewById<View>(R.id.webFragment).findViewById<WebView>(R.id.web_view)
        assertTrue(page.isShown)
        assertEquals("https://promotions.example.com/summer", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aScannedBarcodeRedeemsItsOfferIntoTheCouponsAndAnUnknownOneSaysSo() {
        MainScreenHarness.signUp("scan@example.com")
        val main = MainScreenHarness.launch().get()
        // The phone is verified once the app runs, as a new customer does.
        MainScreenHarness.verifyPhone()
        MainScreenHarness.clickTag(main.window.decorView, "OFFERS_TAB")
        fun scan(barcode: String) {
            main.findViewById<View>(R.id.scan_barcode_btn).performClick()
            // The scan button starts the scanner for a result; the same request carries the answer
            // back.
            val request = shadowOf(main).nextStartedActivityForResult.intent
            // The camera is the device's part: the scanner's own result carries the value.
            val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, request).setup().get()
            scanner.showBarcodeValue(barcode)
            // The scanner's result code and intent are delivered to main as if the scanner had
            // finished.
            shadowOf(main).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
            MainScreenHarness.settle()
        }

        // The unknown code is scanned first, so the toast can only come from it.
        scan("999999999999")
        // The toast's own layout holds its message in R.id.text.
        assertEquals("This barcode has no offer.", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text)
        scan("012345678905")
        val shown = MainScreenHarness.texts(main.window.decorView)
        assertTrue("Free 32 oz Fountain Drink" in shown)
        // No shown text starts with Error, so the redemption raised no error message.
        assertTrue(shown.none { it.startsWith("Error") })
    }
}
