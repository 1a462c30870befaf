package com.elterel.app.telritro.ui.pickup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.CarColor
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.RadioSelectableAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.CarColorRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * Handles CarColor items for a selectable list: matches accepts only CarColor data, and
 * createViewHolder inflates a car color row without attaching it to the parent and wraps it in a
 * ColorViewHolder. The adapter passed in must be a RadioSelectableAdapter, or the cast throws
 * ClassCastException.
 */
class ColorItemDelegate : AbstractSelectableDelegate<CarColor>() {
    override fun matches(data: ViewStateMarker): Boolean {
        return data is CarColor
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CarColor>): SelectableViewHolder<CarColor> {
        val itemBinding = CarColorRowItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(
                itemBinding,
                adapter as RadioSelectableAdapter<CarColor>)
    }
}
