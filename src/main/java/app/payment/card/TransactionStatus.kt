/*
 * Transaction outcome, either success or declined.
 */
package app.payment.card

enum class TransactionStatus {
    success,
    declined
}
