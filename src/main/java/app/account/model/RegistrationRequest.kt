/*
 * Registration request body carrying a code, an email and a first and last name under lowercase
 * keys named like the parameters.
 */
package app.account.model

import com.squareup.moshi.Json

class RegistrationRequest(code: String, email: String, first: String, last: String) {

    @Json(name = "code")
    private val code = code

    @Json(name = "email")
    private val email = email

    @Json(name = "first")
    private val first = first

    @Json(name = "last")
    private val last = last
}
