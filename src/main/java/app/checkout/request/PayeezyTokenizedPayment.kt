/*
 * Models a Payeezy payment in both directions. The public token, saved-payment id, 3DS data and
 * billing address are filled in before sending. The private response fields, including the nested
 * error details, are read back from the gateway's JSON. Nothing in this class assigns the private
 * fields; Moshi fills them by reflection while parsing.
 */
package app.checkout.request

import com.squareup.moshi.Json
import com.elterel.app.telritro.domain.payment.provider.TokenProvider

import app.payment.card.TokenCard

import kotlin.jvm.Transient

class PayeezyTokenizedPayment : Payment() {
    class PayeezyToken {
        /**
         * Kotlin's Transient marker keeps this provider ordinal out of the serialized token
         * object.
         */
        @Transient
        private var tokenProvider: Int = TokenProvider.PAYEEZY.ordinal

        @Json(name = "token_data")
        var token: TokenCard? = null
        @Json(name = "token_type")
        var tokenType: String? = null
    }

    class BillingAddress {
        @Json(name = "zip_postal_code")
        var postalCode: String? = null
    }

    /**
     * Format of error:
     * "Error":{
     *      "messages":[
     *          {
     *              "code": 1029,
     *              "description": "Merchant Ref must be between '1' and '20' characters"
     *          }
     *      ]
     * }
     */

    class PayeezyErrorDetails {
        private var messages: List<PayeezyErrorMessage>? = null
    }

    class PayeezyErrorMessage {
        private var code: String? = null
        private var description: String? = null
    }

    /**
     * These five fields have no Json annotation, so Moshi uses the Kotlin property names as their
     * keys.
     */
    private var transactionType: String? = null
    private var method: String? = null
    private var amount: String? = null
    private var currency: String? = null
    private var cvv2: String? = null
    /**
     * Reading token from Kotlin before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: PayeezyToken

    @Json(name = "id")
    var qtSavedPaymentId: String? = null

    @Json(name = "correlation_id")
    private var correlationId: String? = null
    @Json(name = "transaction_id")
    private var transactionId: String? = null
    @Json(name = "transaction_tag")
    private var transactionTag: String? = null
    @Json(name = "validation_status")
    private var validationStatus: String? = null
    @Json(name = "transaction_status")
    private var transactionStatus: String? = null
    /**
     * The gateway's merchant_ref is held as a Long, so a value that is not numeric fails to parse
     * into this field.
     */
    @Json(name = "merchant_ref")
    private var paymentReferenceNbr: Long? = null
    @Json(name = "gateway_message")
    private var gatewayMessage: String? = null
    @Json(name = "bank_resp_code")
    private var bankResponseCode: String? = null
    @Json(name = "bank_message")
    private var bankMessage: String? = null
    @Json(name = "gateway_resp_code")
    private var gatewayResponseCode: String? = null
    @Json(name = "Error")
    private var error: PayeezyErrorDetails? = null
    /**
     * Maps the "3DS" key; the digit-led name is only possible because the annotation overrides the
     * property name.
     */
    @Json(name = "3DS")
    var threeDSPayment: ThreeDsPaymentData? = null


    @Json(name = "billing_address")
    var paymentAddress: BillingAddress? = null
    @Json(name = "currency_code")
    private var currencyCode: String? = null
}
