/*
 * Defines what the amenities screen must do: show amenity items and close itself.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface AmenitiesView : MvpView {
	fun showAmenities(amenities: List<AmenityItem>)
	fun finish()
}
