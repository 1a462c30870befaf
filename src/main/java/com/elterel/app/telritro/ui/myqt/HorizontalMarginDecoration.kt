/*
 * Adds horizontal margins around a horizontal row of items. The dp margin is converted to pixels
 * once. The first item gets it on the left and the last item gets it on the right. A lone item
 * instead gets a fixed 50 dp left inset, and the parent's nested scrolling is switched off for it.
 */
package com.elterel.app.telritro.ui.myqt

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginDecoration(marginInDp: Int, private val displayMetrics: DisplayMetrics) :
    RecyclerView.ItemDecoration() {

    /**
     * For example, 16 dp at density 2.0 gives 32 px.
     */
    private val marginInPx: Int = dpToPx(marginInDp, displayMetrics)

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Add margin to the left of the first item
        if (position == 0) {
            outRect.left = marginInPx
        }

        // Add margin to the right of the last item
        parent.adapter?.let {
            if (position + 1 == it.itemCount) {
                outRect.right = marginInPx
            }
        }
        // With one item, the fixed 50 dp left inset replaces the margin set above. Nested
        // scrolling is switched back on whenever the count is not 1.
        if (parent.adapter?.itemCount == 1) {
            outRect.left = dpToPx(50, displayMetrics)
            parent.setNestedScrollingEnabled(false)
        } else {
            parent.setNestedScrollingEnabled(true)
        }


    }

    private fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
        // Multiplies dp by the display density and truncates. For example, 10 dp at density 1.5
        // gives 15 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
            .toInt()
    }
}
