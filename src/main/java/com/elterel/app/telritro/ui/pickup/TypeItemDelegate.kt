package com.elterel.app.telritro.ui.pickup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.CarType
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.RadioSelectableAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.CarTypeRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * Handles CarType items for a selectable list: matches accepts only CarType data, and
 * createViewHolder inflates a car type row without attaching it to the parent and wraps it in a
 * TypeViewHolder. The adapter passed in must be a RadioSelectableAdapter, or the cast throws
 * ClassCastException.
 */
class TypeItemDelegate : AbstractSelectableDelegate<CarType>() {
    override fun matches(data: ViewStateMarker): Boolean {
        return data is CarType
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CarType>): SelectableViewHolder<CarType> {
        val itemBinding = CarTypeRowItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeViewHolder(itemBinding, adapter as RadioSelectableAdapter<CarType>)
    }
}
