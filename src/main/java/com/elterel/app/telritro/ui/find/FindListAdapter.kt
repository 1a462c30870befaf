/*
 * Supplies rows for a store results list: the adapter registers one delegate that claims each
 * StoreLocationViewModel and builds a row holder from the inflated row binding. Each holder hands
 * its item to the row's store detail view, along with the listener and loggedIn flag the adapter
 * was constructed with.
 */
package com.elterel.app.telritro.ui.find

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.FindListRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.presentation.shared.OrderActionsView

class FindListAdapter(listener: OrderActionsView, loggedIn: Boolean): BaseAdapter<StoreLocationViewModel>() {

    init {
        // Registered during construction, so the delegate exists before any row is created; the
        // listener and flag stay fixed for this adapter's lifetime.
        delegatesManager.addDelegate(FindListDelegate(listener, loggedIn))
    }

    class FindListDelegate(private val listener: OrderActionsView, private val loggedIn: Boolean) : AbstractSelectableDelegate<StoreLocationViewModel>() {
        /**
         * Items are claimed by type alone; no field of the item is checked.
         */
        override fun matches(data: ViewStateMarker): Boolean = data is StoreLocationViewModel

        override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<StoreLocationViewModel>): SelectableViewHolder<StoreLocationViewModel> {
            // Inflated against the parent without attaching, so the row root's XML layout params
            // are applied against the RecyclerView.
            val view = FindListRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FindStoreViewHolder(view, adapter, listener, loggedIn)
        }

    }

    class FindStoreViewHolder(private val binding: FindListRowItemBinding,
                              adapter: BaseAdapter<StoreLocationViewModel>,
                              private val listener: OrderActionsView,
                              private val loggedIn: Boolean
    ): SelectableViewHolder<StoreLocationViewModel>(binding, adapter) {
        /**
         * All per-item rendering is passed to the row's store detail view; the holder keeps no
         * per-item state of its own.
         */
        override fun bindItem(data: StoreLocationViewModel) = binding.findStoreDetail.bind(data, listener, loggedIn)
    }

}
