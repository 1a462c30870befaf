/*
 * Hides the checkout SDK's Google Pay calls behind an injectable interface.
 */
package com.elterel.app.telritro.domain.payment.googlePay

import android.content.Context
import io.reactivex.Single

interface AciWrapper {
    fun setContext(context: Context)
    fun isReadyToPay(paymentMode: GooglePayMode): Single<Boolean>
    fun requestPayment(amount: Double, merchantId: String)
}
