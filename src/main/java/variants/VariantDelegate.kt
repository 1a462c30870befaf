/*
 * Adapter delegate for BasicOptionItem rows in the nested variant list, creating VariantViewHolder
 * instances. Each instance is bound to one parent option, so every holder it creates carries that
 * PlainMenuOption and listener. A click on any variant therefore reports the parent option, not
 * the variant itself.
 */
package variants

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.OptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BasicOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class VariantDelegate(private val optionItem: PlainMenuOption, private val listener: MenuItemQuantityListener
) : AbstractSelectableDelegate<BasicOptionItem>() {

    override fun createViewHolder(parent: ViewGroup,adapter: BaseAdapter<BasicOptionItem>): SelectableViewHolder<BasicOptionItem> {
        return VariantViewHolder(
            OptionVariantRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter, optionItem, listener
        )
    }
    /**
     * Selection is by type alone.
     */
    override fun matches(data: ViewStateMarker) = data is BasicOptionItem

}
