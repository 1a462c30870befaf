/*
 * Lists the options of one cart item through its single option delegate, cast to the
 * ViewStateMarker type the adapter holds.
 */
package cart.adapter

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartItemDetailsAdapter : BaseAdapter<ViewStateMarker>() {

    init {
        delegatesManager.addDelegate(CartItemDetailDelegate() as AbstractSelectableDelegate<ViewStateMarker>)
    }
}
