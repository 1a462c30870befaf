/*
 * View side that applies a brightness value passed by the presenter.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface BrightnessView : MvpView {
    fun setScreenBrightness(brightness: Float)
}
