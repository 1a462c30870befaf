/*
 * Payment method entry of the fixed type CARD, pairing card parameters with a tokenization
 * specification. Both start as null until they are set.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class CardPaymentMethod {

    @Json(name = "type")
    private var type: String? = "CARD"
    @Json(name = "parameters")
    @set:JvmName("assignPaymentParameters") var paymentParameters: CardParameters? = null
    @Json(name = "tokenizationSpecification")
    @set:JvmName("assignTokenizationParameters") var tokenizationParameters: TokenizationSpecification? = null

    fun setPaymentParameters(paymentParameters: CardParameters?) {
        this.paymentParameters = paymentParameters
    }

    fun setTokenizationParameters(tokenizationParameters: TokenizationSpecification?) {
        this.tokenizationParameters = tokenizationParameters
    }
}
