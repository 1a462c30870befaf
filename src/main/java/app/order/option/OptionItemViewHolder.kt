/*
 * Shows one variant row with its name, calories and an unavailability notice. A tap reports the
 * parent option group, not the tapped variant, to the quantity listener.
 */
package app.order.option

import android.view.View
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.OptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.RuledMenuItem
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.show

class OptionItemViewHolder(private val binding: OptionVariantRowItemBinding,
                           adapter: BaseAdapter<RuledMenuItem>,
                           private val optionItem: MenuItemDetail,
                           private val listener: MenuItemQuantityListener?) : SelectableViewHolder<RuledMenuItem>(binding, adapter) {

    override fun bind(data: RuledMenuItem) {
        binding.optionVariantName.text = data.name
        // Missing calories show as "--" in both the visible text and the accessibility
        // description.
        val calory = data.calories ?: "--"
        binding.optionCalories.text = itemView.context.getString(R.string.item_calories_per_serving, calory)
        binding.optionCalories.contentDescription = itemView.context.getString(R.string.item_calories_per_serving_content_description, calory)
        itemView.setOnClickListener{ onItemClicked(it)}
        // Show the unavailability text
        if (!data.isAvailable) {
            binding.optionVariantAvailability.show()
        } else {
            binding.optionVariantAvailability.visibility = View.GONE
        }
    }

    private fun onItemClicked(view: View) {
        // With a null listener the tap does nothing; otherwise the position comes from
        // listener.getQuantity(), which for OptionGroupViewHolder is its adapter position.
        listener?.onItemQuantityChanged(optionItem, listener.getQuantity())
    }
}
