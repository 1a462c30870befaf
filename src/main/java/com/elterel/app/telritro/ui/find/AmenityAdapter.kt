/*
 * Lists amenity rows by registering a single delegate that builds and binds them, and passes taps
 * on to the given listener.
 */
package com.elterel.app.telritro.ui.find

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.find.AmenityClickListener

class AmenityAdapter(private val listener: AmenityClickListener) : BaseAdapter<ViewStateMarker>() {

  init {
    // The cast lets a delegate typed on AmenityItem be registered with an adapter typed on
    // ViewStateMarker.
    delegatesManager.addDelegate(
      AmenityAdapterDelegate(listener) as AbstractSelectableDelegate<ViewStateMarker>
    )
  }
}
