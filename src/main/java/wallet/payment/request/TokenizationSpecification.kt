package wallet.payment.request

import com.squareup.moshi.Json as g_2

class TokenizationSpecification {

    /**
     * The type is fixed to PAYMENT_GATEWAY with no setter. Only parameters can change.
     */
    @g_2(name = "type")
    private var type: String? = "PAYMENT_GATEWAY"
    @g_2(name = "parameters")
    @set:JvmName("assignParameters") var parameters: GatewayParameters? = null

    fun setParameters(parameters: GatewayParameters?) {
        this.parameters = parameters
    }

}
