package responses

/**
 * One entry of GET /v3/user/transactions. transactionDate is "yyyy-MM-dd'T'HH:mm"; transactionType
 * is the TransactionType ordinal; paymentType is a card name, or "QT Pay" for the checking account.
 */
data class TransactionResponse(
    val transactionDate: String,
    val transactionType: Int,
    val transactionNumber: Int,
    val store: String,
    val total: Double,
    val amountSaved: Double?,
    val paymentType: String
)
