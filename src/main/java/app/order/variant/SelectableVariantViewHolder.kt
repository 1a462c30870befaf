/*
 * Binds a single-choice variant row. Available rows take clicks and show a check mark when
 * selected, while unavailable rows drop their click listener and show the availability view. A
 * click records the item and calls refreshSelection, which clears every other selected item in the
 * adapter, selects this one and reports each change to VariantListener.
 */
package app.order.variant

import app.menu.adapters.BaseAdapter
import app.menu.viewholder.VariantViewHolderBase
import com.elterel.app.telritro.databinding.RequiredOptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import app.telritro.com.telritro.R
import androidx.core.content.ContextCompat
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class SelectableVariantViewHolder(
    private val binding: RequiredOptionVariantRowItemBinding,
    adapter: BaseAdapter<BaseOptionItem>,
    private val listener: VariantListener) : VariantViewHolderBase<BaseOptionItem>(binding, adapter) {

    private lateinit var optionVariant: BaseOptionItem

    override fun bindItem(data: BaseOptionItem) {
        binding.optionVariantName.text = data.name
        val calories = data.calories ?: "--"
        binding.optionVariantCalories.text = itemView.context
                .getString(R.string.item_calories_per_serving, calories)
        binding.optionVariantCalories.contentDescription = itemView.context
                .getString(R.string.item_calories_per_serving_content_description, calories)
        // If selectable
        if (data.isAvailable) {
            itemView.setOnClickListener { selectOptionVariant(data) }
            binding.optionVariantAvailability.hide()
            //add selection view
            if (data.isSelected) {
                // Binding a selected row stores its position in the adapter, and refreshSelection
                // compares against it to ignore taps on the row that is already selected.
                adapter.setSelectedPosition(adapterPosition)
                binding.optionVariantContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.option_variant_selection))
                binding.optionVariantCheckMark.show()
            } else {
                binding.optionVariantCheckMark.hide()
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        } else {
            // The click listener is cleared so an unavailable row cannot be selected, even if a
            // listener was set while the holder showed other data.
            itemView.setOnClickListener(null)
            binding.optionVariantCheckMark.hide()
            binding.optionVariantAvailability.show()
        }
    }

    private fun selectOptionVariant(optionVariant: BaseOptionItem) {
        this.optionVariant = optionVariant
        refreshSelection()
    }

    /**
     * Reads the lateinit optionVariant, so it works only after selectOptionVariant has set it.
     */
    fun refreshSelection() {
        // Example: with rows 0 to 2 and row 1 selected, tapping row 2 sets row 1's isSelected to
        // false and reports (1, item), then marks row 2 and reports (2, item). Tapping row 1 does
        // nothing. Items in adapter.items are changed in place before the listener is told.
        if (adapterPosition != adapter.selectedPosition) {
            // Deselect any selected variant
            adapter.items.forEachIndexed { index, item ->
                if (item.isSelected) {
                    item.isSelected = false
                    listener.onVariantSelectionChanged(index, item)
                }
            }
            // Select current position
            optionVariant.isSelected = true
            listener.onVariantSelectionChanged(adapterPosition, optionVariant)
        }
    }
}
