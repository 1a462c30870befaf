/*
 * Adds pixelOffset to the right of every list item except the last, for horizontal lists.
 */
package com.elterel.app.telritro.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(private val pixelOffset: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                              state: RecyclerView.State) {
    val adapter = parent.adapter
    if (adapter != null) {
      // Without an adapter nothing is offset. A view with no adapter position gets -1 here, which
      // still receives the offset.
      val position = parent.getChildAdapterPosition(view)
      val itemCount = adapter.itemCount
      // No spacing after the last item
      if (position < itemCount - 1) {
        outRect.right = pixelOffset
      }
    }
  }
}
