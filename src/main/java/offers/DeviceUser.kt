/*
 * Serializes an install id and an optional numeric user id, which is stored as text. Supplying a
 * user id marks the record as a user account.
 */
package offers

import com.squareup.moshi.Json

class DeviceUser(installId: String?, userId: Long?) {
    @Json(name="InstallId")
    private var installId: String?

    @Json(name="UserId")
    private var userId: String?

    @Json(name="IsUserAccount")
    private var isUserAccount = false

    init {
        this.installId = installId
        this.userId = userId?.toString()

        if(userId != null) {
            this.isUserAccount = true
        }
    }
}
