/*
 * Adapter over view-state items that, at construction, adds a LocationDelegate wired to the given
 * location listener to its delegates.
 */
package com.elterel.app.telritro.ui.order

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class GuestOrderViewModel(listener: LocationViewHolder.LocationListener)
    : BaseAdapter<ViewStateMarker>() {

    init {
        delegates.add(LocationDelegate(listener))
    }
}
