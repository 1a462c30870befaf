/*
 * Builds the JSON body for a store search from location, radius, alcohol/tobacco flags, an
 * optional nearest store number and a list-expansion flag. Its nested Account also fills
 * BarcodeRequest's account list. The device identity always forms the first "mobile" account. A
 * "user" account is appended when a user identity is supplied.
 */
package offers

import com.squareup.moshi.Json

class StoreSearch(deviceIdentity: String, userIdentity: String?, geoRadius:String, latitude: String, longitude: String, allowAlcohol: String, allowTobacco: String, nearestStoreNumber: String?, expandList: Boolean = false){
    /**
     * Keeps the identity and account kind private with no getters; the callers shown pass "mobile"
     * or "user" as the kind.
     */
    class Account(consumerIdentity: String, accountType: String) {
        private val ConsumerIdentity = consumerIdentity
        private val AccountType = accountType
    }

    @Json(name="Accounts")
    private var accounts = mutableListOf(Account(deviceIdentity, "mobile"))

    @Json(name = "Latitude")
    private var latitude: String

    @Json(name = "Longitude")
    private var longitude: String

    @Json(name = "GeoRadius")
    private var geoRadius: String

    @Json(name = "AllowAlcohol")
    private var allowAlcohol: String

    @Json(name = "AllowTobacco")
    private var allowTobacco: String

    @Json(name = "NearestStoreNumber")
    private var nearestStoreNumber: String?

    @Json(name = "ExpandList")
    private var expandList: Boolean

    init {
        if(userIdentity != null && accounts != null) {
            accounts.add(Account(userIdentity, "user"))
        }

        this.latitude = latitude
        this.longitude = longitude
        this.geoRadius = geoRadius
        this.allowAlcohol = allowAlcohol
        this.allowTobacco = allowTobacco
        this.nearestStoreNumber = nearestStoreNumber
        this.expandList = expandList
    }
}
