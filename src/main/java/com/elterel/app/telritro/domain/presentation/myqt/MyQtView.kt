package com.elterel.app.telritro.domain.presentation.myqt

import android.content.Intent
import resources.Announcement
import com.elterel.app.telritro.domain.find.StoreCollection
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import offers.Offer

interface MyQtView : MvpView {
  fun hideStore()
  fun showNoStore()
  fun setLocationPermission(permit: Boolean)
  fun showAnnouncement(announcement: Announcement)
  fun setProgressVisible(loading: Boolean)
  fun hideAnnouncement()
  fun showStore(store: StoreLocationViewModel?)
  fun showUser(user: User)
  fun showGuestState()
  fun hideOffers()
  fun showLocationDisabled()
  fun requestLocationPermission()
  fun startIntent(intent: Intent)
  /**
   * Stores always arrive with a LocationStatus, while showLocationStatus updates the status on its
   * own.
   */
  fun showStores(stores: StoreCollection, locationStatus: LocationStatus)
  fun showNoStoresFound()
  fun hideStores()
  fun showLocationStatus(status: LocationStatus)
  /**
   * url, title and offerId are all nullable, so implementations must accept null in any of them.
   */
  fun openWebPage(url: String?, title: String?, offerId: Int?)
  /**
   * offers is nullable, so implementations must accept null as well as an empty list.
   */
  fun showOffers(offers: List<OfferViewModel>?)
  fun showOffer(offer: Offer?)
}
