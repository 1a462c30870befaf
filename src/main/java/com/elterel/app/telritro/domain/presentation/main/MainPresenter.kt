/*
 * Presenter contract for the main screen, covering cart updates, offer display, store selection,
 * deep links, tab switching by name, badge counts and starting orders.
 */
package com.elterel.app.telritro.domain.presentation.main

import android.net.Uri
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import offers.Offer

interface MainPresenter : MvpPresenter<MainView> {

  fun onCreate()

  fun addToCart(cart: OrderCart)

  fun showOffer(offer: Offer)

  fun showHome()

  fun showStoreOffer(offer: Offer)

  fun selectStore(storeNumber: Int?)

  fun handleDeepLink(uri: Uri)

  fun showOfferById(offerId: Int)

  fun setCartCount(size: Int)

  fun showOfferDetails(offer: Offer)

  fun startOrderWithOptions(storeLocation: StoreLocationViewModel, orderType: String?, changeScreen: Boolean)

  /**
   * orderType defaults to null. startOrderWithOptions instead takes the store location and the
   * screen-change flag explicitly.
   */
  fun startOrder(orderType: String? = null)

  fun hasActiveSession(): Boolean

  fun showTabNamed(tabName: String)

  fun setStoreBadge(storeNumber: Int)

  fun setPromoCount(size: Int)


}
