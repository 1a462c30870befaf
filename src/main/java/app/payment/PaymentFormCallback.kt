/*
 * Receives the latest PaymentInfo, possibly null, together with a validity flag.
 */
package app.payment

interface PaymentFormCallback {
    fun onPaymentInfoUpdated(paymentInfo: PaymentInfo?, isValid: Boolean)
    fun isValid(): Boolean
  }
