/*
 * Fills one store-location row with two address lines, an optional distance, a favorite marker and
 * a click handler. Each bind sets every view, so a recycled holder carries nothing over from the
 * row it showed before.
 */
package com.elterel.app.telritro.ui.order

import android.view.View
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.LocationRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.util.setInvisible
import com.elterel.app.telritro.ui.util.show

class LocationViewHolder(
    private val binding: LocationRowItemBinding,
    adapter: BaseAdapter<StoreLocationViewModel>,
    private val listener: LocationListener)
    : SelectableViewHolder<StoreLocationViewModel>(binding, adapter) {

    private fun hideDistance() {
        binding.locationDistance.setInvisible()
        binding.locationDistanceUnit.setInvisible()
    }

    private fun showDistance(distance: String) {
        // The distance must parse as a number. For example, "1234.5" is above 999 and shows
        // "999+", while "12.3" shows as given.
        val  distanceValue = if (distance.toDouble() > 999) {
            "999+"
        } else {
            distance
        }
        binding.locationDistance.text = distanceValue
        binding.locationDistance.show()
        binding.locationDistanceUnit.show()
    }

    override fun bindItem(data: StoreLocationViewModel) {
        binding.firstLineAddress.text = data.streetName
        binding.secondLineAddress.text = data.secondAddress

        // Both branches set the distance views, so a recycled row never keeps an old distance.
        if (data.locationDistance != null) {
            showDistance(data.locationDistance!!)
        } else {
            hideDistance()
        }

        if (data.isFavorite) {
            binding.favoriteLocation.visibility = View.VISIBLE
        } else {
            binding.favoriteLocation.visibility = View.GONE
        }

        // The click handler is replaced on each bind, so a tap reports the row bound last together
        // with the tapped container view.
        binding.pickupLocationContainer.setOnClickListener {
            listener.onLocationClicked(data, it)
        }
    }

    interface LocationListener {
        fun onLocationClicked(data: StoreLocationViewModel, view: View)
    }
}
