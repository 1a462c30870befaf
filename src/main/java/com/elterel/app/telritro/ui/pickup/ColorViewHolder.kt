package com.elterel.app.telritro.ui.pickup

import android.graphics.drawable.Drawable
import android.widget.RadioButton
import app.cart.CarColor
import app.menu.adapters.RadioSelectableAdapter
import app.menu.adapters.RadioSelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.CarColorRowItemBinding

class ColorViewHolder(private val binding: CarColorRowItemBinding, adapter: RadioSelectableAdapter<CarColor>)
    : RadioSelectableViewHolder<CarColor>(binding, adapter) {
    // compoundDrawables is ordered left, top, right, bottom, so index 1 is the layout's top
    // drawable, kept here before any bind replaces it.
    private val defaultTopDrawable = binding.listItem.compoundDrawables[1]

    override val radioButton: RadioButton
        get() = binding.listItem

    override fun bind(data: CarColor) {
        // The "other" colour shows its own drawable. Every other colour tints the layout's top
        // drawable with its colour resource.
        val d: Drawable = if (data.resource == R.drawable.ic_car_color_other) {
            itemView.resources.getDrawable(data.resource)
        } else {
            // Start from the layout's top drawable, not whatever a previous bind left.
            val drawable = defaultTopDrawable
            @Suppress("DEPRECATION")
            val color = itemView.resources.getColor(data.resource)
            // mutate gives this row its own drawable state, so the tint does not recolour other
            // rows sharing the drawable.
            drawable?.mutate()?.setTint(color)
            drawable
        }
        binding.listItem.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null)
        binding.listItem.text = itemView.context.getString(data.displayName)
    }

}
