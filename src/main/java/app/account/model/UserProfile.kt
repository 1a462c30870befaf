package app.account.model

/**
 * Editable fields share keys with ProfileUpdate; id, verification, tender and verified-date fields
 * have no counterpart there.
 */
class UserProfile {

    @json.JsonName(name = "Id")
    var id: Long? = null
        private set

    /**
     * Wire values are the JsonName strings on VerificationType's constants.
     */
    @json.JsonName(name = "AccountVerifiedType")
    var verificationType: VerificationType? = null
        private set

    @json.JsonName(name = "AccountVerified")
    var isAccountVerified: Boolean? = null
        private set

    @json.JsonName(name = "ForcedTender")
    var forceTender: Boolean? = null
        private set

    /**
     * No public accessor; only this class can read the date.
     */
    @json.JsonName(name = "AccountVerifiedDate")
    private var accountVerifiedDate: String? = null

    @json.JsonName(name = "FirstName")
    var firstName: String? = null
        private set

    @json.JsonName(name = "LastName")
    var lastName: String? = null
        private set

    @json.JsonName(name = "Email")
    var email: String? = null
        private set

    @json.JsonName(name = "HomePhone")
    var phoneNumber: String? = null
        private set

    @json.JsonName(name = "BirthDate")
    var birthday: String? = null
        private set

    @json.JsonName(name = "AcceptEmailMarketing")
    var acceptEmailMarketing: Boolean? = null
        private set

    @json.JsonName(name = "AllowAlcoholMarketing")
    var allowAlcoholMarketing: Boolean? = null
        private set

    @json.JsonName(name = "AllowTobaccoMarketing")
    var allowTobaccoMarketing: Boolean? = null
        private set
}
