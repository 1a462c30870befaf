package responses

import com.squareup.moshi.Json

/**
 * GET /v3/user/transactions/{transactionId}. transactionDate is an ISO local date-time; the fuel
 * fields are filled for pay-at-pump transactions only.
 */
data class TransactionDetailsResponse(
    @Json(name = "TransactionDate") val transactionDate: String,
    @Json(name = "TransactionType") val transactionType: Int,
    @Json(name = "TransactionNumber") val transactionNumber: String?,
    @Json(name = "Store") val store: String?,
    @Json(name = "Total") val total: Double,
    @Json(name = "AmountSaved") val amountSaved: Double?,
    @Json(name = "PaymentType") val paymentType: String,
    @Json(name = "FuelGrade") val fuelGrade: String? = null,
    @Json(name = "PumpNumber") val pumpNumber: String? = null,
    @Json(name = "Gallons") val gallons: Double? = null,
    @Json(name = "PricePerGallon") val pricePerGallon: Double? = null,
    @Json(name = "DiscountPerGallon") val discountPerGallon: Double? = null
)
