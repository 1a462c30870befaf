package com.elterel.app.telritro.data.payment

import pump.PumpDetailsComposable

/**
 * Thin wrapper whose only state is the pump details.
 */
class PaymentParams(val paymentParams: PumpDetailsComposable)
