/*
 * OrderDetails subtype for mobile order summaries, adding only a private title string.
 */
package app.order

class MobileOrderSummary: OrderDetails() {

    private val titleBar: String = "Mobile Order Details"

}
