package com.elterel.app.telritro.domain.presentation.account

import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

/**
 * What the favorite-stores list reports to its screen: a new order, a removed store and the row
 * the user starts to drag.
 */
interface AccountOrdersView {
    fun showOrderItems(data: List<StoreLocationViewModel>)
    fun showItemCount(count: Int)
    fun attachAdapterHolder(viewHolder: RecyclerView.ViewHolder)
}
