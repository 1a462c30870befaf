/*
 * A check-mark radio button that is fully opaque while checked or selected and half transparent
 * otherwise. Each setter recomputes alpha from both flags, so clearing one flag keeps the button
 * opaque while the other is still set.
 */
package com.elterel.app.telritro.ui.pickup

import android.content.Context
import android.util.AttributeSet

/**
 * Manages the alpha value of the button.
 */
class SelectableRadioButton(context: Context, attrs: AttributeSet) : CheckmarkRadioButton(context, attrs) {
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        alpha = if (checked || isSelected) 1f else 0.5f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected || isChecked) 1f else 0.5f
    }
}
