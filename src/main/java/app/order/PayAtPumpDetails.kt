/*
 * OrderDetails subtype for fuel purchases, adding the pump number, fuel grade, gallons and
 * per-gallon pricing.
 */
package app.order

class PayAtPumpDetails: OrderDetails() {

    private val titleBar: String = "Pay at Pump Details"
    var discountPerGallon = 0.00
    var pricePerGallon = 0.00
    var pumpNumber = 0
    var gallons = 0.00
    var fuelGrade: String? = null
}
