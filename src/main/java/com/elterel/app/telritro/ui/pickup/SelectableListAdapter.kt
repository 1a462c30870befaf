/*
 * A radio-selectable adapter that keeps its RecyclerView only while attached. On each bind it
 * copies that RecyclerView's selected state onto the item view. setOnItemSelectedListener stores
 * the callback in the base adapter's onCheckChangedListener.
 */
package com.elterel.app.telritro.ui.pickup

import androidx.recyclerview.widget.RecyclerView
import app.menu.adapters.RadioSelectableAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

/**
 * Passes the selected state of the attached RecyclerView on to each bound item.
 */
abstract class SelectableListAdapter<T : ParcelableViewState> : RadioSelectableAdapter<T>() {

    /**
     * Null before attachment and after detachment; during those times binding leaves each item's
     * selected state untouched.
     */
    private var recyclerView: RecyclerView? = null


    override fun onBindViewHolder(holder: SelectableViewHolder<T>, position: Int) {
        super.onBindViewHolder(holder, position)
        recyclerView?.let {
            // This is set after the base bind, so it overrides any isSelected value set there.
            holder.itemView.isSelected = it.isSelected
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /** Reports each item the customer selects. */
    fun setOnItemSelectedListener(listener: (T) -> Unit) {
        // Replaces any earlier listener, so only one is kept.
        onCheckChangedListener = listener
    }
}
