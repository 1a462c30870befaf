/*
 * Fills one recent-order row from a Cart and wires its three click targets to the listener.
 * Reorder passes the whole cart. The favorite button requests the opposite of the current flag.
 * Tapping the row selects the cart by its id.
 */
package app.order.items

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.RecentOrderRowItemBinding
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabListener

class OrderItemViewHolder(
  private val binding: RecentOrderRowItemBinding,
  adapter: BaseAdapter<Cart>,
  private val listener: OrderTabListener
) : SelectableViewHolder<Cart>(binding, adapter) {

  override fun bind(data: Cart) {
    binding.orderItemsText.setText(data.itemList)

    val resId = when (data.isFavorite) {
      true -> R.drawable.ic_favorite_on
      false -> R.drawable.ic_favorite_off
    }

    binding.favoriteOrderButton.setImageResource(resId)

    binding.reorderButton.setOnClickListener {
      listener.onOrderAgain(data)
    }

    binding.favoriteOrderButton.setOnClickListener {
      // Sends only the requested state. The icon changes only when bind runs again with an updated
      // Cart.
      listener.setFavored(data.cartId, !data.isFavorite)
    }

    itemView.setOnClickListener {
      listener.onOrderSelected(data.cartId)
    }
  }

}
