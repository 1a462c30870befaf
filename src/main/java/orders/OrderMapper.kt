package orders

import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.cart.PendingOrder

/**
 * Turns a submitted cart into the pending order that check-in works on.
 */
class OrderMapper {
    fun map(cart: OrderCart): PendingOrder =
        PendingOrder(
            cartId = cart.id,
            streetAddress = cart.store?.street,
            pickupTime = cart.formattedPickupTime,
            phoneNumber = cart.store?.phoneNumber,
            storePumpCount = cart.store?.pumpCount,
            isImHereClicked = cart.onLotDetails?.checkInTime != null,
            pickupType = cart.onLotDetails?.pickupType
        )
}
