/*
 * Holds ACI card or Google Pay token data, which Moshi writes under the capitalized keys below.
 * The first constructor copies the caller's card details as given. The Google Pay constructor
 * turns a ThreeDsPaymentRequest into JSON, URL-encodes it and stores it as the card number,
 * leaving the expiry fields null.
 */
package app.checkout.request

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.elterel.app.telritro.domain.payment.provider.TokenProvider

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlin.jvm.Transient

open class AciTokenizedPayment : Payment {

    /**
     * Kotlin's Transient marker makes Moshi's reflective adapter leave this field out of the JSON.
     */
    @Transient
    private var tokenProvider = TokenProvider.ACI.ordinal

    @Json(name = "CardType")
    private var tokenType: String? = null

    @Json(name = "CardNumber")
    private var token: String? = null
    @Json(name = "CardHolderName")
    private var cardHolderName: String? = null
    @Json(name = "ExpirationMonth")
    private var expirationMonth: String? = null
    @Json(name = "ExpirationYear")
    private var expirationYear: String? = null
    @Json(name = "ZipCode")
    private var zipPostalCode: String? = null

    constructor(
        tokenType: String?,
        tokenValue: String,
        cardHolderName: String,
        expirationMonth: String,
        expirationYear: String,
        zipPostalCode: String
    ) {
        this.tokenType = tokenType
        token = tokenValue
        this.cardHolderName = cardHolderName
        this.expirationMonth = expirationMonth
        this.expirationYear = expirationYear
        this.zipPostalCode = zipPostalCode
    }

    //GooglePayメソッド
    constructor(threeDSPayment: ThreeDsPaymentRequest, moshi: Moshi, cardHolderName: String, zipPostalCode: String) {

        tokenType = "GOOGLEPAY"

        val adapter = moshi.adapter(ThreeDsPaymentRequest::class.java)
        val json = adapter.toJson(threeDSPayment)
        // URLEncoder turns spaces into '+' and reserved characters into percent escapes; for
        // example {"type":"G"} becomes %7B%22type%22%3A%22G%22%7D.
        token = URLEncoder.encode(json, StandardCharsets.UTF_8.name())

        this.cardHolderName = cardHolderName
        this.zipPostalCode = zipPostalCode
    }
}
