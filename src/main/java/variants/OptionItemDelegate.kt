/*
 * Adapter delegate that claims PlainMenuOption rows and creates an OptionItemViewHolder for each.
 * matches selects this delegate by type. createViewHolder then inflates the row binding without
 * attaching it, because the RecyclerView attaches rows itself. It passes the delegate's own
 * listener to every holder, so all option rows report to one MenuItemDetailListener.
 */
package variants

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener

class OptionItemDelegate(
    private val listener: MenuItemDetailListener
) : AbstractSelectableDelegate<PlainMenuOption>() {

    override fun createViewHolder(parent: ViewGroup,adapter: BaseAdapter<PlainMenuOption>): SelectableViewHolder<PlainMenuOption> {
        return OptionItemViewHolder(
            VariantRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter,
            listener
        )
    }

    override fun matches(data: ViewStateMarker) = data is PlainMenuOption

}
