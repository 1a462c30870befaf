package responses

/**
 * GET /v3/user/transactions/{transactionId}. transactionDate is an ISO local date-time; the fuel
 * fields are filled for pay-at-pump transactions only.
 */
data class TransactionDetailsResponse(
    val transactionDate: String,
    val transactionType: Int,
    val transactionNumber: String?,
    val store: String?,
    val total: Double,
    val amountSaved: Double?,
    val paymentType: String,
    val fuelGrade: String? = null,
    val pumpNumber: String? = null,
    val gallons: Double? = null,
    val pricePerGallon: Double? = null,
    val discountPerGallon: Double? = null
)
