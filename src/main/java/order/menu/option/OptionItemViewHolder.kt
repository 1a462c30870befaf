/*
 * Draws one EnumMenuOption inside an option group's nested list: its name, the calories of its
 * selected variant, an alignment icon and an availability state. Clicks are not tied to the row's
 * own item. Instead, they report the parent group, with the quantity read from the listener, so a
 * maintainer changing click handling must change the listener contract too.
 */
package order.menu.option

import android.view.View
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.DivisibleOptionVariantRowItemBinding2 as DivisibleOptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.EnumMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.OptionAlignment
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class OptionItemViewHolder(
    private val binding: DivisibleOptionVariantRowItemBinding,
    adapter: BaseAdapter<EnumMenuOption>,
    // optionItem is the parent list that this option belongs to
    private val optionItem: SimpleMenuOption,
    private val listener: MenuItemQuantityListener? ) : SelectableViewHolder<EnumMenuOption>(binding, adapter) {

    override fun bindItem(data: EnumMenuOption) {

        with(binding) {
            divisibleName.text = data.name

            // Calories come from the first selected variant. A null variant list, no selected
            // variant or null calories each show "--" in both the text and its spoken description.
            val calories = data.optionItemVariants?.firstOrNull { it.isSelected }?.calories ?: "--"
            divisibleCalories.text = itemView.context.getString(
                R.string.item_calories_per_serving,
                calories
            )
            divisibleCalories.contentDescription = itemView.context.getString(
                R.string.item_calories_per_serving_content_description,
                calories
            )

            itemView.setOnClickListener(::onItemClicked)

            divisibleSelection.apply {
                // LEFT, CENTER and RIGHT each pick a matching icon. Any other value leaves the
                // drawable the view already had, which on a recycled row is the previous item's
                // icon.
                when(data.option) {
                    OptionAlignment.LEFT -> setImageDrawable(
                        context.getDrawable(
                            R.drawable.ic_div_left
                        )
                    )
                    OptionAlignment.CENTER -> setImageDrawable(
                        context.getDrawable(
                            R.drawable.ic_div_center
                        )
                    )
                    OptionAlignment.RIGHT -> setImageDrawable(
                        context.getDrawable(
                            R.drawable.ic_div_right
                        )
                    )
                    else -> {}
                }
            }

            // Unavailable items swap the selection icon for the availability view. Both branches
            // set both views, so a recycled row never keeps the other state.
            if(!data.isAvailable) {
                binding.divisibleOptionVariantAvailability.apply {
                    show()

                }
                binding.divisibleSelection.hide()
            } else {
                binding.divisibleOptionVariantAvailability.hide()
                binding.divisibleSelection.show()
            }
        }
    }

    /**
     * Sends the parent group, not the clicked EnumMenuOption, with whatever quantity the listener
     * itself reports. With no listener, the click does nothing.
     */
    private fun onItemClicked(view: View) {
        listener?.run {
            onItemQuantityChanged(optionItem, getQuantity())
        }
    }
}
