/*
 * Lists store cards in a BaseAdapter of ViewStateMarker items by registering one delegate that
 * claims the StoreLocationViewModel items and builds a StoreViewHolder for each. Each holder binds
 * its store into the storeDetail view, together with the callback's current readiness and a
 * reference to its onStoreChanged. A tap on the card goes to onStoreSelected. The delegate and
 * every holder it creates share the same MyQtOrderCallback.
 */
package com.elterel.app.telritro.ui.myqt

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.StoreCardBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.myqt.MyQtOrderCallback
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

internal class StoreListAdapter2(callback: MyQtOrderCallback) :
    BaseAdapter<ViewStateMarker>() {

    /**
     * The cast lets a delegate typed for StoreLocationViewModel register with a manager of
     * ViewStateMarker delegates; the check in matches keeps other item types away from it.
     */
    init {
        // the delegate only receives items that match StoreLocationViewModel
        @Suppress("UNCHECKED_CAST")
        delegateManager
            .addDelegate(StoreDelegate(callback) as AbstractSelectableDelegate<ViewStateMarker>)
    }

    class StoreDelegate(private val listener: MyQtOrderCallback) :
        AbstractSelectableDelegate<StoreLocationViewModel>() {

        override fun matches(data: ViewStateMarker): Boolean {
            return data is StoreLocationViewModel
        }

        override fun createViewHolder(
            parent: ViewGroup,
            adapter: BaseAdapter<StoreLocationViewModel>
        ): SelectableViewHolder<StoreLocationViewModel> {
            val binding: StoreCardBinding =
                StoreCardBinding.inflate(LayoutInflater.from(parent.context))
            return StoreViewHolder(binding, adapter, listener)
        }
    }

    class StoreViewHolder(
        private val binding: StoreCardBinding,
        adapter: BaseAdapter<StoreLocationViewModel>,
        private val listener: MyQtOrderCallback
    ) : SelectableViewHolder<StoreLocationViewModel>(binding, adapter) {
        override fun bindItem(data: StoreLocationViewModel) {
            // isReady is read once per bind, so a change in readiness appears only after the item
            // is bound again.
            binding.storeDetail.bind(
                data,
                listener.isReady(),
                listener::onStoreChanged
            )

            // The listener is set again on each bind, so a recycled holder selects the store it
            // shows now.
            itemView.setOnClickListener {
                listener.onStoreSelected(data)
            }
        }
    }
}
