/*
 * Same selection-saving LinearLayoutManager as RadioLayoutManager, but for a
 * RadioSelectableAdapter, imported under the alias ViewBindingRadioAdapter, and with a
 * caller-chosen context and orientation, never reversed. On save, a selected position becomes a
 * SavedState holding just that index. On restore, the list scrolls to that index and the adapter's
 * selectedPosition is set to it.
 */
package com.elterel.app.telritro.ui.base.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapters.RadioSelectableAdapter as ViewBindingRadioAdapter
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

open class ViewBindingRadioLayoutManager<T : ParcelableViewState>(context: Context, @RecyclerView.Orientation orientation: Int)
    : LinearLayoutManager(context, orientation, false) {

    private var adapter: ViewBindingRadioAdapter<T>? = null

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        this.adapter = newAdapter as ViewBindingRadioAdapter<T>
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // scrollToPosition only records the target; the jump happens on the next layout pass.
            scrollToPosition(state.index)
            adapter?.selectedPosition = state.index
        }

        super.onRestoreInstanceState(state)
    }

    /**
     * Example: a selection at 2 gives SavedState(2), written as one int; with no selection or no
     * adapter, the base state is saved.
     */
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
