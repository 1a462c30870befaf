package offers

import com.squareup.moshi.Json as g_2

class OfferErrorResponse {

    @field:g_2(name = "ErrorCodes")
    var errorCodes: MutableList<BarcodeResponse>? = null

    @field:g_2(name = "OfferIds")
    var offerIds: MutableList<Int>? = null
}
