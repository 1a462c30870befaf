/*
 * Loyalty program as parsed from JSON, with its type code, display name, image URL, tracking name
 * and the user's opt-in and availability flags. All seven properties are nullable with private
 * setters, so a missing key leaves that value null.
 */
package app.account.model

import com.squareup.moshi.Json

class LoyaltyProgram {

    @Json(name = "Id")
    var id: Int? = null
        private set

    @Json(name = "LoyaltyType")
    var type: Int? = null
        private set

    @Json(name = "DisplayName")
    var displayName: String? = null
        private set

    @Json(name = "ImageUrl")
    var imageUrl: String? = null
        private set

    @Json(name = "TrackingName")
    var trackingName: String? = null
        private set

    @Json(name = "OptedIn")
    var optedIn: Boolean? = null
        private set

    @Json(name = "IsAvailableToUser")
    var isAvailableToUser: Boolean? = null
        private set
}
