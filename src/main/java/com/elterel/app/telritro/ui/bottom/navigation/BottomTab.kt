/*
 * A tab view that inflates its bottom_tab layout into itself when it is constructed, then reads
 * its title, idle icon, active icon and title color from styled attributes. After construction,
 * outside code such as BottomNavigationView drives it through the public setters: it swaps icons,
 * changes title opacity and sets the badge count and visibility. Each setter finds its child view
 * by id on every call instead of keeping a reference. The tab starts with the idle icon and a
 * title opacity of 0.7.
 */
package com.elterel.app.telritro.ui.bottom.navigation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getStringOrThrow
import app.telritro.com.telritro.R
import app.telritro.com.telritro.R.styleable as BottomTabStyleable
import com.elterel.app.telritro.ui.util.hide as gone
import com.elterel.app.telritro.ui.util.show

class BottomTab constructor(context: Context?, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private lateinit var activeIcon: Drawable
    private lateinit var idleIcon: Drawable
    private lateinit var tabText: String
    private var tabTitleColor = Color.WHITE

    init {
        // Runs at construction, so the lateinit icons and text are set before any setter can use
        // them.
        inflateLayout(attributeSet)
    }

    private fun inflateLayout(set: AttributeSet) {
        inflate(context, R.layout.bottom_tab, this)
        readAttributes(set)
    }

    private fun readAttributes(set: AttributeSet?) {
        set?.let {
            val a = context.obtainStyledAttributes(it, BottomTabStyleable.BottomTab, 0, 0)
            // Indices are positions in the BottomTab styleable: 0 active icon, 1 idle icon, 2
            // text, 3 title color. The OrThrow getters throw if that attribute is missing.
            tabText = a.getStringOrThrow(2)
            idleIcon = a.getDrawableOrThrow(1)
            activeIcon = a.getDrawableOrThrow(0)
            // The color falls back to white when the attribute is not given.
            tabTitleColor = a.getColor(3, Color.WHITE)
            showIdleIcon()
            setTabTitle(tabText)
            setTabTitleColor(tabTitleColor)
            // Recycled after the last read from a; the lines below use only fields and child
            // views.
            a.recycle()
            findViewById<AlphaTextView>(R.id.tabTitle).apply {
                // Starts at the same 0.7 opacity that BottomNavigationView gives idle tabs.
                alpha = 0.7f
            }
            idleIcon.apply {
                // Drawable alpha ranges from 0 to 255, so 255 is fully opaque.
                alpha = 255
            }
        }
    }

    fun showIdleIcon() {
        findViewById<ImageView>(R.id.tabIcon).setImageDrawable(idleIcon)
    }

    fun showActiveIcon() {
        findViewById<ImageView>(R.id.tabIcon).setImageDrawable(activeIcon)
    }

    fun showBadge() {
        findViewById<TextView>(R.id.badge).show()
    }

    fun hideBadge() {
        findViewById<TextView>(R.id.badge).gone()
    }

    fun setTabTitle(text: String) {
        findViewById<AlphaTextView>(R.id.tabTitle).text = text
    }

    fun setOpacity(alpha: Float) {
        findViewById<AlphaTextView>(R.id.tabTitle).alpha = alpha
    }

    fun setTabTitleColor(color: Int) {
        findViewById<AlphaTextView>(R.id.tabTitle).setTextColor(color)
    }

    fun setTabTitleSize(size: Float) {
        // size is read as scaled pixels (sp).
        findViewById<AlphaTextView>(R.id.tabTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setBadge(badge: Int, shouldUpdateBackgroundAndPosition: Boolean) {
        // When the flag is false, the badge text and background are left as they were and only its
        // visibility below changes, so a visible badge keeps its earlier number.
        if (shouldUpdateBackgroundAndPosition) {
            with(findViewById<TextView>(R.id.badge)) {
                text = badge.toString()
                background = ResourcesCompat.getDrawable(resources, R.drawable.circle_drawable_with_text, null)
            }
        }
        // For example, a badge of 3 is shown, while a badge of 0 or a negative number hides it.
        if (badge > 0) showBadge() else hideBadge()
    }
}
