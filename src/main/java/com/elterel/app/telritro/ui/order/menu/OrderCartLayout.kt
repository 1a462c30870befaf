/*
 * Routes clicks on the pickup-information and bag views inside this LinearLayout to one
 * OrderCartListener. The click handlers are attached after inflation, and they call the listener
 * stored by setClickListener.
 */
package com.elterel.app.telritro.ui.order.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView

class OrderCartLayout(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * Until setClickListener runs, a click reads this uninitialized lateinit and throws.
     */
    private lateinit var listener: OrderCartListener

    /**
     * The child views can be looked up only once inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val pickup = findViewById<SelectableTextView>(R.id.pickup_information)
        val bag = findViewById<SelectableTextView>(R.id.bag)

        pickup.setOnClickListener(::handlePickupClick)
        bag.setOnClickListener(::handleBagClick)
     }

    fun setClickListener(listener: OrderCartListener) {
        this.listener = listener
    }

    private fun handlePickupClick(view: View) {
        listener.onPickupInformationClicked()
    }

    private fun handleBagClick(view: View) {
        listener.onBagClicked()
    }

    interface OrderCartListener {
        fun onPickupInformationClicked()
        fun onBagClicked()
    }
}
