/*
 * Adapter for single-choice lists where each row has a radio button. The adapter, not the buttons,
 * holds the checked position. Setting selectedPosition calls the listener with that row's item and
 * redraws every row, and each button is re-checked from selectedPosition.
 */
package app.menu.adapters

import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

open class RadioAdapter<T : ParcelableViewState> : SimpleAdapter<T>() {

    private var onCheckChangedListener: ((T) -> Unit)? = null
    /**
     * NO_POSITION (-1) means nothing is chosen, which hasSelection reports.
     */
    open var selectedPosition: Int = RecyclerView.NO_POSITION
        set(newValue) {
            field = newValue
            onCheckChangedListener?.invoke(getItem(selectedPosition))
            notifyDataSetChanged()
        }

    private fun bindRadioButton(radioHolder: RadioViewHolder<T>) {
        radioHolder.radioButton.apply {
            // Removing the old listener first keeps the programmatic isChecked on a recycled
            // holder from firing a selection.
            this.setOnCheckedChangeListener(null)
            this.isChecked = radioHolder.adapterPosition == selectedPosition
            // Any toggle by the user selects this row, and the setter's redraw then clears the
            // previously checked button.
            this.setOnCheckedChangeListener { _, _ ->
                selectedPosition = radioHolder.adapterPosition
            }
        }
    }

    override fun onBindViewHolder(holder: DelegateViewHolder<T>, position: Int) {
        // Every holder in this adapter must be a RadioViewHolder, or this cast throws. The button
        // is set up before the row's own binding runs.
        val radioHolder = holder as RadioViewHolder<T>
        bindRadioButton(radioHolder)
        super.onBindViewHolder(radioHolder, position)
    }

    fun hasSelection(): Boolean {
        return selectedPosition != RecyclerView.NO_POSITION
    }

}
