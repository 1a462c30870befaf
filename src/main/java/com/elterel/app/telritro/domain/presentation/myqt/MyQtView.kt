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
  fun hideQuickOrderCard()
  fun showLoadingFavorites()
  fun setHeaderButtonsHidden(hidden: Boolean)
  fun showAppResources(appResources: Announcement)
  fun setLoadingIndicator(showLoading: Boolean)
  fun showStoreContainer()
  fun showQuickOrderCard(store: StoreLocationViewModel)
  fun showUserGreeting(user: User)
  fun showLoggedOutGreeting()
  fun setScrollListener()
  fun showStoreContainerWithoutLocation()
  fun openLogin()
  fun launchIntent(intent: Intent)
  /**
   * Stores always arrive with a LocationStatus, while onLocationAvailabilityChanged updates the
   * status on its own.
   */
  fun showStoreLocations(storeLocations: StoreCollection, locationAvailability: LocationStatus)
  fun openCreateAccount()
  fun showMarketingEmailDialog()
  fun onLocationAvailabilityChanged(locationAvailability: LocationStatus)
  /**
   * offerId may be null; url and title are always given.
   */
  fun showWebOfferDialog(url: String, title: String, offerId: Int?)
  /**
   * An empty list clears the offers shown.
   */
  fun showOffers(offers: List<OfferViewModel>)
  fun showScratcherDialog(immediateOffer: Offer)
}
