/*
 * Copies the first nonzero measured height of a layout into shared float state. Later layout
 * passes leave that value unchanged, while a zero height keeps waiting for a real one.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class FooterHeightMeasurer(
    private val footerHeight: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    fun recordFooterHeight(coordinates: LayoutCoordinates) {
        if (footerHeight.floatValue == 0f) {
            footerHeight.floatValue = coordinates.size.height.toFloat()
        }
    }

    override fun invoke(coordinates: LayoutCoordinates) {
        recordFooterHeight(coordinates)
    }
}
