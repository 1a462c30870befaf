/*
 * Drawable that paints a number centred inside a filled circle. Sizes are converted from dp and
 * sp, and colors are resolved from resources, once at construction. draw() paints the circle, then
 * the text, with one shared Paint, resetting its color and alpha before each pass. setAlpha and
 * setColorFilter both act on that Paint.
 */
package com.elterel.app.telritro.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

class NumberCircleDrawable(
    private val context: Context,
    number: Int,
    @ColorRes color: Int,
    @ColorRes textColor: Int,
    textSizeSp: Float
) : Drawable() {

    private val text = number.toString()
    /**
     * One-digit numbers get a 10 dp radius and longer ones 11 dp, so the intrinsic size is 20 or
     * 22 dp in pixels. The text width is not taken into account.
     */
    private val radius = (if (text.length == 1) 10f else 11f).dpToPx(context)
    private val colorCircle: Int = ResourcesCompat.getColor(context.resources, color, null)
    private val colorText: Int = ResourcesCompat.getColor(context.resources, textColor, null)
    private val paint = Paint().apply {
        textSize = textSizeSp.spToPx(context)
        isAntiAlias = true
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }
    /**
     * Overall alpha from setAlpha, 0 to 255. It is kept apart from the Paint because draw
     * overwrites paint.alpha for each pass.
     */
    private var drawAlpha = 255

    override fun draw(canvas: Canvas) {
        paint.color = colorCircle
        // Scales the color's own alpha by the drawable alpha using integer math. For example,
        // color alpha 255 with drawAlpha 128 gives 255*128/255 = 128.
        paint.alpha = Color.alpha(colorCircle) * drawAlpha / 255
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
        paint.color = colorText
        paint.alpha = Color.alpha(colorText) * drawAlpha / 255
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // until the glyphs' vertical middle sits on the centre. For example, ascent -20 and
        // descent 5 shift it by 7.5 px.
        canvas.drawText(
            text,
            bounds.exactCenterX(),
            bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2,
            paint
        )
    }

    /**
     * Twice the radius, truncated to an int. draw() centres on the bounds, whatever size they
     * have.
     */
    override fun getIntrinsicHeight(): Int = (radius * 2).toInt()

    override fun getIntrinsicWidth(): Int = (radius * 2).toInt()

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
