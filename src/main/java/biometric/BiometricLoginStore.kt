package biometric

import android.content.Context
import android.security.keystore.UserNotAuthenticatedException
import androidx.biometric.BiometricManager
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.login.LoginCredentials
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import app.credentials.PasswordStore
import java.security.KeyStoreException
import javax.inject.Inject
import dagger.Lazy

/**
 * Repository for managing biometric login credentials and state.
 *
 * Handles storing/retrieving email and password from secure storage,
 * checking biometric availability, and tracking enrollment prompts.
 */
class BiometricLoginStore @Inject constructor(
    private val dataStore: ApplicationCache,
    private val appContext: Context,
    private val analytics: AnalyticsListener,
    private val securePreferences: Lazy<PasswordStore>
) : BiometricLoginSource {

    private fun isBiometricAvailable() =
        BiometricManager.from(appContext)
            .canAuthenticate() == 0

    private fun hasCachedEmail() =
        dataStore.exists("cache_login_email")

    override fun isCurrentEmail(currentEmail: String) =
        isBiometricAvailable() && hasCachedEmail() && currentEmail == getCachedEmail()

    /**
     * When no email is cached, any email may be used; otherwise it must match the cached one.
     */
    override fun canUseBiometricForEmail(email: String) =
        isBiometricAvailable() && (!hasCachedEmail() || getCachedEmail() == email)

    override fun isBiometricLoginReady() =
        isBiometricAvailable() && hasCachedEmail()

    override fun clearCachedEmail() {
        dataStore.clear("cache_login_email")
        // Every clear reports the feature as off, including the clears from error handling and
        // failed saves.
        analytics.onAnalyticsEvent(AnalyticsEvent.FeatureToggled(false))
    }

    override fun shouldShowEnrollPrompt(): Boolean {
        val canUseBiometrics = isBiometricAvailable() && !hasCachedEmail()
        val hasAlreadyShownPrompt =
            dataStore.get("cache_has_received_biometric_enroll_prompt", Boolean::class.java) ?: false
        // True at most once: the flag is stored on the first true result, so later calls return
        // false whether or not the user enrolled.
        return (canUseBiometrics && !hasAlreadyShownPrompt).also {
            if (it) {
                dataStore.put("cache_has_received_biometric_enroll_prompt", true)
            }
        }
    }

    override fun getCachedEmail() =
        dataStore.get("cache_login_email", String::class.java)

    /**
     * Returns the saved credentials, or null when none are cached or the key can't be used.
     * Clears the cached email on KeyStoreException.
     */
    override fun getCredentials() = try {
        if (hasCachedEmail()) {
            // A missing email or password becomes "", so the returned credentials never hold null.
            val username = getCachedEmail() ?: ""
            val password = securePreferences.get().getPassword() ?: ""
            LoginCredentials(username, password)
        } else {
            null
        }
    } catch (e: UserNotAuthenticatedException) {
        null
    } catch (e: KeyStoreException) {
        clearCachedEmail()
        null
    }

    /**
     * Reports biometric errors to analytics, except error codes 10, 7 and 13,
     * and clears the cached email when [clearCache] is set.
     */
    override fun handleBiometricError(error: BiometricAuthException, clearCache: Boolean) {
        // These three codes are not reported, but clearCache still applies to them.
        when (error.getErrorCode()) {
            10, 7, 13 -> { }
            else -> analytics.onAnalyticsEvent(AnalyticsEvent.ErrorOccurred(error.getErrorCode(), error.getErrorString()))
        }
        if (clearCache) {
            clearCachedEmail()
        }
    }

    override fun saveCredentials(value: LoginCredentials?) {
        // The email is written before the password so that the catch can remove it if the password
        // can't be saved.
        try {
            dataStore.put("cache_login_email", value?.email)
            securePreferences.get().savePassword(value?.password)
        } catch (e: UserNotAuthenticatedException) {
            // The password can't be stored without authentication, so drop the cached email
            clearCachedEmail()
        }
    }
}
