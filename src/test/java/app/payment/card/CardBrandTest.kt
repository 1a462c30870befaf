/*
 * Checks how CardBrand maps provider card names to brands and which brands count as supported card
 * networks, by calling its companion functions directly with fixed inputs.
 */
package app.payment.card

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardBrandTest {
    @Test
    fun cardNamesFromBothProvidersGiveTheirBrand() {
        assertEquals(CardBrand.VISA, CardBrand.fromCardName("VISA"))
        assertEquals(CardBrand.MASTERCARD, CardBrand.fromCardName("MASTER"))
        assertEquals(CardBrand.MASTERCARD, CardBrand.fromCardName("MASTERCARD"))
        assertEquals(CardBrand.ACH, CardBrand.fromCardName("BIMACH"))
        // Lower-case "visa" is expected to give NONE, so the match is case-sensitive, and a name
        // no provider uses also falls back to NONE.
        assertEquals(CardBrand.NONE, CardBrand.fromCardName("visa"))
        assertEquals(CardBrand.NONE, CardBrand.fromCardName("Checking Account"))
    }

    @Test
    fun onlyCardNetworksAreSupported() {
        assertTrue(CardBrand.isSupportedNetwork(CardBrand.QTCARD))
        assertFalse(CardBrand.isSupportedNetwork(CardBrand.GOOGLE_PAY))
        assertFalse(CardBrand.isSupportedNetwork(CardBrand.ACH))
    }
}
