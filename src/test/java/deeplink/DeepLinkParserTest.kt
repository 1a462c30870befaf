package deeplink

import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's deep links: which screen a link opens, and which links are refused (and reported so). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {
    private val reported = mutableListOf<AnalyticsEvent.DeepLink>()
    private val parser = DeepLinkParserImpl(object : AnalyticsListener {
        override fun onAnalyticsEvent(event: AnalyticsEvent) {
            reported += event as AnalyticsEvent.DeepLink
        }
    })

    @Test
    fun linksOpenTheirScreens() {
        assertEquals(OfferDeepLinkableView(offerId = 42, requireLogin = true), parser.parse("TELRITRO-APP://Main?offerId=42"))
        assertEquals(OrderDeepLinkableView(start = true, requireLogin = false), parser.parse("telritro-app://main?tab=ORDER&start=TRUE"))
        assertEquals(PayAtThePumpStartDeepLinkableView(token = "t1", requireLogin = true), parser.parse("telritro-app://pump?token=t1&status=error"))
        // The tab wins over the other parameters.
        assertEquals(DeepLinkDestination.myqt, parser.parse("telritro-app://main?tab=myqt&login=true"))
        assertTrue(reported.all { it.isValid })
    }

    @Test
    fun invalidLinksAreRefusedAndReported() {
        // An unknown tab invalidates the link even when another parser would accept it.
        assertNull(parser.parse("telritro-app://main?tab=foo&offerId=5"))
        // A known pump status with a missing field, an unknown host, a non-numeric store number.
        assertNull(parser.parse("telritro-app://pump?status=complete&purchaseDate=2024-01-01"))
        assertNull(parser.parse("telritro-app://elsewhere?tab=order"))
        assertNull(parser.parse("telritro-app://main?storeNumber=abc"))
        assertEquals(4, reported.size)
        assertFalse(reported.any { it.isValid })
    }
}
