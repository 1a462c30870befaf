/*
 * Lists pickup times with at most one shown in bold as selected. A tap on a row marks it selected,
 * has the old and new rows rebound, and then reports that PickupTime to the listener. setItems
 * replaces the whole list and redraws every row.
 */
package com.elterel.app.telritro.ui.order

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.ui.util.inflateLayout

class TimeSlotAdapter(private val listener: TimeSlotListener) : RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {
    private var values = ArrayList<PickupTime>()

    /**
     * NO_POSITION means no row is selected, so no row is drawn bold.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setItems(list: List<PickupTime>) {
        values = list as ArrayList<PickupTime>
        notifyDataSetChanged()
    }

    /**
     * Both the old and the new position are refreshed so the old row loses its bold. For example,
     * if row 2 is selected and row 5 is tapped, rows 2 and 5 are rebound.
     */
    fun setSelectedPosition(position: Int) {
        val itemToUnselect = selectedPosition
        selectedPosition = position

        notifyItemChanged(itemToUnselect)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        return TimeSlotViewHolder(parent.inflateLayout(R.layout.pickup_time))
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        holder.txtTime.text = values[position].displayName
        // The typeface is reset to normal first, because a recycled holder may still be bold from
        // another position.
        holder.txtTime.setTypeface(null, Typeface.NORMAL)
        if (position == selectedPosition) {
            holder.txtTime.setTypeface(null, Typeface.BOLD)
        }
        holder.itemView.setOnClickListener {
            setSelectedPosition(position)
            listener.onTimeSlotSelected(values[position])
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTime: TextView = itemView.findViewById<TextView>(R.id.pickup_time_text)!!
    }

    interface TimeSlotListener {
        fun onTimeSlotSelected(pickupTime: PickupTime)
    }
}
