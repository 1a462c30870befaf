/*
 * Account profile parsed from JSON, combining id, contact details, verification state and
 * marketing consents. Each public property has a private setter, so callers can read parsed values
 * but not change them, and each one stays null when its key is missing. Its capitalized keys match
 * the ones ProfileUpdate writes.
 */
package app.account.model

import com.squareup.moshi.Json

class UserProfile {

    @Json(name = "Id")
    var id: Long? = null
        private set

    /**
     * Decoded through the Json names that VerificationType gives its constants, "0" and "1".
     */
    @Json(name = "AccountVerifiedType")
    var verificationType: VerificationType? = null
        private set

    @Json(name = "AccountVerified")
    var isAccountVerified: Boolean? = null
        private set

    @Json(name = "ForcedTender")
    var forceTender: Boolean? = null
        private set

    /**
     * Private with no getter, so the verification date is parsed but not readable outside this
     * class.
     */
    @Json(name = "AccountVerifiedDate")
    private var accountVerifiedDate: String? = null

    @Json(name = "FirstName")
    var firstName: String? = null
        private set

    @Json(name = "LastName")
    var lastName: String? = null
        private set

    @Json(name = "Email")
    var email: String? = null
        private set

    @Json(name = "HomePhone")
    var phoneNumber: String? = null
        private set

    @Json(name = "BirthDate")
    var birthday: String? = null
        private set

    @Json(name = "AcceptEmailMarketing")
    var acceptEmailMarketing: Boolean? = null
        private set

    @Json(name = "AllowAlcoholMarketing")
    var allowAlcoholMarketing: Boolean? = null
        private set

    @Json(name = "AllowTobaccoMarketing")
    var allowTobaccoMarketing: Boolean? = null
        private set
}
