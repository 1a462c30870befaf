/*
 * Plugs CartItemOption rows into the delegate-based adapter. matches claims any CartItemOption,
 * and createViewHolder inflates a ShoppingBagItemDetailListItemBinding and hands it, with the
 * adapter, to a CartDetailViewHolder that binds the option.
 */
package cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.ShoppingBagItemDetailListItemBinding
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.ui.order.cart.CartDetailViewHolder

class CartItemDetailDelegate : AbstractSelectableDelegate<CartItemOption>(){

    override fun matches(data: ViewStateMarker): Boolean {
        return data is CartItemOption
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CartItemOption>): SelectableViewHolder<CartItemOption> {
        // Inflated without attaching to the parent, since the list adds the row view itself.
        ShoppingBagItemDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            return CartDetailViewHolder(this, adapter)
        }
    }
}
