package wallet.payment.request

import com.squareup.moshi.Json as g_2

/**
 * The type defaults to CARD. Both parameter objects stay null until their setters are called.
 */
class CardPaymentMethod {

    @g_2(name = "type")
    private var type: String? = "CARD"
    @g_2(name = "parameters")
    @set:JvmName("assignPaymentParameters") var paymentParameters: CardParameters? = null
    @g_2(name = "tokenizationSpecification")
    @set:JvmName("assignTokenizationParameters") var tokenizationParameters: TokenizationSpecification? = null

    fun setPaymentParameters(paymentParameters: CardParameters?) {
        this.paymentParameters = paymentParameters
    }

    fun setTokenizationParameters(tokenizationParameters: TokenizationSpecification?) {
        this.tokenizationParameters = tokenizationParameters
    }
}
