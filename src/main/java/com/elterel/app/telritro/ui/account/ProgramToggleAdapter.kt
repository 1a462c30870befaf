/*
 * Shows AccountFeatureItem rows, each with a Glide-loaded icon, a name and a toggle. The adapter
 * registers one delegate, which builds view holders that share the listener the caller passes in.
 * Toggle changes reach that listener with the bound item set as the button's tag, so one listener
 * can tell which item changed.
 */
package com.elterel.app.telritro.ui.account

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.ListItemLoyaltyProgramBinding
import com.elterel.app.telritro.domain.presentation.account.AccountFeatureItem
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class ProgramToggleAdapter(
    private val listener: CompoundButton.OnCheckedChangeListener
) : BaseAdapter<AccountFeatureItem>() {
    init {
        delegates.add(ProgramToggleDelegate(listener))
    }

    class ProgramToggleViewHolder(
        private val binding: ListItemLoyaltyProgramBinding,
        adapter: BaseAdapter<AccountFeatureItem>,
        private val listener: CompoundButton.OnCheckedChangeListener
    ) : SelectableViewHolder<AccountFeatureItem>(binding, adapter) {
        override fun bindItem(dataItem: AccountFeatureItem) {
            Glide.with(itemView.context).load(dataItem.imageUrl).into(binding.icon)
            binding.programName.setText(dataItem.displayName)
            // Setting isChecked while the listener is attached would fire it, so a recycled row
            // would report a change it did not make, with the previous item's tag.
            binding.activated.setOnCheckedChangeListener(null)
            // A null optedIn shows as unchecked.
            binding.activated.isChecked = dataItem.optedIn ?: false
            binding.activated.tag = dataItem
            binding.activated.setOnCheckedChangeListener(listener)
        }
    }

    class ProgramToggleDelegate(private val listener: CompoundButton.OnCheckedChangeListener) :
        AbstractSelectableDelegate<AccountFeatureItem>() {
        /**
         * Only AccountFeatureItem entries are claimed by this delegate.
         */
        override fun matches(dataItem: ViewStateMarker): Boolean = dataItem is AccountFeatureItem
        override fun createViewHolder(parent: ViewGroup, owner: BaseAdapter<AccountFeatureItem>) =
            ProgramToggleViewHolder(ListItemLoyaltyProgramBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), owner, listener)
    }
}
