package offers

import com.squareup.moshi.Json as g_2

class DeviceUser(installId: String?, userId: Long?) {
    @g_2(name="InstallId")
    private var installId: String?

    @g_2(name="UserId")
    private var userId: String?

    @g_2(name="IsUserAccount")
    private var isUserAccount = false

    /**
     * isUserAccount becomes true only when a userId is given; the default is false.
     */
    init {
        this.installId = installId
        this.userId = userId?.toString()

        if(userId != null) {
            this.isUserAccount = true
        }
    }
}
