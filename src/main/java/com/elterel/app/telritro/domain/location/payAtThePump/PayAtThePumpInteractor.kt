/*
 * Declares the two pay-at-the-pump calls, starting a session and unlocking with a payment, each
 * taking a JWT.
 */
package com.elterel.app.telritro.domain.location.payAtThePump

import app.checkout.request.Payment
import io.reactivex.Single

interface PayAtThePumpInteractor {
    fun initiate(
        jwtToken: String,
    ): Single<StorePumpInfo>

    fun unlockPump(
        jwtToken: String,
        payment: Payment,
    ): Single<UnlockPumpInfo>
}
