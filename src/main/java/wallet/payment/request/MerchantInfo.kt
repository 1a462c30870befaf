package wallet.payment.request

import com.squareup.moshi.Json as g_2

class MerchantInfo {
    /**
     * There is no setter for merchantId, so it always stays null.
     */
    @g_2(name = "merchantId")
    private var merchantId: String? = null

    @g_2(name = "merchantName")
    @set:JvmName("assignMerchantName") var merchantName: String? = null

    fun setMerchantName(merchantName: String?) {
        this.merchantName = merchantName
    }
}
