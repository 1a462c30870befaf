package com.elterel.app.telritro.ui.order.cart

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * Its only delegate is CartDetailDelegate, so it renders CartItemOption rows, such as a cart
 * item's options.
 */
class SuggestedItemsAdapter: BaseAdapter<ViewStateMarker>() {

    init {
        delegates.add(CartDetailDelegate())
    }
}
