/*
 * LinearLayoutManager for a RadioAdapter list that saves the selected row instead of the scroll
 * state. When the adapter has a selection, onSaveInstanceState returns a SavedState holding only
 * that index. On restore the manager scrolls to that index and sets it back as the adapter's
 * selection. With no adapter or no selection, the base LinearLayoutManager state is saved and
 * restored as usual.
 */
package com.elterel.app.telritro.ui.base.list

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapters.RadioAdapter
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

/**
 * Built with a null context, so the orientation is the default vertical, not reversed.
 */
open class RadioLayoutManager<T : ParcelableViewState> protected constructor() : LinearLayoutManager(null) {

    private var adapter: RadioAdapter<T>? = null

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // Kept so save and restore can read and set the selection.
        adapter = newAdapter as RadioAdapter<T>
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Example: a saved index of 3 scrolls row 3 into view and marks it selected.
            scrollToPosition(state.index)
            adapter?.selectedPosition = state.index
        }

        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = adapter?.run {
        if (hasSelection()) {
            SavedState(selectedPosition)
        } else {
            super.onSaveInstanceState()
        }
    } ?: super.onSaveInstanceState()

    class SavedState(val index: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel.readInt())

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }
}
