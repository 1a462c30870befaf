/*
 * Tokenization section typed PAYMENT_GATEWAY, whose gateway name and merchant id come from the
 * GatewayParameters set here.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class TokenizationSpecification {

    @Json(name = "type")
    private var type: String? = "PAYMENT_GATEWAY"
    @Json(name = "parameters")
    @set:JvmName("assignParameters") var parameters: GatewayParameters? = null

    fun setParameters(parameters: GatewayParameters?) {
        this.parameters = parameters
    }

}
