/*
 * Request body wrapping a single phone string under the lowercase key phone.
 */
package app.account.model

import com.squareup.moshi.Json

class PhoneNumber(phone: String) {

    @Json(name = "phone")
    private val phone = phone
}
