/*
 * Declares the user actions a pay-at-the-pump screen can trigger; PayAtThePumpPresenterImpl
 * implements each one by forwarding to its view or by starting the unlock request.
 */
package com.elterel.app.telritro.domain.presentation.payAtThePump

import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.payment.provider.TokenProvider

interface PayAtThePumpCallbacks {
    fun onRetry()

    fun navigateBack()

    fun startPumpPayment(
        storePumpInfo: StorePumpInfo,
        token: String?,
        paymentProviderType: TokenProvider?
    )

    fun onDismiss()
}
