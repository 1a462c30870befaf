/*
 * Builds the JSON body for a barcode lookup: the constructor copies the barcode, location, radius
 * and alcohol/tobacco flags into serialized fields and assembles an account list. The device
 * identity always becomes a "mobile" account. A user identity, when given, is appended after it as
 * a "user" account, so the list holds one or two entries.
 */
package offers

import com.squareup.moshi.Json

class BarcodeRequest(
    deviceIdentity: String,
    userIdentity: String?,
    barcode: String,
    latitude: String,
    longitude: String,
    geoRadius: String? = null,
    allowAlcohol: String? = null,
    allowTobacco: String? = null
) {
    @Json(name = "accountType")
    private var accountType: MutableList<StoreSearch.Account> =
        mutableListOf(StoreSearch.Account(deviceIdentity, "mobile"))

    @Json(name = "barcode")
    private var barcode: String

    @Json(name = "latitude")
    private var latitude: String

    @Json(name = "longitude")
    private var longitude: String

    @Json(name = "geoRadius")
    private var geoRadius: String?

    @Json(name = "allowAlcohol")
    private var allowAlcohol: String?

    @Json(name = "allowTobacco")
    private var allowTobacco: String?

    init {
        // A null user identity leaves only the device account in the list.
        if(userIdentity != null && accountType != null) {
            accountType.add(StoreSearch.Account(userIdentity, "user"))
        }

        this.barcode = barcode
        this.latitude = latitude
        this.longitude = longitude
        this.geoRadius = geoRadius
        this.allowAlcohol = allowAlcohol
        this.allowTobacco = allowTobacco
    }
}
