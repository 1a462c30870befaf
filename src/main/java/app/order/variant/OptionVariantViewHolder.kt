/*
 * Shows one option row with its name, calories and either a selected icon or a deselected label,
 * or an availability notice when the option can't be picked. A click on an available row flips the
 * selection on the item returned by copyWithNewIds. It then redraws the two selection views at
 * once and reports the updated item with its adapter position to the VariantListener.
 */
package app.order.variant

import android.view.View
import android.widget.ImageView

import app.menu.adapters.BaseAdapter

import app.telritro.com.telritro.R

import com.elterel.app.telritro.databinding.BooleanOptionVariantSelectionRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

import copying.copyWithNewIds

import app.menu.viewholder.VariantViewHolderBase

class OptionVariantViewHolder(
    private val binding: BooleanOptionVariantSelectionRowItemBinding,
    adapter: BaseAdapter<BaseOptionItem>,
    private val listener: VariantListener
) : VariantViewHolderBase<BaseOptionItem>(binding, adapter) {

    private fun onOptionClicked(holder: OptionVariantViewHolder, data: BaseOptionItem, view: View) {
        holder.toggleSelection(data)
    }

    private fun findDeselectedText(): SelectableTextView = binding.root.findViewById(R.id.option_variant_deselected)

    private fun findSelectedIcon(): ImageView = binding.root.findViewById(R.id.option_variant_selected)

    /**
     * The flag is flipped on the item returned by copyWithNewIds, and the same value is copied to
     * the first variant if any variants exist. If optionItemVariants is null or empty, only the
     * item's own flag changes. The views update before the listener is told.
     */
    private fun toggleSelection(item: BaseOptionItem) {
        val updatedItem = item.copyWithNewIds() as BaseOptionItem
        updatedItem.isSelected = !updatedItem.isSelected
        val variantItem = updatedItem.optionItemVariants?.firstOrNull()
        variantItem?.isSelected = updatedItem.isSelected
        updateSelectionViews(updatedItem.isSelected)
        listener.onQuantityChanged(adapterPosition, updatedItem)
    }

    private fun updateSelectionViews(selected: Boolean) {
        val selectionIcon = findSelectedIcon()
        val unselectionLabel = findDeselectedText()
        if (selected) {
            show(selectionIcon)
            hide(unselectionLabel)
        } else {
            hide(selectionIcon)
            show(unselectionLabel)
        }
    }

    override fun bind(data: BaseOptionItem) {
        val selectionIcon = findSelectedIcon()
        val unselectionLabel = findDeselectedText()

        binding.optionVariantName.text = data.name
        // A null calorie value shows "--" in both the visible text and the spoken description.
        val calorieText = data.calories ?: "--"
        binding.optionVariantCalories.text = itemView.context.getString(R.string.item_calories_per_serving, calorieText)
        binding.optionVariantCalories.contentDescription = itemView.context.getString(R.string.item_calories_per_serving_content_description, calorieText)

        // Because bind can run again on the same view for another item, each branch sets the click
        // listener and all three state views explicitly, so nothing is left over from the earlier
        // item.
        if (data.isAvailable) {
            itemView.setOnClickListener { onOptionClicked(this, data, it) }
            updateSelectionViews(data.isSelected)
            hide(binding.optionVariantAvailability)
        } else {
            // Unavailable rows become unclickable and hide both selection views, so only the
            // availability notice shows.
            itemView.setOnClickListener(null)
            hide(selectionIcon)
            hide(unselectionLabel)
            show(binding.optionVariantAvailability)
        }
    }
}
