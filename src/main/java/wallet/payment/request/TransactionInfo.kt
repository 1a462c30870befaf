/*
 * Transaction section in which callers set only totalPrice, kept as a string. Status FINAL,
 * currency USD and checkout option COMPLETE_IMMEDIATE_PURCHASE are fixed private defaults.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class TransactionInfo {
    @Json(name = "totalPrice")
    @set:JvmName("assignTotalPrice") var totalPrice: String? = null
    @Json(name = "totalPriceStatus")
    private var priceStatus: String? = "FINAL"
    @Json(name = "currencyCode")
    private var currencyCode: String? = "USD"
    @Json(name = "checkoutOption")
    private var checkoutOption: String? = "COMPLETE_IMMEDIATE_PURCHASE"

    fun setTotalPrice(totalPrice: String?) {
        this.totalPrice = totalPrice
    }
}
