/*
 * JSON body for card options: allowed auth methods, card networks, billing address required
 * (default true) and billing parameters defaulting to format MIN.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class CardParameters {

    @Json(name = "allowedAuthMethods")
    @set:JvmName("assignAuthMethods") var authMethods: Array<String>? = null
    @Json(name = "allowedCardNetworks")
    @set:JvmName("assignCardNetworks") var cardNetworks: Array<String?>? = null
    @Json(name = "billingAddressRequired")
    @set:JvmName("assignBillingAddressRequired") var billingAddressRequired: Boolean = true
    @Json(name = "billingAddressParameters")
    private var parameters: BillingAddressParameters? = BillingAddressParameters()

    fun setAuthMethods(authMethods: Array<String>?) {
        this.authMethods = authMethods
    }


    fun setBillingAddressRequired(billingAddressRequired: Boolean) {
        this.billingAddressRequired = billingAddressRequired
    }

    fun setCardNetworks(cardNetworks: Array<String?>?) {
        this.cardNetworks = cardNetworks
    }

}
