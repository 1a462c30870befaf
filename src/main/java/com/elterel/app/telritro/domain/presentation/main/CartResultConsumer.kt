/*
 * Takes a nullable OrderCart result and discards it; null is accepted too.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.domain.cart.OrderCart

object CartResultConsumer : (OrderCart?) -> Unit {
    override fun invoke(result: OrderCart?) {
        // Nothing to do...
    }
}
