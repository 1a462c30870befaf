package wallet.payment.request

import com.squareup.moshi.Json as g_2

class PaymentDataRequest {
    /**
     * The version fields are fixed at 2 and 0 with no setters. Payment methods, transaction info
     * and merchant info stay null until set.
     */
    @g_2(name = "apiVersion")
    private var version: Int = 2
    @g_2(name = "apiVersionMinor")
    private var minorVersion: Int = 0
    @g_2(name = "allowedPaymentMethods")
    @set:JvmName("assignPaymentMethods") var paymentMethods: Array<CardPaymentMethod?>? = null
    @g_2(name = "transactionInfo")
    @set:JvmName("assignTransactionInfo") var transactionInfo: TransactionInfo? = null
    @g_2(name = "merchantInfo")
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
