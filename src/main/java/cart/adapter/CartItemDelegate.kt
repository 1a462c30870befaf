/*
 * Plugs cart items into the delegate-based adapter. matches claims any CartItem row, and
 * createViewHolder inflates a PreviousOrderDetailRowItemBinding and wraps it in a
 * CartItemViewHolder that binds the item.
 */
package cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.PreviousOrderDetailRowItemBinding
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartItemDelegate : AbstractSelectableDelegate<CartItem>(){

    override fun matches(data: ViewStateMarker): Boolean {
        return data is CartItem
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CartItem>): SelectableViewHolder<CartItem> {
        // The row is inflated with attachToRoot false because the list attaches the view itself.
        PreviousOrderDetailRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            return CartItemViewHolder(this, adapter)
        }
    }
}
