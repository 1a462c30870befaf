package com.elterel.app.telritro.data.payment

import com.oppwa.mobile.connect.payment.PaymentParams as PumpDetailsComposable

/**
 * Thin wrapper whose only state is the pump details.
 */
class PaymentParams(val paymentParams: PumpDetailsComposable)
