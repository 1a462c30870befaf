package app.login.body

import com.squareup.moshi.Json

/**
 * The address the password reset goes to, sent under the key "Email".
 */
data class ResetPasswordRequest(
    @Json(name = "Email")
    private val email: String
)
