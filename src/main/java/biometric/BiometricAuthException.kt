package biometric

/**
 * Error emitted by [AuthCallback] when biometric authentication fails.
 *
 * Carries the raw biometric error code and human-readable message
 */
class BiometricAuthException(private val errorString: String, private val errorCode: Int) : Throwable() {
    /**
     * AuthCallback passes the BiometricPrompt error code here, kept apart from the message.
     */
    fun getErrorCode() = errorCode

    fun getErrorString() = errorString
}
