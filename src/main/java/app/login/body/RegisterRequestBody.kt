/*
 * Builds a Moshi registration body from a User plus a password and an optional install id, using
 * capitalised JSON keys. Each user field is copied into its own private property once, when the
 * body is constructed. Changes made to the User after that point are not reflected in the body.
 */
package app.login.body

import com.elterel.app.telritro.domain.login.User
import com.squareup.moshi.Json as JsonName

class RegisterRequestBody(
    private val user: User,
    @field:JsonName(name = "Password")
    private val password: String,
    @field:JsonName(name = "InstallId")
    private var installId: String?
) {
    /**
     * Property initialisers copy the user's values at construction time, and Moshi reads these
     * named backing fields.
     */
    @JsonName(name = "Email")
    private val email: String? = user.email
    @JsonName(name = "FirstName")
    private val firstName: String? = user.firstName
    @JsonName(name = "LastName")
    private val lastName: String? = user.lastName
    @JsonName(name = "HomePhone")
    private val phoneNumber: String? = user.phoneNumber
    @JsonName(name = "BirthDate")
    private val birthDate: String? = user.birthDate
    @JsonName(name = "AcceptEmailMarketing")
    private val acceptEmailMarketing: Boolean? = user.acceptEmailMarketing
    @JsonName(name = "AllowAlcoholMarketing")
    private val allowAlcoholMarketing: Boolean? = user.allowAlcoholMarketing
    @JsonName(name = "AllowTobaccoMarketing")
    private val allowTobaccoMarketing: Boolean? = user.allowTobaccoMarketing
}
