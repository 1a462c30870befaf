package com.elterel.app.telritro.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.ui.find.FindFragment
import com.elterel.app.telritro.ui.myqt.MyQtFragment
import com.elterel.app.telritro.ui.order.tab.OrderTabFragment
import com.elterel.app.telritro.ui.qtpay.QTPayFragment
import offers.OfferTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : BackendTest() {
    private fun MainActivity.shownScreen(): Class<out Fragment> =
        supportFragmentManager.fragments.single { it.isResumed }.javaClass

    @Test
    fun startsToTheMainScreenAndEachTabOpensItsScreen() {
        val activity = MainScreenHarness.launch()
        assertEquals(App::class.java, activity.application.javaClass)
        assertEquals(MyQtFragment::class.java, activity.shownScreen())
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
            assertEquals(tab.name, screen, activity.shownScreen())
        }
    }
}
