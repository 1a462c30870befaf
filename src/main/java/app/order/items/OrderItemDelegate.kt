/*
 * Delegate that claims Cart entries from the adapter's data. It builds a view holder for each one
 * by inflating the recent-order row layout, and it hands the holder the adapter plus the listener
 * for its buttons.
 */
package app.order.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.RecentOrderRowItemBinding
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabListener

class OrderItemDelegate(private val listener: OrderTabListener) : AbstractSelectableDelegate<Cart>() {

  override fun matches(data: ViewStateMarker) = data is Cart

  /**
   * With attachToParent false, inflate returns the row itself and does not add it to parent.
   * Parent only supplies the layout params.
   */
  override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<Cart>): SelectableViewHolder<Cart> =
    OrderItemViewHolder(
      binding = RecentOrderRowItemBinding.inflate(
        /* inflater = */ LayoutInflater.from(parent.context),
        /* parent = */ parent, /* attachToParent = */ false
      ),
      adapter = adapter,
      listener = listener
    )
}
