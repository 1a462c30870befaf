/*
 * Spaces list items vertically by pixelOffset, giving the first item extra top space.
 */
package com.elterel.app.telritro.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(private val pixelOffset: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                              state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    // Every item gets a bottom offset. The first also gets a top one, so with an offset of 8 there
    // are 8 pixels above the first item and between each pair.
    if (position == 0) {
      outRect.top = pixelOffset
    }
    outRect.bottom = pixelOffset
  }
}
