/*
 * Shows one suggested product: its title, its description, and a category icon loaded by Glide
 * from the product's URL. A tap on the card passes the product's category to the listener, and a
 * null listener ignores the tap.
 */
package com.elterel.app.telritro.ui.order.cart

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.SuggestedSellRowItemBinding
import com.elterel.app.telritro.domain.cart.CartProduct

class SuggestedItemViewHolder(
    private val binding: SuggestedSellRowItemBinding,
    adapter: BaseAdapter<CartProduct>,
    private val listener: CategoryClickListener?
) : SelectableViewHolder<CartProduct>(binding, adapter) {

    override fun bindItem(data: CartProduct) {
        binding.title.text = data.title
        binding.description.text = data.description
        Glide.with(binding.categoryIcon.context).load(data.categoryIconUrl).into(binding.categoryIcon)

        binding.cardContainer.setOnClickListener {
            listener?.onCategorySelected(data.category)
        }
    }
}
