/*
 * Field-targeted Moshi name gives the password the JSON key "password".
 */
package app.login.body

import com.squareup.moshi.Json as JsonName

class PasswordRequest(
    @field:JsonName(name = "password")
    private val password: String
)
