/*
 * Checks isOrderComplete case by case. In-store is complete with nothing more, and a default
 * instance is not. Curbside needs a car make plus the location that fits its parking type. The
 * file also checks that PickupType survives a round trip through its parcelable name.
 */
package app.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PickupDetailsTest {
    /**
     * Colour, type and make are always set, so only the parking fields vary between cases.
     */
    private fun curbside(parking: ParkingType?) = PickupDetails(
        pickupType = PickupType.CURBSIDE,
        parkingType = parking,
        carColor = CarColor("red", 0, 0),
        carType = CarType("sedan", 0, 0),
        carMake = CarMake("Ford")
    )

    @Test
    fun inStoreNeedsNothingMore() {
        assertTrue(PickupDetails(pickupType = PickupType.IN_STORE).isOrderComplete)
        assertFalse(PickupDetails().isOrderComplete)
    }

    @Test
    fun curbsideNeedsCarAndLocation() {
        assertFalse(curbside(null).isOrderComplete)
        assertFalse(curbside(ParkingType.PARKING_SPACE).isOrderComplete)
        // A parking space also needs a side of the store; any enum value will do.
        assertTrue(curbside(ParkingType.PARKING_SPACE).apply { sideOfStore = SideOfStore.values()[0] }.isOrderComplete)
        assertFalse(curbside(ParkingType.GAS_PUMP).isOrderComplete)
        assertTrue(curbside(ParkingType.GAS_PUMP).apply { pumpNumber = 4 }.isOrderComplete)
        // A pump number is not enough once the car make is removed.
        assertFalse(curbside(ParkingType.GAS_PUMP).apply { pumpNumber = 4; carMake = null }.isOrderComplete)
    }

    @Test
    fun pickupTypeRoundTripsThroughItsParcelableName() {
        PickupType.values().forEach { assertEquals(it, PickupType.fromParcelable(it.toString())) }
        // fromParcelable accepts the values toString gives. The constant name IN_STORE is not one
        // of them, so it throws.
        assertThrows { PickupType.fromParcelable("IN_STORE") }
    }

    /**
     * Any Exception passes. A normal return fails with AssertionError, and Errors thrown by the
     * block are not caught.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            return
        }
        throw AssertionError("expected an exception")
    }
}
