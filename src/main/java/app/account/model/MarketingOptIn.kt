/*
 * Request body holding one marketing opt-in flag under the key OptedIn.
 */
package app.account.model

import com.squareup.moshi.Json

class MarketingOptIn(optedIn: Boolean) {

    @Json(name = "OptedIn")
    private val optedIn = optedIn
}
