package app.order

import app.payment.card.CardBrand
import org.threeten.bp.LocalDateTime as f_2

/**
 * All fields are read-only, and amountSaved is the only nullable one.
 */
class TransactionRecord(
        val transactionDate: f_2,
        val transactionType: TransactionType,
        val transactionId: Int,
        val store: String,
        val totalCost: Double,
        val amountSaved: Double?,
        val paymentType: CardBrand) {
}
