/*
 * A frame layout that shows either a placeholder text or the name of a selected car make, and
 * keeps that make as its whole saved view state. On restore, the make goes to the hosting
 * PickupView rather than straight back into this view.
 */
package com.elterel.app.telritro.ui.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterel.app.telritro.databinding.CustomCarMakeTextViewBinding
import com.elterel.app.telritro.domain.presentation.pickup.PickupView
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import app.cart.CarMake

class CarMakeTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Uses the platform text view style as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    val binding = CustomCarMakeTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun hasMake() = value != null

    private var value: CarMake? = null

    override fun onSaveInstanceState(): Parcelable? {
        // View requires super to be called here; its own returned state is dropped so the make
        // alone is saved.
        super.onSaveInstanceState()
        return value
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CarMake) {
            (context as? PickupView)?.showCarMake(state)
        }
        // Passing EMPTY_STATE gives View a state of the type it accepts.
        super.onRestoreInstanceState(View.BaseSavedState.EMPTY_STATE)
    }

    fun setMake(make: CarMake?) {
        if (make != null) {
            show(binding.selectedMakeContainer)
            hide(binding.defaultText)
            binding.makeText.text = make.name
            value = make
        } else {
            show(binding.defaultText)
            hide(binding.selectedMakeContainer)
            value = null
        }
    }
}
