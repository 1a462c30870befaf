/*
 * Lists car makes as plain tappable rows and reports a tapped make to the MakeSelectListener given
 * at construction. The adapter registers one MakeItemDelegate, which accepts only CarMake data and
 * creates MakeViewHolders that share that listener. Each bind sets the make's name and replaces
 * the row's click handler with one tied to the make just bound.
 */
package com.elterel.app.telritro.ui.pickup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cart.CarMake
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.CarMakeRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class MakeListAdapter(listener: MakeSelectListener) : BaseAdapter<CarMake>() {

    init {
        delegates.add(MakeItemDelegate(listener))
    }

    class MakeItemDelegate(private val listener: MakeSelectListener) : AbstractSelectableDelegate<CarMake>() {
        override fun matches(data: ViewStateMarker): Boolean {
            return data is CarMake
        }

        override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CarMake>): SelectableViewHolder<CarMake> {
            val itemBinding = CarMakeRowItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            // Unlike the color and type delegates, this one needs no radio adapter, so the adapter
            // is passed on without a cast.
            return MakeViewHolder(itemBinding, adapter, listener)
        }
    }

    class MakeViewHolder(private val binding: CarMakeRowItemBinding, adapter: BaseAdapter<CarMake>, private val listener: MakeSelectListener)
        : SelectableViewHolder<CarMake>(binding, adapter) {

        override fun bind(data: CarMake) {
            binding.make.text = data.name
            // The handler is replaced on every bind, so a recycled row reports the make it now
            // shows and not an earlier one.
            binding.root.setOnClickListener {
                this.onMakeClicked(data, it)
            }
        }

        /**
         * The clicked view is ignored; only the bound make reaches the listener.
         */
        private fun onMakeClicked(data: CarMake, @Suppress("UNUSED_PARAMETER") view: View) {
            listener.onMakeSelected(data)
        }
    }
}
