/*
 * Row holder for a DealGroup; each bind shows only the group's description, while the binding and
 * adapter go to the SelectableViewHolder base.
 */
package com.elterel.app.telritro.ui.order.cart

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.DealGroupRowItemBinding
import com.elterel.app.telritro.domain.cart.DealGroup

class DealItemViewHolder(
  private val binding: DealGroupRowItemBinding,
  adapter: BaseAdapter<DealGroup>,
) : SelectableViewHolder<DealGroup>(binding, adapter) {

  override fun bindItem(data: DealGroup) {
    binding.dealDescription.text = data.description
  }
}
