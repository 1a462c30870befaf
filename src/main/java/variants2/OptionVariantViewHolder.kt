/*
 * Renders one variant as its name with quantity and a calorie label, and shows an availability
 * notice when the variant is unavailable. A click reports the parent option group to the quantity
 * listener, together with the quantity that listener supplies.
 */
package variants2

import android.view.View
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.OptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.show

class OptionVariantViewHolder(
    private val binding: OptionVariantRowItemBinding,
    adapter: BaseAdapter<QuantityOptionItem>,
    private val optionItem: ListMenuOption,
    private val listener: MenuItemQuantityListener?
) : SelectableViewHolder<QuantityOptionItem>(binding, adapter) {

    override fun bindItem(data: QuantityOptionItem) {
        // For example, name "Cheese" with quantity 2 shows "Cheese (2)".
        binding.optionVariantName.text = "${data.name} (${data.quantity})"
        // A null calorie value becomes "--" in both the visible text and the content description.
        val calorieSummary = data.calories ?: "--"
        binding.optionCalories.text = itemView.context.getString(R.string.item_calories_per_serving, calorieSummary)
        binding.optionCalories.contentDescription =
            itemView.context.getString(R.string.item_calories_per_serving_content_description, calorieSummary)
        itemView.setOnClickListener {
            // Reports the parent group rather than the clicked variant. When listener is null, the
            // click does nothing.
            listener?.onItemQuantityChanged(optionItem, listener.getQuantity())
        }

        if (!data.isAvailable) {
            binding.optionVariantAvailability.show()
        } else {
            // Resetting to GONE matters because holders are reused, and a row that once showed the
            // notice would otherwise keep it.
            binding.optionVariantAvailability.visibility = View.GONE
        }
    }
}
