/*
 * Groups barcode error results with offer ids; either list may be null.
 */
package offers

import com.squareup.moshi.Json

class OfferErrorResponse {

    @field:Json(name = "ErrorCodes")
    var errorCodes: MutableList<BarcodeResponse>? = null

    @field:Json(name = "OfferIds")
    var offerIds: MutableList<Int>? = null
}
