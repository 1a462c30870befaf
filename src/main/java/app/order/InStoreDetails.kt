/*
 * OrderDetails subtype for in-store purchases, adding only a private title string.
 */
package app.order

class InStoreDetails: OrderDetails() {

    private val titleBar: String = "In Store Details"

}
