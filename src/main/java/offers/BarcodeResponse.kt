/*
 * Holds one barcode result: an error message, a barcode number and a code. Only the message is
 * readable.
 */
package offers

import com.squareup.moshi.Json

class BarcodeResponse {
    @Json(name="ErrorMessage")
    val errorMessage: String? = null

    @Json(name="BarcodeNumber")
    private val barcodeNumber: Int? = null

    @Json(name="ErrorCode")
    private val errorCode: Int? = null
}
