/*
 * The adapter keeps its own mutable list of stores. Drag steps reorder that list in place, and a
 * drop reads it back as a snapshot. ItemMoveCallback drives onRowMoved and onRowDropped, and the
 * AccountOrdersView hears every user action.
 */
package favorites

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.databinding.FavoriteLocationRowItemBinding
import com.elterel.app.telritro.domain.presentation.account.AccountOrdersView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import java.util.Collections

/**
 * The favourite stores in their saved order. Touching a row's reorder handle starts a drag
 * (AccountOrdersView.attachAdapterHolder); a drop reports the new order (showOrderItems); the
 * delete icon reports the store's id (showItemCount).
 */
class FavoriteLocationsAdapter(private val view: AccountOrdersView) :
    RecyclerView.Adapter<FavoriteLocationsAdapter.ViewHolder>(), ItemMoveCallback.RowMoveListener {

    private val items = mutableListOf<StoreLocationViewModel>()

    class ViewHolder(val binding: FavoriteLocationRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is replaced without any notify call, so the caller must refresh the adapter for the
     * rows to redraw.
     */
    fun setItems(data: List<StoreLocationViewModel>) {
        items.clear()
        items.addAll(data)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FavoriteLocationRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = items[position]
        holder.binding.firstLineAddress.text = store.streetName
        holder.binding.secondLineAddress.text = store.secondAddress
        holder.binding.deleteLocation.setOnClickListener { view.showItemCount(store.storeId) }
        holder.binding.reorderContainer.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) view.attachAdapterHolder(holder)
            false
        }
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // A drag from row 0 past two rows arrives as (0,1) then (1,2), and the two swaps turn A,
        // B, C into B, C, A. notifyItemMoved then animates each step.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowDropped() {
        // toList hands the view a copy, so later drags or setItems calls do not change the order
        // it received.
        view.showOrderItems(items.toList())
    }
}
