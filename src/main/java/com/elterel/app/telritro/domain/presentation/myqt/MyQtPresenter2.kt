package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface MyQtPresenter2 : MvpPresenter<MyQtView> {
  fun start()
  fun refresh()
  /**
   * Takes a non-null store, unlike MyQtOrderCallback.onStoreSelected; updateAddress accepts null.
   */
  fun selectStore(storeLocationViewModel: StoreLocationViewModel)
  fun isReady(): Boolean
  fun reload()
  fun release()
  fun onCreate()
  fun setUpdate(update: Boolean)
  fun updateAddress(updatedAddress: String?)
  fun onResume()
}
