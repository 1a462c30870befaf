/*
 * Supplies adapter rows for BasicOptionItem items: matches picks those items, and createViewHolder
 * inflates the on/off variant selection layout and wraps it in an OptionVariantViewHolder that
 * shares the adapter and the listener. setListener must run before any row is created, because an
 * unset lateinit listener throws UninitializedPropertyAccessException on first read.
 */
package app.order.variant

import android.view.LayoutInflater
import android.view.ViewGroup

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder

import com.elterel.app.telritro.databinding.BooleanOptionVariantSelectionRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BasicOptionItem

import javax.inject.Inject

class OptionVariantDelegate @Inject constructor() : AbstractSelectableDelegate<BaseOptionItem>() {

    private lateinit var listener: VariantListener

    override fun matches(data: ViewStateMarker) = data is BasicOptionItem

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<BaseOptionItem>
    ): SelectableViewHolder<BaseOptionItem> {
        val binding = BooleanOptionVariantSelectionRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder built after a later setListener call gets the new listener, while holders
        // already built keep the one they were given.
        return OptionVariantViewHolder(binding, adapter, listener)
    }

    fun setListener(listener: VariantListener) {
        this.listener = listener
    }
}
