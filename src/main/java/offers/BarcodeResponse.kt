package offers

import com.squareup.moshi.Json as g_2

class BarcodeResponse {
    /**
     * Only errorMessage is readable outside this class; the other two fields are private with no
     * accessor.
     */
    @g_2(name="ErrorMessage")
    val errorMessage: String? = null

    @g_2(name="BarcodeNumber")
    private val barcodeNumber: Int? = null

    @g_2(name="ErrorCode")
    private val errorCode: Int? = null
}
