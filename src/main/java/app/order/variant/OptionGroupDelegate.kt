/*
 * Supplies adapter rows for EnumMenuOption items: matches picks those items, and createViewHolder
 * inflates the divisible option variant layout and wraps it in a DivisibleOptionVariantViewHolder
 * that shares the adapter and the listener. setListener must run before the first view holder is
 * created, because reading the unset lateinit listener throws
 * UninitializedPropertyAccessException.
 */
package app.order.variant

import android.view.LayoutInflater
import android.view.ViewGroup

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder

import com.elterel.app.telritro.databinding.DivisibleOptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.EnumMenuOption

import javax.inject.Inject

class OptionGroupDelegate @Inject constructor() : AbstractSelectableDelegate<BaseOptionItem>() {

    private lateinit var listener: VariantListener

    override fun matches(data: ViewStateMarker) = data is EnumMenuOption

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<BaseOptionItem>
    ): SelectableViewHolder<BaseOptionItem> {
        // Passing false uses the parent only for layout parameters and leaves adding the row to
        // its owner, so the view is not attached here.
        val binding = DivisibleOptionVariantRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DivisibleOptionVariantViewHolder(binding, adapter, listener)
    }

    fun setListener(listener: VariantListener) {
        this.listener = listener
    }
}
