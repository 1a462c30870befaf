package app.menu.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * The binding's root becomes the row view; the adapter stays public for subclasses.
 */
abstract class SelectableViewHolder<T : ViewStateMarker>(
    binding: ViewBinding,
    val adapter: BaseAdapter<T>
) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bindItem(data: T) = bind(data)

    /** Rows that fill their views in bind instead of bindItem. */
    open fun bind(data: T) = Unit

}
