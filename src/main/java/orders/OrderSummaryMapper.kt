/*
 * Copies the history entry's own fields onto a new Cart, and takes the errors and pickup details
 * from the full cart. Nothing here compares the two ids, so the caller must pass the cart of the
 * same order.
 */
package orders

import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.CartStatus
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.ui.order.PickupInformation

/**
 * Builds an order-history row from the history entry and its full cart.
 */
class OrderSummaryMapper {
    fun map(order: OrderRecord, cart: OrderCart): Cart =
        Cart().apply {
            cartId = order.cartId
            orderDate = order.orderDate
            total = order.total
            itemCount = order.itemCount
            itemList = order.itemList
            // When fromOrdinal gives null for the stored ordinal, the row shows CartStatus.none
            // instead of leaving the status unset.
            status = CartStatus.fromOrdinal(order.status) ?: CartStatus.none
            isFavorite = order.isFavorite
            cartErrors = cart.errors
            // Pickup details come from the full cart, since the history entry carries none.
            pickupInformation = PickupInformation(cart)
        }
}
