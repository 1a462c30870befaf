/*
 * Keeps one password string under a single fixed key in an injected SharedPreferences,
 * implementing PasswordStore.
 */
package app.credentials

import android.content.SharedPreferences
import javax.inject.Inject

class EncryptedPasswordStore @Inject constructor(
    private val encryptedPrefs: SharedPreferences
) : PasswordStore {

    companion object {
        const val PASSWORD = "password_key"
    }

    override fun savePassword(value: String?) {
        // A null value removes the key instead of storing it, so a later getPassword returns null.
        value?.let { encryptedPrefs.edit().putString(PASSWORD, value).apply() } ?: encryptedPrefs.edit().remove(
            PASSWORD
        ).apply()
    }

    override fun getPassword(): String? {
        return encryptedPrefs.getString(PASSWORD, null)
    }
}
