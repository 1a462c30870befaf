/*
 * Handles an order request for a store that may be null.
 */
package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface MyQtOrderHandler {
  fun onOrderStore(store: StoreLocationViewModel?)
}
