/*
 * Tokenization gateway settings: the gateway name and the merchant id at that gateway, both null
 * until their setters are called.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class GatewayParameters {
    @Json(name = "gateway")
    @set:JvmName("assignGateway") var gateway: String? = null
    @Json(name = "gatewayMerchantId")
    @set:JvmName("assignGatewayMerchantId") var gatewayMerchantId: String? = null

    fun setGateway(gateway: String?) {
        this.gateway = gateway
    }

    fun setGatewayMerchantId(gatewayMerchantId: String?) {
        this.gatewayMerchantId = gatewayMerchantId
    }
}
