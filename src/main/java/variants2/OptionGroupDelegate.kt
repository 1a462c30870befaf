/*
 * Plugs option-group rows into a BaseAdapter's delegate list. The adapter asks matches to decide
 * which items this delegate handles, then calls createViewHolder to build an OptionGroupViewHolder
 * for them. The delegate owns the MenuItemDetailListener and hands the same instance to every
 * holder it creates.
 */
package variants2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener

class OptionGroupDelegate(
    private val listener: MenuItemDetailListener
) : AbstractSelectableDelegate<ListMenuOption>() {

    override fun matches(data: ViewStateMarker): Boolean = data is ListMenuOption

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<ListMenuOption>
    ): SelectableViewHolder<ListMenuOption> {
        // The view is inflated against the parent but not attached (false), so the RecyclerView
        // can attach it itself.
        val binding = VariantRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionGroupViewHolder(binding, adapter, listener)
    }
}
