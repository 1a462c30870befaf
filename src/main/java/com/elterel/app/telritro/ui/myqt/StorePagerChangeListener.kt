/*
 * Resizes a ViewPager2 to fit the page that is currently selected. On each page change it finds
 * that page's fragment view through the pager adapter. It then measures the view after the current
 * frame, and copies the measured height and width into the pager's layout params.
 */
package com.elterel.app.telritro.ui.myqt

import android.view.View
import android.view.View.MeasureSpec
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

internal class StorePagerChangeListener(
    private val storeTabAdapter: MyQtPagerAdapter,
    private val storePager: ViewPager2
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // No resize happens when the adapter has no fragment for the position, or the fragment has
        // no view yet.
        storeTabAdapter.getFragment(position)?.view?.apply {
            // Posting waits until the page view has been laid out, so its width is known when it
            // is measured.
            post { syncPagerSize(this@apply, this@StorePagerChangeListener) }
        }
    }

    // Resizes the pager to the measured size of the selected page
    private fun syncPagerSize(view: View, listener: StorePagerChangeListener) {
        // Measures with the current width fixed and the height unspecified, which gives the page's
        // natural content height.
        view.measure(
            MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
            )
        )
        // Params are reassigned only when the size differs. Each assignment requests a new layout
        // pass.
        if (listener.storePager.layoutParams.height != view.measuredHeight) {
            // The cast requires the pager to sit directly inside a ConstraintLayout.
            listener.storePager.layoutParams =
                (listener.storePager.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                    lp.height = view.measuredHeight
                }
        }
        // With the width measured as EXACTLY, measuredWidth equals the page's current width, so
        // the pager takes the page's width.
        if (listener.storePager.layoutParams.width != view.measuredWidth) {
            listener.storePager.layoutParams =
                (listener.storePager.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                    lp.width = view.measuredWidth
                }
        }
    }
}
