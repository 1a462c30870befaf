/*
 * Builds amenity rows for the list adapter. The adapter asks matches whether an item belongs to
 * this delegate, then calls createViewHolder to inflate the row and hand it the click listener.
 */
package com.elterel.app.telritro.ui.find

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elterel.app.telritro.databinding.FilterRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.find.AmenityClickListener
import com.elterel.app.telritro.domain.presentation.find.AmenityItem

class AmenityAdapterDelegate(
  private val listener: AmenityClickListener
) : AbstractSelectableDelegate<AmenityItem>() {

  override fun matches(data: ViewStateMarker): Boolean {
    // Items are chosen by type alone, so every AmenityItem in the list is drawn by this delegate.
    return data is AmenityItem
  }

  override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<AmenityItem>): SelectableViewHolder<AmenityItem> {
    // The third argument is false so the row is not attached to the parent here; the list attaches
    // it when it places the row.
    val binding = FilterRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AmenityViewHolder(binding, adapter, listener)
  }
}
