/*
 * Device description written as DeviceType, DeviceOs and DeviceOsVersion; init copies the three
 * constructor arguments into private nullable fields.
 */
package app.checkout.request

import com.squareup.moshi.Json

class Device (deviceType: String, deviceOs: String, deviceOsVersion: String) {
    @Json(name = "DeviceType")
    private var deviceType: String? = null

    @Json(name = "DeviceOs")
    private var deviceOs: String? = null

    @Json(name = "DeviceOsVersion")
    private var deviceOsVersion: String? = null

    init {
        this.deviceType = deviceType
        this.deviceOs = deviceOs
        this.deviceOsVersion = deviceOsVersion
    }
}
