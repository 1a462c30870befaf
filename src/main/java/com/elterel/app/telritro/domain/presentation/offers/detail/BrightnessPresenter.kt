/*
 * Presenter contract to remember a screen brightness, raise it to maximum, and later restore it.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface BrightnessPresenter : MvpPresenter<BrightnessView> {
    fun setOldBrightness(oldBrightness: Float)
    fun maximizeBrightness()
    fun restoreBrightness()
}
