/*
 * A text view that changes only the class name in its accessibility node and takes everything else
 * from AppCompatTextView.
 */
package com.elterel.app.telritro.ui.util.accessibility

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that acts on a tap; screen readers announce it as a button.
 */
class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // This runs after super, which fills in the text, state and actions; set before it, the
        // class name would be overwritten.
        info.className = Button::class.java.name
    }
}
