/*
 * Contract for saving and reading back a single nullable password string.
 */
package app.credentials

interface PasswordStore {
    fun savePassword(value: String?)
    fun getPassword(): String?
}
