/*
 * A radio button that prefixes its text with the ic_check string plus a space while checked, and
 * strips that prefix when unchecked. setChecked compares the text with the icon string so the
 * prefix is added or removed only once. The setText override adds the prefix when text is set
 * while the button is already checked. Each time the prefix is added, the fa_solid font is applied
 * to the whole view.
 */
package com.elterel.app.telritro.ui.pickup

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.util.applyFont

/**
 * Custom implementation to add a visible check mark.
 */
open class CheckmarkRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    /**
     * As the text view is not supposed to own another font, this may create unexpected behavior.
     */
    private fun applyCheckIconFont() {
        val faSolidTypeface = ResourcesCompat.getFont(context, R.font.fa_solid)
        faSolidTypeface?.let { applyFont(this, it) }
    }

    private val checkedPrefix: String
        get() = "${context.getString(R.string.ic_check)} "

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        val hasCheckImage = text.contains(context.getString(R.string.ic_check))
        // These two early returns cover the cases where the text already matches the checked
        // state.
        if (isChecked && hasCheckImage) {
            return
        }

        if (!isChecked && !hasCheckImage) {
            return
        }

        // Add check mark.
        if (isChecked && !hasCheckImage) {
            // The joined text already contains checkedPrefix, so the setText override does not add
            // it a second time.
            text = TextUtils.concat(checkedPrefix, text)
            applyCheckIconFont()
        } else {
            if (text != null) {
                // removePrefix changes the text only when it starts with the icon followed by a
                // space; otherwise the text is kept unchanged.
                text = text.removePrefix(checkedPrefix)
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // For example, setting "Blue" while checked stores the icon, a space and then "Blue"; text
        // that already holds the prefix passes through unchanged.
        val addPrefix = isChecked && text != null && !text.contains(checkedPrefix)
        super.setText(if (addPrefix) {
            TextUtils.concat(checkedPrefix, text)
        } else {
            text
        }, type)
        if (addPrefix) {
            applyCheckIconFont()
        }
    }
}
