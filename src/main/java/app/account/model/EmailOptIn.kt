/*
 * Wraps one email consent flag under the JSON key AcceptEmail.
 */
package app.account.model

import com.squareup.moshi.Json

class EmailOptIn(emailOption: Boolean) {

    @Json(name = "AcceptEmail")
    private var acceptEmail = emailOption
}
