/*
 * Data class pairing the old password with the new password.
 */
package app.login.body

data class PasswordChangeRequest(
    private val oldPassword: String,
    private val newPassword: String
)
