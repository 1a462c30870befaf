/*
 * Immutable record of one past transaction; only amountSaved may be null, so every other field
 * must be given at construction.
 */
package app.order

import app.payment.card.CardBrand
import org.threeten.bp.LocalDateTime

class TransactionRecord(
        val transactionDate: LocalDateTime,
        val transactionType: TransactionType,
        val transactionId: Int,
        val store: String,
        val totalCost: Double,
        val amountSaved: Double?,
        val paymentType: CardBrand) {
}
