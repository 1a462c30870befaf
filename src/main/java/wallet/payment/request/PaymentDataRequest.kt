/*
 * Top-level payment data request serialized to JSON, with the API version fixed at 2.0, plus the
 * allowed payment methods, transaction info and merchant info that callers fill in. The nested
 * objects form a tree: each CardPaymentMethod holds CardParameters and a TokenizationSpecification
 * that carries GatewayParameters.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class PaymentDataRequest {
    @Json(name = "apiVersion")
    private var version: Int = 2
    @Json(name = "apiVersionMinor")
    private var minorVersion: Int = 0
    @Json(name = "allowedPaymentMethods")
    @set:JvmName("assignPaymentMethods") var paymentMethods: Array<CardPaymentMethod?>? = null
    @Json(name = "transactionInfo")
    @set:JvmName("assignTransactionInfo") var transactionInfo: TransactionInfo? = null
    @Json(name = "merchantInfo")
    @set:JvmName("assignMerchantInfo") var merchantInfo: MerchantInfo? = null

    fun setPaymentMethods(paymentMethods: Array<CardPaymentMethod?>?) {
        this.paymentMethods = paymentMethods
    }

    fun setTransactionInfo(transactionInfo: TransactionInfo?) {
        this.transactionInfo = transactionInfo
    }

    fun setMerchantInfo(merchantInfo: MerchantInfo?) {
        this.merchantInfo = merchantInfo
    }
}
