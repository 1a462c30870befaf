/*
 * Lets a BaseAdapter show MenuItemDetail entries as option-group rows. matches picks the items
 * this delegate handles, and createViewHolder inflates a VariantRowItemBinding and wraps it in an
 * OptionGroupViewHolder that shares the delegate's listener.
 */
package app.order.option

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener

class OptionGroupDelegate(private val listener: MenuItemDetailListener) : AbstractSelectableDelegate<MenuItemDetail>() {
    override fun matches(data: ViewStateMarker) = (data is MenuItemDetail)

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<MenuItemDetail>): SelectableViewHolder<MenuItemDetail> {
        // Inflates with attachToRoot false, leaving the RecyclerView to attach the row itself.
        val binding = VariantRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionGroupViewHolder(binding, adapter, listener)
    }
}
