/*
 * Single-method sink for a non-null PaymentInfo.
 */
package app.payment

interface PaymentInfoConsumer {
    fun onPaymentInfo(paymentInfo: PaymentInfo)
  }
