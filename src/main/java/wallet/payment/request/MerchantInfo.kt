/*
 * Merchant details for the request. merchantId has no setter and stays null, so only merchantName
 * can be assigned from outside.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class MerchantInfo {
    @Json(name = "merchantId")
    private var merchantId: String? = null

    @Json(name = "merchantName")
    @set:JvmName("assignMerchantName") var merchantName: String? = null

    fun setMerchantName(merchantName: String?) {
        this.merchantName = merchantName
    }
}
