/*
 * Customer details written with capitalized keys; init copies the four constructor arguments into
 * private fields, while crmKey and middleName are never assigned here and stay null.
 */
package app.checkout.request

import com.squareup.moshi.Json

class Customer (firstName: String,
                lastName: String,
                email: String,
                phone: String) {
    @Json(name = "CrmKey")
    private var crmKey: String? = null

    @Json(name = "MiddleName")
    private var middleName: String? = null

    @Json(name = "FirstName")
    private var firstName: String? = null

    @Json(name = "LastName")
    private var lastName: String? = null

    @Json(name = "Email")
    private var email: String? = null

    @Json(name = "Phone")
    private var phone: String? = null

    init {
        this.firstName = firstName
        this.lastName = lastName
        this.email = email
        this.phone = phone
    }
}
