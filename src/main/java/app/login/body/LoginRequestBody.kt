/*
 * Data class holding an email, a password and an optional install id.
 */
package app.login.body

data class LoginRequestBody(
    private val email: String,
    private val password: String,
    private val installId: String?
)
