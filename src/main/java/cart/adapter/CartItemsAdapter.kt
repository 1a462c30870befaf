/*
 * Top-level cart list whose one delegate renders each CartItem row, cast to the ViewStateMarker
 * type the adapter holds.
 */
package cart.adapter

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartItemsAdapter : BaseAdapter<ViewStateMarker>(){

    init {
        delegatesManager.addDelegate(CartItemDelegate() as AbstractSelectableDelegate<ViewStateMarker>)
    }
}
