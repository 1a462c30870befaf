package wallet.payment.request

import com.squareup.moshi.Json as g_2

class TransactionInfo {
    /**
     * Only totalPrice is settable, and it is a String. Status, currency and checkout option keep
     * their defaults.
     */
    @g_2(name = "totalPrice")
    @set:JvmName("assignTotalPrice") var totalPrice: String? = null
    @g_2(name = "totalPriceStatus")
    private var priceStatus: String? = "FINAL"
    @g_2(name = "currencyCode")
    private var currencyCode: String? = "USD"
    @g_2(name = "checkoutOption")
    private var checkoutOption: String? = "COMPLETE_IMMEDIATE_PURCHASE"

    fun setTotalPrice(totalPrice: String?) {
        this.totalPrice = totalPrice
    }
}
