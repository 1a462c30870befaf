/*
 * Adapter delegate that claims rows whose data is a QuantityOptionItem and builds a
 * QuantifiableVariantViewHolder for each from an inflated row binding, handing every holder the
 * same listener.
 */
package app.order.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.QuantifiableOptionVariantDialogRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import javax.inject.Inject

class QuantifiableVariantDelegate @Inject constructor() :
        AbstractSelectableDelegate<BaseOptionItem>() {

    /**
     * Must be set through setListener before the first createViewHolder call, because reading this
     * lateinit field earlier throws.
     */
    private lateinit var listener: VariantListener

    override fun matches(data: ViewStateMarker): Boolean {
        return data is QuantityOptionItem
    }

    override fun createViewHolder(
            parent: ViewGroup,
            adapter: BaseAdapter<BaseOptionItem>
    ): SelectableViewHolder<BaseOptionItem> {
        val binder =
                QuantifiableOptionVariantDialogRowItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
        return QuantifiableVariantViewHolder(binder, adapter, listener)
    }

    fun setListener(listener: VariantListener) {
        this.listener = listener
    }
}
