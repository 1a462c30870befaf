/*
 * Sizes the image so its height follows its measured width divided by a ratio (1.33 by default);
 * setAspectRatio swaps the ratio and asks for a new layout pass.
 */
package com.elterel.app.telritro.ui.order.menu.category

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class AspectRatioImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {

    private var mAspectRatio: Float = 1.33f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val primaryDimension = measuredWidth
        // The division truncates toward zero, so a width of 400 at 1.33 gives 300.75 and a
        // measured height of 300.
        val secondaryDimension = (primaryDimension / mAspectRatio).toInt()
        setMeasuredDimension(primaryDimension, secondaryDimension)
    }

    fun setAspectRatio(aspectRatio: Float) {
        mAspectRatio = aspectRatio
        requestLayout()
    }
}
