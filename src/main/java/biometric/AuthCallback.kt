package biometric

import androidx.biometric.BiometricPrompt
import io.reactivex.SingleEmitter

/**
 * BiometricPrompt callback that forwards results to a single emitter.
 *
 * Converts biometric authentication callbacks into single emitter signals:
 * - Success: Emit the [BiometricPrompt.AuthenticationResult]
 * - Error: Emit BiometricAuthException with error details
 *
 * @property emitter emitter to signal authentication result
 */
internal class AuthCallback(private val emitter: SingleEmitter<BiometricPrompt.AuthenticationResult>) :
    BiometricPrompt.AuthenticationCallback() {
    /**
     * Callback for authentication errors or user cancellation.
     * Emits [BiometricAuthException] with error code and message.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // onAuthenticationFailed is not overridden, so a rejected attempt never reaches the
        // emitter; only an error or a success does.
        super.onAuthenticationError(errorCode, errString)
        // Errors and cancellations both reach the emitter as a BiometricAuthException carrying the
        // message and the code.
        emitter.onError(BiometricAuthException(errString.toString(), errorCode))
    }

    /**
     * Callback for successful authentication.
     * Emits the [BiometricPrompt.AuthenticationResult] result.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        emitter.onSuccess(result)
    }
}
