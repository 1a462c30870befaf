package app.account.model

import com.elterel.app.telritro.domain.login.User

/**
 * Values are copied from user once, at construction. Keys match UserProfile, so an update uses the
 * names the profile is read with.
 */
class ProfileUpdate(user: User) {

    @json.JsonName(name = "FirstName")
    private var firstName = user.firstName

    @json.JsonName(name = "LastName")
    private var lastName = user.lastName

    @json.JsonName(name = "Email")
    private var email = user.email

    @json.JsonName(name = "HomePhone")
    private var phoneNumber = user.phoneNumber

    @json.JsonName(name = "BirthDate")
    private var birthday = user.birthDate

    @json.JsonName(name = "AcceptEmailMarketing")
    private var acceptEmailMarketing = user.acceptEmailMarketing

    @json.JsonName(name = "AllowAlcoholMarketing")
    private var allowAlcoholMarketing = user.allowAlcoholMarketing

    @json.JsonName(name = "AllowTobaccoMarketing")
    private var allowTobaccoMarketing = user.allowTobaccoMarketing
}
