package responses

import com.squareup.moshi.Json

/**
 * One entry of GET /v3/user/transactions. transactionDate is "yyyy-MM-dd'T'HH:mm"; transactionType
 * is the TransactionType ordinal; paymentType is a card name, or "QT Pay" for the checking account.
 */
data class TransactionResponse(
    @Json(name = "TransactionDate") val transactionDate: String,
    @Json(name = "TransactionType") val transactionType: Int,
    @Json(name = "TransactionNumber") val transactionNumber: Int,
    @Json(name = "Store") val store: String,
    @Json(name = "Total") val total: Double,
    @Json(name = "AmountSaved") val amountSaved: Double?,
    @Json(name = "PaymentType") val paymentType: String
)
