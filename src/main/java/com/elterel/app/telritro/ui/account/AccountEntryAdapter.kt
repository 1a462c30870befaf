/*
 * Shows a list of account entries, each with an icon, a title and an optional one-character badge,
 * and opens a given activity when an entry is tapped. The adapter registers one delegate that
 * claims every AccountEntryItem and builds its view holders; each holder binds one item and makes
 * a tap launch that item's activity with its bundle as extras.
 */
package com.elterel.app.telritro.ui.account

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elterel.app.telritro.databinding.ListItemAccountEntryBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class AccountEntryAdapter : BaseAdapter<AccountEntryItem>() {

    init {
        delegateManager.addDelegate(AccountEntryDelegate())
    }

    class AccountEntryDelegate : AbstractSelectableDelegate<AccountEntryItem>() {

        override fun matches(data: ViewStateMarker) = data is AccountEntryItem

        /**
         * The row is inflated with attachToRoot false, leaving the list to attach it.
         */
        override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<AccountEntryItem>) =
                AccountEntryViewHolder(ListItemAccountEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false), adapter)
    }

    class AccountEntryViewHolder(private val binding: ListItemAccountEntryBinding,
                                 adapter: BaseAdapter<AccountEntryItem>
    ) : SelectableViewHolder<AccountEntryItem>(binding,adapter) {

        private fun startIntent(holder: AccountEntryViewHolder, intent: Intent, view: View) {
            holder.itemView.context.startActivity(intent)
        }

        override fun bindItem(data: AccountEntryItem) {
            binding.icon.setImageResource(data.iconResourceId)
            binding.sectionName.setText(data.title)

            // Rows are recycled, so the badge is hidden or shown on every bind rather than only
            // when one is present.
            binding.badgeLayout.visibility = if (data.badge == null) View.GONE else View.VISIBLE
            data.badge?.let {
                binding.badgeText.setText(data.badge.toString())
            }

            val intent = Intent(itemView.context, data.activity)
            data.bundle?.let { intent.putExtras(data.bundle) }

            // The listener is replaced on each bind, so a recycled row opens the activity of the
            // item it now shows.
            itemView.setOnClickListener {
                startIntent(this, intent, it)
            }
        }
    }
}
