/*
 * Binds one variant row: name, calories text with its accessibility description, an availability
 * marker and a click handler. A click does not report the variant. It passes the parent
 * PlainMenuOption and the listener's getQuantity result, which for OptionItemViewHolder is that
 * row's adapter position.
 */
package variants

import android.view.View
import app.telritro.com.telritro.R
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.OptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BasicOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.show

class VariantViewHolder(
    private val binding: OptionVariantRowItemBinding, adapter: BaseAdapter<BasicOptionItem>,
    private val optionItem: PlainMenuOption, private val listener: MenuItemQuantityListener?
) : SelectableViewHolder<BasicOptionItem>(binding, adapter) {

    override fun bindItem(data: BasicOptionItem) {
        binding.optionVariantName.text = data.name
        // Missing calories fall back to "--" for both the visible text and the content
        // description.
        val caloriesValue = data.calories ?: "--"
        binding.optionCalories.text =
            itemView.context.getString(R.string.item_calories_per_serving, caloriesValue)
        binding.optionCalories.contentDescription =
            itemView.context.getString(
                R.string.item_calories_per_serving_content_description,
                caloriesValue
            )
        itemView.setOnClickListener {
            onViewClicked(it)
        }
        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // previous row's marker state.
        if (!data.isAvailable) {
            binding.optionVariantAvailability.show()
        } else {
            binding.optionVariantAvailability.visibility = View.GONE
        }
    }

    private fun onViewClicked(view: View) {
        // With a null listener the click does nothing.
        listener?.onItemQuantityChanged(optionItem, listener.getQuantity())
    }


}
