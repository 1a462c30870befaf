/*
 * Card states, read from the lowercase JSON values active, pending and cdw.
 */
package app.payment.card

import com.squareup.moshi.Json

enum class CardState {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "pending")
    PENDING,

    @Json(name = "cdw")
    CDW
}
