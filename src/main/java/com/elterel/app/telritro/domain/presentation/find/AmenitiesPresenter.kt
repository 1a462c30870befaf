/*
 * Declares the presenter contract for the amenities screen: creating it and loading amenities.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface AmenitiesPresenter : MvpPresenter<AmenitiesView> {

	fun onCreate()
	fun loadAmenities()

}
