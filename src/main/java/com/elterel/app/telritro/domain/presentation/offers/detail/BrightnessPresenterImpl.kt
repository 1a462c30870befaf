/*
 * Sends either full brightness or a stored earlier value to the attached view; with no view, both
 * calls do nothing.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import javax.inject.Inject

class BrightnessPresenterImpl @Inject constructor() : BasePresenter<BrightnessView>(), BrightnessPresenter {
    /**
     * Stays Float.MIN_VALUE, a tiny positive number, until setOldBrightness runs.
     */
    private var oldBrightness = Float.MIN_VALUE
    private val maxBrightness = 1f

    override fun setOldBrightness(oldBrightness: Float) {
        this.oldBrightness = oldBrightness
    }

    override fun maximizeBrightness() {
        view?.setScreenBrightness(maxBrightness)
    }

    override fun restoreBrightness() {
        view?.setScreenBrightness(oldBrightness)
    }
}
