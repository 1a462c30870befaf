package app.login.body

/**
 * Asks the server to send a password-reset e-mail to this address.
 */
data class ResetPasswordRequest(
    private val email: String
)
