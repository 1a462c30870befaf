/*
 * Presenter contract for the pay-at-the-pump screen, adding pump loading by token.
 */
package com.elterel.app.telritro.domain.presentation.payAtThePump

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface PayAtThePumpPresenter: MvpPresenter<PayAtThePumpView> {
    fun loadPumpInfo(token: String?)
}
