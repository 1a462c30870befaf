/*
 * Adapter delegate that claims rows whose data is a RuledMenuItem and builds a
 * SelectableVariantViewHolder for each, passing on the listener stored by setListener.
 */
package app.order.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.RequiredOptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.RuledMenuItem
import javax.inject.Inject

class SelectableVariantDelegate @Inject constructor() :
        AbstractSelectableDelegate<BaseOptionItem>() {
    /**
     * Lateinit, so setListener has to be called before createViewHolder, or building a holder
     * throws.
     */
    private lateinit var listener: VariantListener
    override fun matches(data: ViewStateMarker): Boolean {
        return data is RuledMenuItem
    }

    override fun createViewHolder(
            parent: ViewGroup,
            adapter: BaseAdapter<BaseOptionItem>
    ): SelectableViewHolder<BaseOptionItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RequiredOptionVariantRowItemBinding.inflate(inflater, parent, false)
        // The holder also gets the adapter, which it uses to track and compare the single selected
        // position.
        return SelectableVariantViewHolder(binding, adapter, listener)
    }

    fun setListener(listener: VariantListener) {
        this.listener = listener
    }
}
