/*
 * Selectable-adapter version of the single-choice list, where each row's radio button mirrors the
 * adapter's selectedPosition. Assigning the position calls the public onCheckChangedListener with
 * that item and redraws all rows, so only the matching row stays checked.
 */
package app.menu.adapters

import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

open class RadioSelectableAdapter<T : ParcelableViewState> : BaseAdapter<T>() {

    var onCheckChangedListener: ((T) -> Unit)? = null
    /**
     * Overrides the base adapter's position; NO_POSITION (-1) means no choice and makes
     * hasSelection false.
     */
    override var selectedPosition: Int = RecyclerView.NO_POSITION
        set(newValue) {
            field = newValue
            onCheckChangedListener?.invoke(getItem(selectedPosition))
            notifyDataSetChanged()
        }

    private fun bindRadioButton(radioHolder: RadioSelectableViewHolder<T>) {
        radioHolder.radioButton.apply {
            // Detaching the listener before setting isChecked stops a rebind from counting as a
            // user choice.
            this.setOnCheckedChangeListener(null)
            this.isChecked = radioHolder.adapterPosition == selectedPosition
            // A toggle stores this holder's adapterPosition, and the setter then notifies and
            // refreshes every row.
            this.setOnCheckedChangeListener { _, _ ->
                selectedPosition = radioHolder.adapterPosition
            }
        }
    }

    override fun onBindViewHolder(holder: SelectableViewHolder<T>, position: Int) {
        // Holders must be RadioSelectableViewHolder or the cast throws; the radio state is applied
        // before the base bind.
        val radioHolder = holder as RadioSelectableViewHolder<T>
        bindRadioButton(radioHolder)
        super.onBindViewHolder(radioHolder, position)
    }

    fun hasSelection(): Boolean {
        return selectedPosition != RecyclerView.NO_POSITION
    }

}
