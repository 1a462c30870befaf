/*
 * Holds one cart error, defaulting to code none and empty text.
 */
package com.elterel.app.telritro.domain.cart

class CartItemError {
    var errorCode: CartErrorCode = CartErrorCode.none
    var errorMessage: String = ""
    var cartItemID: String = ""
}
