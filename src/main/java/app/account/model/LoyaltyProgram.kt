package app.account.model

/**
 * All fields are nullable, Booleans included, so null is a third state callers must handle besides
 * true and false.
 */
class LoyaltyProgram {

    @json.JsonName(name = "Id")
    var id: Int? = null
        private set

    @json.JsonName(name = "LoyaltyType")
    var type: Int? = null
        private set

    @json.JsonName(name = "DisplayName")
    var displayName: String? = null
        private set

    @json.JsonName(name = "ImageUrl")
    var imageUrl: String? = null
        private set

    @json.JsonName(name = "TrackingName")
    var trackingName: String? = null
        private set

    @json.JsonName(name = "OptedIn")
    var optedIn: Boolean? = null
        private set

    @json.JsonName(name = "IsAvailableToUser")
    var isAvailableToUser: Boolean? = null
        private set
}
