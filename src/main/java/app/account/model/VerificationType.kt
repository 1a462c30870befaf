/*
 * Verification channel, matched against JSON values 0 for EMAIL and 1 for SMS.
 */
package app.account.model

import com.squareup.moshi.Json

enum class VerificationType {
    @Json(name = "0") EMAIL,
    @Json(name = "1") SMS
}
