/*
 * Connects store-location rows to the shared delegate adapter. The adapter calls matches to pick
 * this delegate for StoreLocationViewModel rows, then calls createViewHolder to build a
 * LocationViewHolder around an inflated location row. Every holder gets the same listener passed
 * in here.
 */
package com.elterel.app.telritro.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.LocationRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

open class LocationDelegate(
    private val listener: LocationViewHolder.LocationListener
) : AbstractSelectableDelegate<StoreLocationViewModel>() {

    override fun matches(data: ViewStateMarker): Boolean {
        return data is StoreLocationViewModel
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<StoreLocationViewModel>): SelectableViewHolder<StoreLocationViewModel> {
        // The row is inflated against parent for its layout params but not attached, because the
        // RecyclerView attaches it itself.
        return LocationViewHolder(
            binding = LocationRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter = adapter,
            listener = listener
        )
    }
}
