package app.menu.viewholder

import androidx.viewbinding.ViewBinding
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * Row of an option variant list (the option dialog's rows): a selectable row whose adapter keeps
 * the selected position.
 */
abstract class VariantViewHolderBase<T : ViewStateMarker>(
    binding: ViewBinding,
    adapter: BaseAdapter<T>
) : SelectableViewHolder<T>(binding, adapter)
