/*
 * Renders a pin layout into a bitmap and converts dp, sp and percentages into drawing sizes.
 * createPinBitmap picks the background, measures the view at its natural size, scales that size by
 * selection and favorite state, lays the view out at the scaled size and draws it onto a new
 * canvas.
 */
package com.elterel.app.telritro.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.telritro.com.telritro.R
import androidx.compose.ui.unit.Dp

fun createPinBitmap(view: View, isSelected: Boolean, isFavorite: Boolean): Bitmap {
    val container = view.findViewById<LinearLayout>(R.id.pinContainer)
    setPinBackground(isFavorite, container)

    // A selected favorite gives 1.5, a selected non-favorite 1.5 × 0.8 = 1.2, and an unselected
    // non-favorite 0.8.
    var scale = 1.0
    if (isSelected) {
        scale *= 1.5
    }
    if (!isFavorite) {
        scale *= 0.8
    }
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(spec, spec)
    val width = (scale * view.measuredWidth).toInt()
    val height = (scale * view.measuredHeight).toInt()
    // The bitmap takes these scaled bounds; the view is not measured again at the scaled size.
    view.layout(0, 0, width, height)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

/**
 * The result is truncated toward zero, so 1.5dp at density 1.5 gives 2.25, which becomes 2.
 */
fun dpToPx(dp: Float, context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
        .toInt()
}

fun spToPx(sp: Float, context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

/**
 * The value is unitless; wrapping it in Dp and reading .value leaves the float unchanged.
 */
fun percentOf(value: Float, percent: Int): Float {
    // Example: 15 percent of 200f is 30f before being passed to Dp.o.
    return Dp(percent * value / 100).value
}

/**
 * Favorites get the favorite drawable and all other pins the plain pin drawable.
 */
private fun setPinBackground(isFavorite: Boolean, container: View) {
    val backgroundResId = if (isFavorite) R.drawable.favorite else R.drawable.pin
    container.background = ContextCompat.getDrawable(container.context, backgroundResId)
}

/** The helpers above as callers name them, by the file's name. */
object ViewBitmapUtils {
    fun dpToPx(dp: Float, context: Context): Int = com.elterel.app.telritro.ui.util.dpToPx(dp, context)
    /**
     * Works on the Dp's float and wraps the result back into a Dp.
     */
    fun percentOf(value: Dp, percent: Int): Dp = Dp(com.elterel.app.telritro.ui.util.percentOf(value.value, percent))
}

/** Receiver forms of the conversions above, in pixels as floats for drawing. */
fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/**
 * Without a distinct JVM name, this would compile to the same static spToPx(float, Context)
 * signature as the top-level function.
 */
@JvmName("spToPxOf")
fun Float.spToPx(context: Context): Float = spToPx(this, context)
