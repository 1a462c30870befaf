package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface MyQtPresenter2 : MvpPresenter<MyQtView> {
  fun start()
  fun onLoginClicked()
  /**
   * Adds the store to the favorites, or removes it when it is one already.
   */
  fun selectStore(storeLocationViewModel: StoreLocationViewModel)
  fun isLoggedIn(): Boolean
  fun onCreateAccountClicked()
  fun onNoNearbyStores()
  fun onCreate()
  fun setMarketingEmailOptIn(optIn: Boolean)
  fun onAppResourceClicked(url: String)
  override fun onResume()
}
