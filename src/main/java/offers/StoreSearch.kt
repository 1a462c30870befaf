package offers

import com.squareup.moshi.Json as g_2

class StoreSearch(deviceIdentity: String, userIdentity: String?, geoRadius:String, latitude: String, longitude: String, allowAlcohol: String, allowTobacco: String, nearestStoreNumber: String?, expandList: Boolean = false){
    /**
     * Holds one identity with its kind; "mobile" is used for the device and "user" for a signed-in
     * user.
     */
    class Account(consumerIdentity: String, accountType: String) {
        private val ConsumerIdentity = consumerIdentity
        private val AccountType = accountType
    }

    /**
     * The device account is always first; it exists before init runs, because initializers run in
     * declaration order.
     */
    @g_2(name="Accounts")
    private var accounts = mutableListOf(Account(deviceIdentity, "mobile"))

    @g_2(name = "Latitude")
    private var latitude: String

    @g_2(name = "Longitude")
    private var longitude: String

    @g_2(name = "GeoRadius")
    private var geoRadius: String

    @g_2(name = "AllowAlcohol")
    private var allowAlcohol: String

    @g_2(name = "AllowTobacco")
    private var allowTobacco: String

    @g_2(name = "NearestStoreNumber")
    private var nearestStoreNumber: String?

    @g_2(name = "ExpandList")
    private var expandList: Boolean

    init {
        // A user account is appended second, and only when userIdentity is non-null.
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
