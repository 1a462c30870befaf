/*
 * Order details for mobile orders, adding pickup, cart, favorite, price and item fields to the
 * shared OrderDetails fields.
 */
package app.order

import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.ui.order.PickupInformation

class MobileOrderDetails : OrderDetails() {

    private val titleBar: String = "Mobile Order Details"
    /**
     * The setters are private, so code outside this class cannot change these fields from their
     * defaults.
     */
    var pickupDetails: PickupInformation? = null
        private set
    var cartId: Int = 0
        private set
    var isFavorite: Boolean = false
        private set
    var subTotal = 0.00
        private set
    var tax = 0.00
        private set
    var items: List<CartItem> = emptyList()
        private set
}
