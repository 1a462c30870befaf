/*
 * Adapter delegate that claims every CartProduct item and builds its row by inflating the
 * suggested-sell layout into a SuggestedItemViewHolder, handing it the adapter and the optional
 * category listener, which may be null.
 */
package com.elterel.app.telritro.ui.order.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.SuggestedSellRowItemBinding
import com.elterel.app.telritro.domain.cart.CartProduct
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CategoryItemDelegate(private val listener: CategoryClickListener?) : AbstractSelectableDelegate<CartProduct>() {

  override fun matches(data: ViewStateMarker): Boolean = data is CartProduct

  override fun createViewHolder(
    parent: ViewGroup,
    adapter: BaseAdapter<CartProduct>,
  ): SelectableViewHolder<CartProduct> {
    // The row is inflated with the parent for layout params but not attached, since the
    // RecyclerView adds it itself.
    val binding = SuggestedSellRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SuggestedItemViewHolder(binding, adapter, listener)
  }
}
