package biometric

import com.elterel.app.telritro.domain.login.LoginCredentials

interface BiometricLoginSource {
    /**
     * Checks if the provided email is the same as the email saved to the biometric cache
     */
    fun isCurrentEmail(currentEmail: String): Boolean

    /**
     * Checks if we have biometric capability and if the provided email has not been used with biometric credentials
     * previously or if it matches the current email
     */
    fun canUseBiometricForEmail(email: String): Boolean

    /**
     * BiometricLoginStore returns true when biometrics are available and an email is cached.
     */
    fun isBiometricLoginReady(): Boolean


    /**
     * Clears the cached email and reports the change to analytics
     */
    fun clearCachedEmail()

    /**
     * In BiometricLoginStore a true result also records that the prompt was shown, so calling this
     * changes later results.
     */
    fun shouldShowEnrollPrompt(): Boolean

    /**
     * Gets the username that was saved with the current biometric credentials
     */
    fun getCachedEmail(): String?

    /**
     * Returns the saved credentials
     */
    fun getCredentials(): LoginCredentials?

    /**
     * Handles analytics logic for biometric related error events
     */
    fun handleBiometricError(
        error: BiometricAuthException,
        clearCache: Boolean = false
    )

     fun saveCredentials(value: LoginCredentials?)
}
