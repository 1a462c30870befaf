/*
 * Draws one amenity row with its name and a selected or deselected marker. A tap flips the item's
 * isSelected flag and reports the item and its position to the listener. The row is not redrawn
 * here, so a new look appears only when bind runs again.
 */
package com.elterel.app.telritro.ui.find

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.FilterRowItemBinding
import com.elterel.app.telritro.domain.presentation.find.AmenityClickListener
import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class AmenityViewHolder(
  private val binding: FilterRowItemBinding,
  adapter: BaseAdapter<AmenityItem>,
  private val listener: AmenityClickListener
) : SelectableViewHolder<AmenityItem>(binding, adapter) {

  /**
   * Exactly one of the two marker views is visible, chosen by isSelected.
   */
  override fun bind(data: AmenityItem) {
    binding.amenityText.setText(data.amenityName)

    if (data.isSelected) {
      binding.addRemoveSelectorButton.optionVariantSelected.show()
      binding.addRemoveSelectorButton.optionVariantDeselected.hide()
    } else {
      binding.addRemoveSelectorButton.optionVariantSelected.hide()
      binding.addRemoveSelectorButton.optionVariantDeselected.show()
    }

    // The listener is set again on every bind, so a reused row acts on the item it now shows.
    binding.root.setOnClickListener { toggleSelection(data) }
  }

  private fun toggleSelection(item: AmenityItem) {
    // This changes the shared item object itself, so the adapter's data already holds the new
    // state when the listener runs.
    item.isSelected = !item.isSelected

    listener.onAmenityClicked(item, adapterPosition)
  }
}
