/*
 * Base class for payment payloads; both subclasses inherit isPrivateLabelCard, which starts as
 * false.
 */
package app.checkout.request

import com.squareup.moshi.Json

open class Payment {
    @Json(name = "isPrivateLabelCard")
    var isPrivateLabelCard = false
}
