/*
 * Holds one screen's spacing sizes and builds three fixed sets of them, from small to large, while
 * AppDimens exposes the composition local returned by getLocalAppDimens. Composables then read
 * whichever set a caller provided instead of hard-coding sizes.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing set that AppTheme provides through ProvideDimens, one per screen-height class.
 */
data class CarouselDimensions(
    val paddingSmall: Dp,
    val paddingMedium: Dp,
    val paddingLarge: Dp,
    val padding: Dp,
    val halfPadding: Dp,
    val horizontalPadding: Dp,
    val spacing: Dp,
    val spacing3: Dp,
    val marge6x: Dp,
    val digitSpacing: Dp,
    val sectionSpacing: Dp,
    val rowHeight: Dp,
    // One box of the SMS code entry.
    val smsCharacterFieldHeight: Dp = 56.dp,
    val smsCharacterFieldWidth: Dp = 48.dp
)

/**
 * Each set keeps the same ratios: halfPadding is half of padding, paddingMedium twice
 * paddingSmall, marge6x six times paddingSmall (4 dp gives 24 dp), digitSpacing equals
 * paddingSmall, and sectionSpacing and horizontalPadding equal paddingLarge. None of them passes
 * the SMS field sizes, so all three keep 56 by 48 dp.
 */
object CarouselDimensionsDefaults {
    fun getSmallDimensions() = CarouselDimensions(
        paddingSmall = 4.dp, paddingMedium = 8.dp, paddingLarge = 16.dp, padding = 12.dp,
        halfPadding = 6.dp, horizontalPadding = 16.dp, spacing = 12.dp, spacing3 = 12.dp,
        marge6x = 24.dp, digitSpacing = 4.dp, sectionSpacing = 16.dp, rowHeight = 48.dp
    )

    /**
     * Every call returns a new instance; from small to medium to large each field grows by an even
     * step, for example rowHeight 48, 56 and 64 dp.
     */
    fun getMediumDimensions() = CarouselDimensions(
        paddingSmall = 6.dp, paddingMedium = 12.dp, paddingLarge = 20.dp, padding = 16.dp,
        halfPadding = 8.dp, horizontalPadding = 20.dp, spacing = 16.dp, spacing3 = 16.dp,
        marge6x = 36.dp, digitSpacing = 6.dp, sectionSpacing = 20.dp, rowHeight = 56.dp
    )

    fun getLargeDimensions() = CarouselDimensions(
        paddingSmall = 8.dp, paddingMedium = 16.dp, paddingLarge = 24.dp, padding = 20.dp,
        halfPadding = 10.dp, horizontalPadding = 24.dp, spacing = 20.dp, spacing3 = 20.dp,
        marge6x = 48.dp, digitSpacing = 8.dp, sectionSpacing = 24.dp, rowHeight = 64.dp
    )
}

/** The dimension set in scope, read as AppDimens.current. */
val AppDimens: ProvidableCompositionLocal<CarouselDimensions>
    get() = getLocalAppDimens()
