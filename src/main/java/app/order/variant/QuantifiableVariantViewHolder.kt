/*
 * Binds one quantity-based variant row, showing its name and calories. Available items get a
 * stepper whose minus and plus buttons send an altered item to VariantListener.onQuantityChanged.
 * The holder's own quantity fields change only in bindItem, so a tap alters nothing on screen
 * until the row is bound again with new data.
 */
package app.order.variant

import app.menu.adapters.BaseAdapter
import app.menu.viewholder.VariantViewHolderBase
import app.util.VariantCopier
import com.elterel.app.telritro.databinding.QuantifiableOptionVariantDialogRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class QuantifiableVariantViewHolder(
    private val binding: QuantifiableOptionVariantDialogRowItemBinding,
    adapter: BaseAdapter<BaseOptionItem>,
    private val listener: VariantListener) : VariantViewHolderBase<BaseOptionItem>(binding, adapter) {

    private var currentQuantity: Int = 0
    /**
     * Upper bound for the plus button: at quantity 10 it is disabled even when canSelectMore is
     * true.
     */
    private val maxQuantity = 10
    private var minQuantity = 0
    private var canSelectMore = false

    override fun bindItem(data: BaseOptionItem) {
        val quantifiableOptionVariant = data as QuantityOptionItem
        currentQuantity = quantifiableOptionVariant.quantity
        canSelectMore = quantifiableOptionVariant.canSelectMore

        binding.quantifiableOptionVariantName.text = data.name
        // Missing calories show as "--" in both the visible text and its spoken description.
        val calories = data.calories ?: "--"
        binding.quantifiableOptionVariantCalories.text = itemView.context
                .getString(R.string.item_calories_per_serving, calories)
        binding.quantifiableOptionVariantCalories.contentDescription = itemView.context
                .getString(R.string.item_calories_per_serving_content_description, calories)
        if (data.isAvailable) {
            // Hide if in stock
            binding.quantifiableOptionVariantAvailability.hide()
            binding.quantifiableOptionVariantRadioGroup.show()
            updateQuantityViews()

            binding.subtractBtn.setOnClickListener { decrementQuantity(data) }
            binding.addBtn.setOnClickListener { incrementQuantity(data) }

        } else {
            // Show if out of stock
            binding.quantifiableOptionVariantRadioGroup.hide()
            binding.quantifiableOptionVariantAvailability.show()
        }
    }

    private fun decrementQuantity(data: QuantityOptionItem) {
        // The quantity is lowered on the result of VariantCopier.copy, not on data. Going from 1
        // to 0 also clears isSelected, while going from 3 to 2 leaves it selected.
        val newData = VariantCopier.copy(data) as QuantityOptionItem
        newData.quantity = newData.quantity - 1
        newData.isSelected = newData.quantity > 0
        notifyListener(newData)
    }

    private fun incrementQuantity(data: QuantityOptionItem) {
        val newData = VariantCopier.copy(data) as QuantityOptionItem
        newData.isSelected = true
        newData.quantity = newData.quantity + 1
        notifyListener(newData)
    }

    private fun notifyListener(item: QuantityOptionItem) {
        // adapterPosition is read at tap time, so the listener gets the row's position as of the
        // tap, not as of binding.
        listener.onQuantityChanged(adapterPosition, item)
    }

    private fun updateQuantityViews() {
        binding.quantity.text = currentQuantity.toString()
        // Example: a quantity of 0 with minimum 0 disables minus, and a quantity of 4 with
        // canSelectMore false disables plus.
        binding.subtractBtn.isEnabled = currentQuantity > minQuantity
        binding.addBtn.isEnabled = currentQuantity < maxQuantity && canSelectMore
    }
}
