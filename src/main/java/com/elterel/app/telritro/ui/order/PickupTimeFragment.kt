/*
 * Shows pickup time choices and the kitchen and on-lot hours for an order, as the view side of
 * OrderNavigator. onAttach takes the host activity as the TimeSlotListener. onCreateView builds
 * the list and its TimeSlotAdapter with that listener. After that, navigator calls fill the
 * adapter and show or hide the texts, the timer icon and the body. Every navigator method uses the
 * binding, so none of them may be called before onCreateView.
 */
package com.elterel.app.telritro.ui.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.databinding.FragmentPickupTimeBinding
import com.elterel.app.telritro.domain.presentation.order.OrderNavigator
import com.elterel.app.telritro.ui.order.TimeSlotAdapter.TimeSlotListener
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import org.threeten.bp.LocalTime

class PickupTimeFragment : Fragment(), OrderNavigator {

    private lateinit var binding: FragmentPickupTimeBinding

    private lateinit var timeAdapter: TimeSlotAdapter
    /**
     * Set in onAttach, which runs before onCreateView, so the listener is ready when the adapter
     * is created.
     */
    lateinit var listener: TimeSlotListener

    override fun showTimerOn() {
        binding.timerIcon.setImageResource(R.drawable.ic_timer_on)
    }

    override fun showPickupTimes(times: List<PickupTime>) {
        // Replaces the items in the adapter that setupRecyclerView created, so this needs the view
        // to have been created.
        timeAdapter.setItems(times)
    }

    override fun hideKitchenClosed() {
        binding.kitchenClosedText.hide()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement TimeSlotListener, or this cast throws
        // ClassCastException.
        listener = (context as TimeSlotListener)
    }

    override fun showPickupTimeBody() {
        // Reverses hidePickupTimeBody, which sets the body to gone.
        binding.pickupTimeBody.isVisible = true
        // Each time the body is shown, the selection returns to the first slot and the list
        // scrolls back to the top.
        timeAdapter.setSelectedPosition(0)
        binding.pickupTimeList.scrollToPosition(0)
        // Move accessibility focus to the pickup time header
        binding.pickupTime.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent. It is reassigned each time the view is
        // recreated.
        binding = FragmentPickupTimeBinding.inflate(inflater)
        setupRecyclerView(binding.root)
        return binding.root
    }

    private fun setupRecyclerView(view: View) {
        val layoutManager = LinearLayoutManager(this.context)
        layoutManager.orientation = 1
        binding.pickupTimeList.layoutManager = layoutManager
        // A new adapter is made for each view, so earlier items are lost until showPickupTimes is
        // called again.
        timeAdapter = TimeSlotAdapter(listener)
        binding.pickupTimeList.adapter = timeAdapter
    }

    override fun hideOnLotHours() {
        binding.onLotHoursText.hide()
    }

    override fun hideKitchenHours() {
        binding.kitchenHoursText.hide()
    }

    override fun showOnLotHours(startTime: LocalTime, endTime: LocalTime) {
        // The "h:mma" pattern gives, for example, 14:05 formatted as "2:05PM" in an English
        // locale. The hour has no leading zero and there is no space before the AM/PM marker.
        val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("h:mma")
        val startString = startTime.format(formatter)
        val endString = endTime.format(formatter)
        // The resource string takes the start time and the end time as its two format arguments,
        // in that order.
        val timesString = getString(
            R.string.on_lot_hours_display,
            startString,
            endString
        )
        binding.onLotHoursText.text = timesString
        binding.onLotHoursText.show()
    }

    /**
     * Works like showOnLotHours, with its own string resource and TextView.
     */
    override fun showKitchenHours(startTime: LocalTime, endTime: LocalTime) {
        val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("h:mma")
        val startString = startTime.format(formatter)
        val endString = endTime.format(formatter)
        val timesString = getString(
            R.string.kitchen_hours_display,
            startString,
            endString
        )
        binding.kitchenHoursText.text = timesString
        binding.kitchenHoursText.show()
    }

    override fun showKitchenClosed() {
        binding.kitchenClosedText.show()
    }

    override fun showTimerOff() {
        binding.timerIcon.setImageResource(R.drawable.ic_timer_off)
    }

    override fun hidePickupTimeBody() {
        // Gone rather than invisible, so the body takes no layout space until showPickupTimeBody
        // makes it visible again.
        binding.pickupTimeBody.isGone = true
    }
}
