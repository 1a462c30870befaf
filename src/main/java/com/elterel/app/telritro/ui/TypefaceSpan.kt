/*
 * Text span that applies a given Typeface to the paint when text is both measured and drawn.
 */
package com.elterel.app.telritro.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

  override fun updateDrawState(textPaint: TextPaint) {
    applyTypeface(paint = textPaint, typeface = this.typeface)
  }

  override fun updateMeasureState(textPaint: TextPaint) {
    // Setting it during measurement too keeps the measured widths consistent with the glyphs that
    // are drawn.
    applyTypeface(paint = textPaint, typeface = this.typeface)
  }

  private fun applyTypeface(paint: Paint, typeface: Typeface) {
    paint.typeface = typeface
  }
}
