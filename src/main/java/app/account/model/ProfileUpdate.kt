/*
 * Request body for a profile edit whose JSON keys match the ones UserProfile reads, so edited
 * fields go out under the same names they arrive with. Each field is read from the User once, in
 * the constructor, so the body holds the User's values as they were at that point.
 */
package app.account.model

import com.elterel.app.telritro.domain.login.User
import com.squareup.moshi.Json

class ProfileUpdate(user: User) {

    @Json(name = "FirstName")
    private var firstName = user.firstName

    @Json(name = "LastName")
    private var lastName = user.lastName

    @Json(name = "Email")
    private var email = user.email

    @Json(name = "HomePhone")
    private var phoneNumber = user.phoneNumber

    @Json(name = "BirthDate")
    private var birthday = user.birthDate

    @Json(name = "AcceptEmailMarketing")
    private var acceptEmailMarketing = user.acceptEmailMarketing

    @Json(name = "AllowAlcoholMarketing")
    private var allowAlcoholMarketing = user.allowAlcoholMarketing

    @Json(name = "AllowTobaccoMarketing")
    private var allowTobaccoMarketing = user.allowTobaccoMarketing
}
