/*
 * Places a floating notification box and its arrow above the bottom navigation bar, lined up with
 * the centre of one tab slot. updatePosition rewrites the text container's bottom and end margins,
 * and it moves the arrow only when the box would come closer than the margin to the edge.
 */
package com.elterel.app.telritro.ui.main

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elterel.app.telritro.databinding.FeatureNotificationBinding
import com.elterel.app.telritro.ui.util.ViewBitmapUtils
import kotlin.math.abs

class FeatureNotificationLayout(
    private val binding: FeatureNotificationBinding,
    applicationContext: Context,
    private val screenWidth: Int
) : NotificationPositioner {

    /**
     * Raw pixels, not passed through dpToPx like the sizes below.
     */
    private val margin = 8
    private val notificationWidth = ViewBitmapUtils.dpToPx(200f, applicationContext)
    private val arrowHeight = ViewBitmapUtils.dpToPx(12f, applicationContext)
    private val navbarHeight = ViewBitmapUtils.dpToPx(48f, applicationContext)

    override fun updatePosition() {
        // Half a tab slot minus half the box. For example, 1080 px over 5 tabs with a 600 px box
        // gives 108 - 300 = -192, so the box is pinned at margin 8 and the arrow shifts by |(-192
        // - 8) * 2| = 400.
        val offset = screenWidth / (MainTab.values().size * 2) - notificationWidth / 2
        val isArrowPinnedToLeft = offset < margin
        val textContainer = binding.floatingFeatureNotificationTextContainerParent
        val params = textContainer.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = navbarHeight + arrowHeight
        params.marginEnd = if (isArrowPinnedToLeft) margin else offset
        textContainer.layoutParams = params

        val arrow = binding.featureNotificationArrow
        (arrow.layoutParams as ConstraintLayout.LayoutParams).let {
            if (isArrowPinnedToLeft) {
                it.marginStart = abs((offset - margin) * 2)
            }
            arrow.layoutParams = it
        }
    }
}
