package com.elterel.app.telritro.domain.presentation.pickup

import android.text.InputFilter
import android.text.Spanned

class IntRangeInputFilter(private var max: Int) : InputFilter {

  override fun filter(
    source: CharSequence,
    start: Int, end: Int,
    dest: Spanned,
    dstart: Int, dend: Int
  ): CharSequence? {
    try {
      // Checks the text that the edit would produce. With max 12, typing 3 after 1 gives 13, which is
      // rejected.
      val input = ("" + dest.subSequence(0, dstart) + source.subSequence(start, end) +
          dest.subSequence(dend, dest.length)).toInt()
      if (input in 1..max) return null  // Keep original
    } catch (nfe: NumberFormatException) {}
    // Empty or non-numeric text is refused.
    return ""
  }
}
