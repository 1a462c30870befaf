/*
 * Data class holding an SMS code, a token and an optional install id.
 */
package app.login.body

data class VerifyTwoFactorSMSRequest(
    private val code: String,
    private val token: String,
    private val installId: String?
)
