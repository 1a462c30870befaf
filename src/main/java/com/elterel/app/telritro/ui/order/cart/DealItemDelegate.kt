/*
 * Adapter delegate that claims DealGroup items and creates each row by inflating the deal-group
 * layout, unattached, and wrapping it in a DealItemViewHolder tied to the same adapter.
 */
package com.elterel.app.telritro.ui.order.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.DealGroupRowItemBinding
import com.elterel.app.telritro.domain.cart.DealGroup
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class DealItemDelegate : AbstractSelectableDelegate<DealGroup>() {

  /**
   * Any other ViewStateMarker type returns false, so this delegate never builds its row.
   */
  override fun matches(data: ViewStateMarker): Boolean = data is DealGroup

  override fun createViewHolder(
    parent: ViewGroup,
    adapter: BaseAdapter<DealGroup>,
  ): SelectableViewHolder<DealGroup> {
    val binding = DealGroupRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return DealItemViewHolder(binding, adapter)
  }
}
