/*
 * Supplies the nested variant rows inside an option group. matches accepts only QuantityOptionItem
 * data. createViewHolder inflates a detached row and wraps it in an OptionVariantViewHolder. The
 * ListMenuOption and listener given at construction are passed unchanged to every holder, so every
 * variant row reports against the same parent group and listener.
 */
package variants2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.OptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class OptionVariantDelegate(
    private val optionItem: ListMenuOption,
    private val listener: MenuItemQuantityListener
) : AbstractSelectableDelegate<QuantityOptionItem>() {

    override fun matches(data: ViewStateMarker): Boolean = data is QuantityOptionItem

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<QuantityOptionItem>
    ): SelectableViewHolder<QuantityOptionItem> {
        val binding = OptionVariantRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionVariantViewHolder(binding, adapter, optionItem, listener)
    }
}
