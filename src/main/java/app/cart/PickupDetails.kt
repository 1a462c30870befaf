/*
 * Mutable pickup details for a cart; isOrderComplete decides whether enough fields are set for the
 * chosen pickup type. Every field starts null and is assigned separately, and the class is open
 * for subclassing.
 */
package app.cart

open class PickupDetails(
    var cartId: Int? = null,
    var pickupType: PickupType? = null,
    var parkingType: ParkingType? = null,
    var sideOfStore: SideOfStore? = null,
    var pumpNumber: Int? = null,
    var carColor: CarColor? = null,
    var carType: CarType? = null,
    var carMake: CarMake? = null
) {

    /**
     * Recomputed on each read from the current fields, so it reflects later assignments.
     */
    val isOrderComplete: Boolean
        get() {
            return when (this.pickupType) {
                PickupType.IN_STORE -> {
                    true
                }
                PickupType.CURBSIDE -> {
                    when (this.parkingType) {
                        ParkingType.PARKING_SPACE -> {
                            // Example: CURBSIDE with PARKING_SPACE, with side, color and type set
                            // but carMake null, yields false.
                            this.sideOfStore != null
                                    && this.carColor != null
                                    && this.carType != null
                                    && this.carMake != null
                        }
                        ParkingType.GAS_PUMP -> {
                            this.pumpNumber != null
                                    && this.carColor != null
                                    && this.carType != null
                                    && this.carMake != null
                        }
                        else -> {
                            // A curbside pickup with no parking type chosen is never complete.
                            false
                        }
                    }
                }
                else -> {
                    // With no pickup type set, the order is incomplete.
                    false
                }
            }
        }
}
