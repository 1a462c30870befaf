/*
 * Store selection callbacks: a selected store may be null, but a changed store may not.
 */
package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface MyQtOrderCallback {
  fun onStoreSelected(location: StoreLocationViewModel?)
  fun isReady(): Boolean
  fun onStoreChanged(storeLocation: StoreLocationViewModel)
}
