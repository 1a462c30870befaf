/*
 * Pairs a consumer id with an event name under the JSON keys ConsumerId and Event.
 */
package app.payment.card

import com.squareup.moshi.Json

class ConsumerEvent(
    id: String,
    @field:Json(name = "Event")
    private var event: String
) {
    @field:Json(name = "ConsumerId")
    private var consumerId: String = id
}
