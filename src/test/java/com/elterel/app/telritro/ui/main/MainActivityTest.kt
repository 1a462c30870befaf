package com.elterel.app.telritro.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.ui.find.FindFragment
import com.elterel.app.telritro.ui.main.MainScreenHarness.open
import com.elterel.app.telritro.ui.myqt.MyQtFragment
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.tab.OrderTabFragment
import com.elterel.app.telritro.ui.qtpay.QTPayFragment
import offers.OfferTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : BackendTest() {
    private fun MainActivity.shownScreen(): Fragment =
        supportFragmentManager.fragments.single { it.isResumed }

    @Test
    fun startsToTheMainScreenAndEachTabOpensItsScreen() {
        val activity = MainScreenHarness.launch().get()
        assertEquals(App::class.java, activity.application.javaClass)
        assertEquals(MyQtFragment::class.java, activity.shownScreen().javaClass)
        assertTrue(activity.findViewById<View>(R.id.main_fragment_pager).height > 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blocking_screen).visibility)
        assertTrue("Welcome!" in MainScreenHarness.texts(activity.window.decorView))

        val screens = linkedMapOf(
            MainTab.QT_PAY to QTPayFragment::class.java,
            MainTab.ORDER to OrderTabFragment::class.java,
            MainTab.STORES to FindFragment::class.java,
            MainTab.OFFERS to OfferTabFragment::class.java,
            MainTab.MY_QT to MyQtFragment::class.java,
        )
        for ((tab, screen) in screens) {
            MainScreenHarness.clickTag(activity.window.decorView, "${tab.name}_TAB")
            assertEquals(tab.name, screen, activity.shownScreen().javaClass)
        }
    }

    @Test
    fun anOrderLinkOpensTheOrderTabAndStartsAnOrder() {
        MainScreenHarness.signUp("order-link@example.com")
        val activity = MainScreenHarness.launch("telritro-app://main?tab=order&start=true").get()
        assertEquals(OrderTabFragment::class.java, activity.shownScreen().javaClass)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }
        assertTrue(NewOrderActivity::class.java.name in started)
    }

    @Test
    fun aLinkToTheDealsOpensThemOnTheRunningApp() {
        val main = MainScreenHarness.launch()
        MainScreenHarness.clickTag(main.get().window.decorView, "OFFERS_TAB")
        MainScreenHarness.clickTag(main.get().window.decorView, "MY_QT_TAB")
        val offers = main.open("telritro-app://main?tab=offers&subnav=deals").get().shownScreen() as OfferTabFragment
        assertEquals(1, offers.requireView().findViewById<ViewPager>(R.id.pager).currentItem)
    }
}
