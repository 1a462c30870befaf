package com.elterel.app.telritro.ui.pickup

import android.graphics.drawable.Drawable
import android.widget.RadioButton
import app.cart.CarType
import app.menu.adapters.RadioSelectableAdapter
import app.menu.adapters.RadioSelectableViewHolder
import com.elterel.app.telritro.databinding.CarTypeRowItemBinding

/**
 * Binds a CarType row: the type's drawable is placed above the radio button's text, with no left,
 * right or bottom drawable, and the text is set from the type's display name string. If the
 * drawable lookup gives null, no top drawable is shown.
 */
class TypeViewHolder(private val binding: CarTypeRowItemBinding, adapter: RadioSelectableAdapter<CarType>)
    : RadioSelectableViewHolder<CarType>(binding, adapter) {
    override val radioButton: RadioButton
        get() = binding.listItem

    override fun bind(data: CarType) {
        val d: Drawable? = itemView.context.getDrawable(data.resource)
        binding.listItem.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null)
        binding.listItem.text = itemView.context.getString(data.displayName)
    }

}
