/*
 * Callback for a click on an amenity item, given together with its position.
 */
package com.elterel.app.telritro.domain.presentation.find

interface AmenityClickListener {
  fun onAmenityClicked(item: AmenityItem, position: Int)
}
